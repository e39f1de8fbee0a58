package kd.bos.permission.model;

/**
 * 实体权限映射信息
 */
public class SaveEntityMapInfo {
}
