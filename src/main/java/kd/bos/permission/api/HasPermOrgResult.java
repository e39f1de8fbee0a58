package kd.bos.permission.api;

import java.util.List;

/**
 * 组织权限结果
 */
public interface HasPermOrgResult {

    /**
     * @return 是否拥有全部组织的权限
     */
    boolean hasAllOrgPerm();

    /**
     * @return 有权限的组织ID列表，仅在hasAllOrgPerm为false时有意义
     */
    List<Long> getHasPermOrgs();
}
