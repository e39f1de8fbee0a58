package kd.bos.permission.model.perm.req.user;

/**
 * 判断用户业务应用请求
 */
public class CheckUserBizAppReq {
}
