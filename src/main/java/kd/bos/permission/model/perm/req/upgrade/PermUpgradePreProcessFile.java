package kd.bos.permission.model.perm.req.upgrade;

/**
 * 权限升级预处理文件
 */
public class PermUpgradePreProcessFile {
}
