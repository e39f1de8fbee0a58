package kd.bos.permission.model.perm.req;

/**
 * 管理员分类请求
 */
public class AdminGroupReq {
}
