package kd.bos.permission.model;

/**
 * 全局数据规则信息
 */
public class OverAllDataRuleInfo {
}
