package kd.bos.permission.model;

/**
 * 管理员信息
 */
public class AdminInfo {
}
