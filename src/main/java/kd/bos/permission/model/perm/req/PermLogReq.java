package kd.bos.permission.model.perm.req;

/**
 * 权限日志请求
 */
public class PermLogReq {
}
