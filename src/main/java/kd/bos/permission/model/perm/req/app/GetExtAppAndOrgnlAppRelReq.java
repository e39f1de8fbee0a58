package kd.bos.permission.model.perm.req.app;

/**
 * 获取外部应用与原应用关联请求
 */
public class GetExtAppAndOrgnlAppRelReq {
}
