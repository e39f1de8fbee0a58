package kd.bos.permission.model;

/**
 * 可分配的应用和菜单信息
 */
public class AssignMenuInfo {
}
