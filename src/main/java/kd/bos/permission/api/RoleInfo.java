package kd.bos.permission.api;

/**
 * 角色信息
 */
public class RoleInfo {
}
