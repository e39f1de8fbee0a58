package kd.bos.permission.api;

/**
 * 数据规则
 */
public class DataRule {
}
