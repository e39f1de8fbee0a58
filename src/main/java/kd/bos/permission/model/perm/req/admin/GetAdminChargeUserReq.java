package kd.bos.permission.model.perm.req.admin;

/**
 * 获取管理员负责用户请求
 */
public class GetAdminChargeUserReq {
}
