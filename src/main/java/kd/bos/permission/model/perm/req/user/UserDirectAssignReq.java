package kd.bos.permission.model.perm.req.user;

/**
 * 用户直接分配权限请求
 */
public class UserDirectAssignReq {
}
