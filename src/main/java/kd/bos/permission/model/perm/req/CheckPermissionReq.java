package kd.bos.permission.model.perm.req;

/**
 * 权限校验请求
 */
public class CheckPermissionReq {
}
