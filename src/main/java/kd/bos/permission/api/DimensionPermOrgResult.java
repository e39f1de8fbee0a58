package kd.bos.permission.api;

/**
 * 维度组织权限结果
 */
public class DimensionPermOrgResult {
}
