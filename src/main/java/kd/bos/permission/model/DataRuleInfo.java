package kd.bos.permission.model;

/**
 * 数据规则信息
 */
public class DataRuleInfo {
}
