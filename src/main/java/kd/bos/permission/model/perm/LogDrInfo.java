package kd.bos.permission.model.perm;

/**
 * 授权日志比对信息
 */
public class LogDrInfo {
}
