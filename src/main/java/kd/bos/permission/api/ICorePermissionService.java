package kd.bos.permission.api;

/**
 * 权限控制核心服务接口
 */
public interface ICorePermissionService {
}
