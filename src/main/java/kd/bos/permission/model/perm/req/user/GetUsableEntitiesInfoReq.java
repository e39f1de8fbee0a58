package kd.bos.permission.model.perm.req.user;

/**
 * 获取用户可用权限信息请求
 */
public class GetUsableEntitiesInfoReq {
}
