package kd.bos.permission.model.perm;

/**
 * 业务防护方案数据处理结果
 */
public class SchemeDataProcessingResult {
}
