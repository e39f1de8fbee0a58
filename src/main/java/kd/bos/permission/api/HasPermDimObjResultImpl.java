/*
 * Immutable implementation of HasPermDimObjResult that returns the flag and ID list exactly as
 * given to the constructor. The list is not copied, so later changes to it by the caller show
 * through getHasPermDimObjs.
 */
package kd.bos.permission.api;

import java.util.List;

/**
 * 维度对象权限结果
 */
public class HasPermDimObjResultImpl implements HasPermDimObjResult {

    private final boolean hasAllDimObjPerm;
    private final List<Long> hasPermDimObjs;

    /**
     * @param hasAllDimObjPerm 是否拥有全部维度对象的权限
     * @param hasPermDimObjs 有权限的维度对象ID列表
     */
    public HasPermDimObjResultImpl(boolean hasAllDimObjPerm, List<Long> hasPermDimObjs) {
        this.hasAllDimObjPerm = hasAllDimObjPerm;
        this.hasPermDimObjs = hasPermDimObjs;
    }

    @Override
    public boolean hasAllDimObjPerm() {
        return hasAllDimObjPerm;
    }

    @Override
    public List<Long> getHasPermDimObjs() {
        return hasPermDimObjs;
    }
}
