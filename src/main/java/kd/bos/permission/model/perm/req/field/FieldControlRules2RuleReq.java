/*
 * Request bean carrying one DynamicObjectCollection whose rows' primary keys become the keys of
 * the converted field-control rule map.
 */
package kd.bos.permission.model.perm.req.field;

import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * 字段控制策略转换请求
 */
public class FieldControlRules2RuleReq {

    /** 待转换的数据行，按主键生成字段控制策略 */
    private DynamicObjectCollection doc;

    public DynamicObjectCollection getDoc() {
        return doc;
    }

    public void setDoc(DynamicObjectCollection doc) {
        this.doc = doc;
    }
}
