package kd.bos.permission.model;

/**
 * 用户直接分配的菜单信息
 */
public class UserDirectAssginMenuInfo {
}
