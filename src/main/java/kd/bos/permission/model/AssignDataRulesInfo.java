package kd.bos.permission.model;

/**
 * 数据规则分配信息
 */
public class AssignDataRulesInfo {
}
