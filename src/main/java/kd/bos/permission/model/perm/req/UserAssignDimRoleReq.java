package kd.bos.permission.model.perm.req;

/**
 * 用户分配角色及维度权限请求
 */
public class UserAssignDimRoleReq {
}
