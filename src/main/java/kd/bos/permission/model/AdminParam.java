package kd.bos.permission.model;

/**
 * 管理员管理范围参数
 */
public class AdminParam {
}
