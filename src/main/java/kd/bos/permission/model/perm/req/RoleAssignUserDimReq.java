package kd.bos.permission.model.perm.req;

/**
 * 角色分配用户及维度权限请求
 */
public class RoleAssignUserDimReq {
}
