package kd.bos.permission.model.perm.req;

/**
 * 用户分配到用户组请求
 */
public class UserAssignUserGroupReq {
}
