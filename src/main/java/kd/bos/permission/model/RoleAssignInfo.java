package kd.bos.permission.model;

/**
 * 角色分配信息
 */
public class RoleAssignInfo {
}
