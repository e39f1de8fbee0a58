package kd.bos.permission.api;

/**
 * 业务角色信息
 */
public class BizRoleInfo {

    /**
     * 业务角色的功能权限
     */
    public static class BizRolePerm {
    }

    /**
     * 业务角色排除的功能权限
     */
    public static class BizRoleDisPerm {
    }

    /**
     * 业务角色中的通用角色
     */
    public static class CommonRole {
    }

    /**
     * 业务角色中的组织
     */
    public static class BizRoleOrg {
    }
}
