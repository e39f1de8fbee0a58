package kd.bos.permission.api;

import java.util.List;

/**
 * 管理员负责的用户范围
 */
public interface UserScopeResult {

    /**
     * @return 是否负责全部用户
     */
    boolean isAllUser();

    /**
     * @return 负责的用户ID列表，仅在isAllUser为false时有意义
     */
    List<Long> getUserIDs();
}
