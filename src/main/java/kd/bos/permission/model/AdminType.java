package kd.bos.permission.model;

/**
 * 管理员类型
 */
public enum AdminType {
    /** 非管理员 */
    NotAdmin
}
