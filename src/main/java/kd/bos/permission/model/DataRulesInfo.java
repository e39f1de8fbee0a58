package kd.bos.permission.model;

/**
 * 数据规则集合信息
 */
public class DataRulesInfo {
}
