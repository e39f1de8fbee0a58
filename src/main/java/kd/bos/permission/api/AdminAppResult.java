/*
 * Immutable pair of an all-apps flag and an app ID list; the list reference is stored and returned
 * as passed, without copying.
 */
package kd.bos.permission.api;

import java.util.List;

/**
 * 管理员负责的应用
 */
public class AdminAppResult {

    private final boolean allApp;
    private final List<String> appIds;

    /**
     * @param allApp 是否负责全部应用
     * @param appIds 负责的应用ID列表
     */
    public AdminAppResult(boolean allApp, List<String> appIds) {
        this.allApp = allApp;
        this.appIds = appIds;
    }

    public boolean isAllApp() {
        return allApp;
    }

    public List<String> getAppIds() {
        return appIds;
    }
}
