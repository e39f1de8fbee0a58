package kd.bos.permission.api;

import java.util.List;

/**
 * 维度对象权限结果
 */
public interface HasPermDimObjResult {

    /**
     * @return 是否拥有全部维度对象的权限
     */
    boolean hasAllDimObjPerm();

    /**
     * @return 有权限的维度对象ID列表，仅在hasAllDimObjPerm为false时有意义
     */
    List<Long> getHasPermDimObjs();
}
