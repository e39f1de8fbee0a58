/*
 * Mutable bean holding four field restrictions for one record: token lists and name sets for
 * fields that cannot be read or written. Each setter stores the given reference, and each field
 * stays null until its setter runs.
 */
package kd.bos.permission.api;

import java.util.List;
import java.util.Set;

/**
 * 字段控制策略
 */
public class FieldControlRule {

    /** 不可读的字段TOKEN列表 */
    private List<String> canNotReadRuleFields;
    /** 不可写的TOKEN列表 */
    private List<String> canNotWriteRuleFields;
    /** 不可读的字段名称列表 */
    private Set<String> canNotReadFields;
    /** 不可写的字段名称列表 */
    private Set<String> canNotWriteFields;

    public List<String> getCanNotReadRuleFields() {
        return canNotReadRuleFields;
    }

    public void setCanNotReadRuleFields(List<String> canNotReadRuleFields) {
        this.canNotReadRuleFields = canNotReadRuleFields;
    }

    public List<String> getCanNotWriteRuleFields() {
        return canNotWriteRuleFields;
    }

    public void setCanNotWriteRuleFields(List<String> canNotWriteRuleFields) {
        this.canNotWriteRuleFields = canNotWriteRuleFields;
    }

    /**
     * Names are held in a Set, so a repeated field name appears once, unlike in the token lists.
     */
    public Set<String> getCanNotReadFields() {
        return canNotReadFields;
    }

    public void setCanNotReadFields(Set<String> canNotReadFields) {
        this.canNotReadFields = canNotReadFields;
    }

    public Set<String> getCanNotWriteFields() {
        return canNotWriteFields;
    }

    public void setCanNotWriteFields(Set<String> canNotWriteFields) {
        this.canNotWriteFields = canNotWriteFields;
    }
}
