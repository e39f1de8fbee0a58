package kd.bos.permission.enums;

/**
 * 授权模式
 */
public enum AssignModEnum {
}
