package kd.bos.permission.model.perm.req;

/**
 * 用户组分配用户请求
 */
public class UserGroupAssignUserReq {
}
