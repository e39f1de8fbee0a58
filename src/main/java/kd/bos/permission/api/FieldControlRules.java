package kd.bos.permission.api;

/**
 * 字段控制策略集合
 */
public class FieldControlRules {
}
