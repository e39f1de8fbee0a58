package kd.bos.permission.model.perm.req.field;

/**
 * 获取字段控制策略请求
 */
public class GetFieldControlRulesReq {
}
