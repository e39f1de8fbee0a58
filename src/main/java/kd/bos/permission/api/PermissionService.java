package kd.bos.permission.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.privacy.model.PrivacyDataModel;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.permission.enums.AssignModEnum;
import kd.bos.permission.model.AdminInfo;
import kd.bos.permission.model.AdminParam;
import kd.bos.permission.model.AdminType;
import kd.bos.permission.model.AssignDataRulesInfo;
import kd.bos.permission.model.AssignMenuInfo;
import kd.bos.permission.model.Bizpartner;
import kd.bos.permission.model.BizpartnerUser;
import kd.bos.permission.model.CheckDimObjParam;
import kd.bos.permission.model.DataRuleInfo;
import kd.bos.permission.model.DataRulesInfo;
import kd.bos.permission.model.OverAllDataRuleInfo;
import kd.bos.permission.model.PermRes;
import kd.bos.permission.model.PermResult;
import kd.bos.permission.model.RoleAssignInfo;
import kd.bos.permission.model.SaveEntityMapInfo;
import kd.bos.permission.model.User;
import kd.bos.permission.model.UserDirectAssginMenuInfo;
import kd.bos.permission.model.perm.LogDrInfo;
import kd.bos.permission.model.perm.SchemeDataProcessingResult;
import kd.bos.permission.model.perm.req.AdminGroupReq;
import kd.bos.permission.model.perm.req.CheckPermissionReq;
import kd.bos.permission.model.perm.req.PermLogReq;
import kd.bos.permission.model.perm.req.RoleAssignUserDimReq;
import kd.bos.permission.model.perm.req.UserAssignDimRoleReq;
import kd.bos.permission.model.perm.req.UserAssignUserGroupReq;
import kd.bos.permission.model.perm.req.UserGroupAssignUserReq;
import kd.bos.permission.model.perm.req.admin.GetAdminChargeUserReq;
import kd.bos.permission.model.perm.req.app.GetExtAppAndOrgnlAppRelReq;
import kd.bos.permission.model.perm.req.field.FieldControlRules2RuleReq;
import kd.bos.permission.model.perm.req.field.GetFieldControlRulesReq;
import kd.bos.permission.model.perm.req.form.GetAppIdByFormNumReq;
import kd.bos.permission.model.perm.req.upgrade.PermUpgradePreProcessFile;
import kd.bos.permission.model.perm.req.user.CheckUserBizAppReq;
import kd.bos.permission.model.perm.req.user.GetUsableEntitiesInfoReq;
import kd.bos.permission.model.perm.req.user.UserDirectAssignReq;

/**
 * 权限控制基础服务接口
 */
public interface PermissionService extends ICorePermissionService {

    /** 授权模式：删除 */
    @Deprecated
    String ASSIGNMODE_CANCEL = "0";
    /** 授权模式：增量 */
    @Deprecated
    String ASSIGNMODE_INCREMENT = "1";
    /** 授权模式：替换 */
    @Deprecated
    String ASSIGNMODE_REPLACE = "2";
    /** 恒真的数据规则脚本 */
    String DATARULE_SCRIPT_EVERTRUE = "1=1";
    /** 恒假的数据规则脚本 */
    String DATARULE_SCRIPT_EVERFALSE = "1!=1";

    /**
     * @apiNote 判断是否对有单据，明细上的某个权限项的权限
     * @param userId 用户ID
     * @param entityId 实体编码
     * @param permItemId 权限项编码
     * @return true-有权限 false--无权限
     */
    @Deprecated
    default boolean hasSpecificPerm(long userId, String entityId, String permItemId){ return true; }

    /**
     * @apiNote 判断是否对有单据，明细上的所有权限
     *  如果实体配置都没有一个权限则返回true
     * @param userId 用户ID
     * @param entityNum 实体编码
     * @return true-有权限  false--无
     */
    @Deprecated
    default boolean hasNewPermission(long userId, String entityNum) {
        // Matches the contract rule that an entity with no permission items configured counts as
        // permitted.
        return true;
    }

    /**
     * @apiNote 判断是否有查看权限
     * @param userId 用户ID
     * @param entityNum 实体编码
     * @return true-有权限 false--无权限
     */
    @Deprecated
    default boolean hasViewPermission(long userId, String entityNum){ return true; }

    /**
     * 判断当前用户是否拥有对指定菜单下绑定的所有功能权限的权限
     * @param formNum 菜单标识
     * @return true - 有权限，false - 无权限
     */
    default boolean hasBindingFunctionPerm(String formNum) { return true; }

    /**
     * 判断当前用是否拥有对指定菜单下绑定的所有功能权限的权限且包括指定权限。
     * hasBindingFunctionPerm(String formNum)的重载方法
     * @param formNum 菜单标识
     * @param permItemID 权限项id
     * @return true - 有权限，false - 无权限
     */
    default boolean hasBindingFunctionPerm(String formNum, String permItemID) {return true;}

    /**
     * 授权核心接口,只传入授权用户，被何如用户
     *
     * 授权范围 1、用户功能权限 2、用户对冻结数据的查看权限 3、角色分配
     * @param sourceUserId 授权用户
     * @param targetUserId 被授权用户
     * @param copyUserPerm 是否拷贝功能权限，true--拷贝
     * @param copyRole 是否拷贝角色权限，true--拷贝
     * @param copyDisFunPerm 是否拷贝数据权限，true--拷贝
     */
    @Deprecated
    default void copyUserPermission(long sourceUserId, long targetUserId, boolean copyUserPerm, boolean copyRole, boolean copyDisFunPerm){}

    /**
     * 拷贝用户权限，同时返回授权提示信息
     * @param sourceUserId 源头用户
     * @param targetUserId 目标用户
     * @param copyUserPerm 复制用户权限
     * @param copyRole 复制角色
     * @param copyDisFunPerm 复制功能权限
     * @param licAssignMsg 授权提示信息
     */
    @Deprecated
    default void copyUserPermission(long sourceUserId, long targetUserId, boolean copyUserPerm, boolean copyRole, boolean copyDisFunPerm, StringBuilder licAssignMsg){}


    /**
     * 拷贝用户权限，同时返回授权提示信息
     * @param sourceUserId 源头用户
     * @param targetUserId 目标用户
     * @param copyUserPerm 复制用户权限
     * @param copyRole 复制角色
     * @param copyBizRole 复制业务角色
     * @param copyDisFunPerm 复制功能权限
     * @param licAssignMsg 授权提示信息
     */
    default void copyUserPermission(long sourceUserId, long targetUserId, boolean copyUserPerm, boolean copyRole,
                                    boolean copyBizRole, boolean copyDisFunPerm, StringBuilder licAssignMsg){}

    /**
     * 拷贝用户权限，同时返回授权提示信息
     * @param sourceUserId 源头用户
     * @param targetUserIds 目标用户ID列表
     * @param copyUserPerm 复制用户权限
     * @param copyRole 复制角色
     * @param copyBizRole 复制业务角色
     * @param copyDisFunPerm 复制功能权限
     * @param licAssignMsg 授权提示信息
     */
    default void copyUserPermission(long sourceUserId, List<Long> targetUserIds, boolean copyUserPerm, boolean copyRole,
                                    boolean copyBizRole, boolean copyDisFunPerm, StringBuilder licAssignMsg){}

    /**
     * @apiNote 获取用户的授权组织
     * @param userId 用户ID
     * @return 用户授权组织的id集合
     */
    @Deprecated
    default List<Long> getUserOrgs(long userId) {
        // An empty list with no "all orgs" flag. getUserHasPermOrgs instead pairs an empty list
        // with hasAllOrgPerm true, so the two must not be read the same way.
        return new ArrayList<>();
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @return 是否都有权限，及有权限的组织ID列表
     */
    default HasPermOrgResult getUserHasPermOrgs(long userId){
        // Reports every org as permitted with an empty id list. Callers must test hasAllOrgPerm
        // first: the empty list means "no limit" only while that flag is true.
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                // A new list is built on each call, so a caller that adds to it does not change
                // what later calls see.
                return new ArrayList<>();
            }
        };
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @return 是否都有权限，及有权限的组织ID列表
     */
    default HasPermDimObjResult getUserHasPermDimObjs(long userId, String dimType){
        // Same shape for dimension objects: all permitted, with an empty id list that is only
        // meaningful together with the flag.
        return new HasPermDimObjResult(){
            @Override
            public boolean hasAllDimObjPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermDimObjs(){
                // A new list per call, as with the org form.
                return new ArrayList<>();
            }
        };
    }

    /**
     * @apiNote 判断是否有某个组织的某个单据，明细，功能权限
     * @param userId 用户ID
     * @param orgId 组织ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 0-无权限 1-有权限
     */
    @Deprecated
    default int checkFunctionPermission(long userId, long orgId, String entityNum, String permItemId) {
        // 1 is the "has permission" code and 0 means none, per the contract.
        return 1;
    }

    /**
     * @apiNote 判断是否有某个维度的某个单据，明细，功能权限
     * @param userId 用户ID
     * @param dimensionObjId 维度对象ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param dimensionType 维度类型
     * @return 0-无权限 1-有权限
     */
    @Deprecated
    default int checkFuncPermByDim(long userId,long dimensionObjId,String entityNum,String permItemId,String dimensionType) {
        // Same 0/1 code as checkFunctionPermission; dimensionType does not change the answer.
        return 1;
    }

    /**
     * @apiNote 判断某个实体的某个操作在可用范围是否被适用
     * @param entityNum 实体编码
     * @param operationKey 操作编码，比如edit,report
     * @return 是否在可用范围中
     */
    @Deprecated
    default DataRule getOperationRule(String entityNum, String operationKey) {return new DataRule();}

    /**
     * @apiNote 判断某个实体的某个操作在可用范围是否被适用
     * @param appId 应用标识
     * @param entityNum 实体编码
     * @param operationKey 操作编码，比如edit,report
     * @return 是否在可用范围中
     */
    @Deprecated
    default DataRule getOperationRule(String appId, String entityNum, String operationKey) {
        // A default-constructed DataRule is returned per call, never null.
        return new DataRule();
    }

    /**
     * 获取分配给 roleSet 所有角色列表",该角色分配所涉及的业务应用和基础实体ID列表
     * @param roleIdSet 角色id集合
     * @return key:业务应用ID, value:基础实体集合
     */
    default Map<String, List<String>> getAppEntityByRoleSet(Set<String> roleIdSet) {
        return new HashMap<>();
    }

    /**
     * @apiNote 获取用户在实体的字段控制策略
     * @param userId 用户ID
     * @param orgId 组织ID
     * @param entityNum 实体编码
     * @return 字段控制策略
     */
    @Deprecated
    default FieldControlRule getFieldControlRule(long userId, long orgId, String entityNum) { return new FieldControlRule(); }

    /**
     * 获取用户在所有实体的字段控制策略
     * @param userId 用户ID
     * @param entityNum 实体编码
     * @return Key:orgId
     */
    @Deprecated
    default Map<Long, FieldControlRule> getAllFieldControlRule(long userId, String entityNum) {
        return new HashMap<>();
    }

    /**
     * 获取用户在实体的字段控制策略
     * @param pUserId 用户ID
     * @param pEntityNum 实体编码
     * @return 字段策略
     */
    @Deprecated
    default FieldControlRule getFieldRulesSum(long pUserId, String pEntityNum) {return new FieldControlRule();}

    /**
     * 获取用户的业务应用
     * @param userID 用户ID
     * @return 用户的业务应用
     */
    default List<String> getUserBizApps(Long userID) {
        return new ArrayList<>();
    }

    /**
     * 获取用户的所有应用
     * @param userID 用户ID
     * @return 用户的所有应用
     */
    default List<String> getUserVisibleApps(Long userID) {
        return new ArrayList<>();
    }

    /**
     * 判断用户是否拥有业务应用
     * @param userID 用户ID
     * @param bizAppID 目标业务应用ID
     * @return 是否拥有目标业务应用
     */
    default Boolean checkUserBizApp(Long userID, String bizAppID) {
        // The boxed TRUE is never null, so unboxing the result cannot throw.
        return Boolean.TRUE;
    }

    /**
     * 判断用户是否拥有业务应用
     * @param req 请求
     * @return 是否拥有权限的业务应用
     */
    default PermResult checkUserBizApp(CheckUserBizAppReq req){
        // The request is not inspected; every app in it gets the PermResult.ok() answer.
        return PermResult.ok();
    }

    /**
     * 判断用户是否为超级管理员状态
     * @param userId 目标用户ID
     * @return true-超级管理员
     */
    default boolean isSuperUser(long userId) {return false;}

    /**
     * 判断用户是否为管理员(超级管理员，平台管理员，组织管理员，授权人，角色管理员)
     * @param userId 用户id
     * @return 是否为管理员
     */
    default boolean isAdminUser(long userId) {return false;}

    /**
     * 判断用户是否为管理员
     * @param userId 用户id
     * @param type 应用编码或者是单据标识
     * @return 是否为管理员
     */
    default boolean isAdminUser(long userId, String type) {return false;}

    /**
     * 判断用户是否为管理员
     * @param userId 用户id
     * @param type 应用编码或者是单据标识
     * @param paraMap 其他参数
     * @return 是否为管理员
     */
    default boolean isAdminUserWithParaMap(long userId, String type, Map<String, Object> paraMap) {return false;}

    /**
     * 判断用户是否为管理员
     * @param userId 用户id
     * @param adminType 管理员类型
     * @return 是否为管理员
     */
    default boolean isAdminUser(long userId, AdminType adminType) {return false;}

    /**
     * 判断用户是否为管理员
     * @param userId 用户id
     * @param adminType 管理员类型
     * @param paraMap 其他参数
     * @return 是否为管理员
     */
    default boolean isAdminUserWithParaMap(long userId, AdminType adminType, Map<String, Object> paraMap) {
        // Consistent with getAdminType returning NotAdmin and every other isAdminUser overload
        // returning false.
        return false;
    }

    /**
     * 获取管理员类型
     * @param userId 用户id
     * @return 管理员类型
     */
    default AdminType getAdminType(long userId){
        // NotAdmin agrees with isSuperUser and isAdminUser, which all answer false.
        return AdminType.NotAdmin;
    }

    /**
     * 获取某人，在某应用下，对菜单可见性的限制情况
     *
     * @param userId 用户id
     * @param appId  应用编码
     * @return 用户在该应用，对菜单可见性的限制情况 id列表
     */
    default List<String> getAllNoPermMenuIdsByAppId(Long userId, String appId) {
        // An empty list marks no menu of appId as hidden.
        return new ArrayList<>();
    }

    /**
     * 获取 用户在多个应用下，对菜单权限的限制情况
     *
     * @param userId     用户id
     * @param appIdSet 应用编码集合
     * @return 用户对应用的菜单无权限列表
     */
    default Map<String, Set<String>> getUserNoPermMenuByBatchApp(Long userId, Set<String> appIdSet) {
        // An empty map lists no hidden menus for any app in appIdSet. Apps missing from the map
        // must be read as unrestricted.
        return new HashMap<>();
    }

    /**
     * @apiNote 角色授权给用户
     * @param roleId 授权角色 id
     * @param assignInfo key:组织Id,value被授权用户Id的集合
     * @param orgInfo bool:false:增加/替换 true:删除
     * @param ifAdd 是否增加
     * @return 删除或授权是否成功
     */
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo, boolean ifAdd){ return true; }

    /**
     * @apiNote 角色授权给用户
     * @param roleId 授权角色 id
     * @param assignInfo key:组织Id,value被授权用户Id的集合
     * @param orgInfo bool:false:增加/替换 true:删除
     * @param ifAdd 是否增加
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 删除或授权是否成功
     */
    @Deprecated
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo, boolean ifAdd, String source, Long bizRoleId){ return true; }

    /**
     * @apiNote 角色授权给维度用户
     * @param roleId 授权角色 id
     * @param dimType 维度类型
     * @param assignInfo key:维度对象id,value被授权用户Id的集合
     * @param dimObjInfo bool:false:增加/替换 true:删除
     * @param ifAdd 是否增加
     * @return 删除或授权是否成功
     */
    default boolean roleAssignOrgUser(String roleId, String dimType, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> dimObjInfo, boolean ifAdd){ return true;  }

    /**
     * @apiNote 角色授权给维度用户
     * @param roleId 授权角色 id
     * @param assignInfo key:维度对象id, value: Object[]{授权用户id, 是否包含下级}
     * @param dimObjInfo 维度对象信息
     * @param ifAdd 是否增加
     * @return 分配是否成功
     */
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo, boolean ifAdd){ return true;  }

    /**
     * @apiNote 角色授权给维度用户
     * @param roleId 授权角色 id
     * @param dimType 维度类型
     * @param assignInfo key:维度对象id,value被授权用户Id的集合
     * @param dimObjInfo bool:false:增加/替换 true:删除
     * @param ifAdd 是否增加
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 删除或授权是否成功
     */
    @Deprecated
    default boolean roleAssignOrgUser(String roleId, String dimType, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId){ return true; }

    /**
     * @apiNote 角色授权给维度用户
     * @param roleId 授权角色 id
     * @param assignInfo key:维度对象id, value: Object[]{授权用户id, 是否包含下级}
     * @param dimObjInfo 维度对象信息
     * @param ifAdd 是否增加
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 分配是否成功
     */
    @Deprecated
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId){ return true;  }

    /**
     * @apiNote 授权给某人、某角色、某部门授予某人的某些组织
     * @param roleId 需要授权的角色或用户
     * @param assignInfo key为部门或角色，value为用户
     * @param orgInfo bool全局组织为false 指定组织为false
     * @param ifAdd 是否增量 true增量
     * @return 分配结果
     */
    default boolean roleAssignUserOrg(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo, boolean ifAdd){ return true; }

    /**
     * @apiNote 授权给某人、某角色、某部门授予某人的某些组织
     * @param roleId 需要授权的角色或用户
     * @param dimType 需要授权的维度类型
     * @param assignInfo key为维度类型，value为用户
     * @param dimObjInfo bool是否包含下级 增量为false
     * @param ifAdd 是否增量 true增量
     * @return 分配结果
     */
    default boolean roleAssignUserOrg(String roleId, String dimType, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> dimObjInfo, boolean ifAdd){ return true; }

    /**
     * @apiNote 授权给某人、某角色、某部门授予某人的某些组织
     * @param roleId 需要授权的角色或用户
     * @param assignInfo key:维度对象id, value: Object[]{授权用户id, 是否包含下级}
     * @param dimType 需要授权的维度类型
     * @param dimObjInfo 维度对象信息
     * @param ifAdd 是否增量 true增量
     * @return 分配结果
     */
    default boolean roleAssignUserOrg(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo, boolean ifAdd){ return true; }

    /**
     * @apiNote 授权给某人、某角色、某部门授予某人的某些组织
     * @param roleId 需要授权的角色或用户
     * @param dimType 需要授权的维度类型
     * @param assignInfo key为维度类型，value为用户
     * @param dimObjInfo bool是否包含下级 增量为false
     * @param ifAdd 是否增量 true增量
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 分配结果
     */
    @Deprecated
    default boolean roleAssignUserOrg(String roleId, String dimType, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId){ return true; }

    /**
     * @apiNote 授给某人、某角色、某部门授予某人的某些组织
     * @param roleId 需要授权的角色或用户
     * @param assignInfo key:维度对象id, value: Object[]{授权用户id, 是否包含下级}
     * @param dimType 需要授权的维度类型
     * @param dimObjInfo 维度对象信息
     * @param ifAdd 是否增量 true增量
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 分配结果
     */
    @Deprecated
    default boolean roleAssignUserOrg(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId){ return true; }

    /**
     * @apiNote 给用户或部门授予角色
     * @param userId 需要授权的角色或用户
     * @param assignInfo key为部门或角色，value为用户
     * @param orgInfo bool全局组织为false 指定组织为false
     * @param ifAdd 是否增量 true增量
     * @return 分配结果
     */
    default boolean userAssignRole(Long userId, Map<Long, List<String>> assignInfo, Map<Long, Boolean> orgInfo, boolean ifAdd){return true;}

    /**
     * @apiNote 给用户或部门授予角色
     * @param userId 需要授权的角色或用户
     * @param dimType 需要授权的维度类型
     * @param assignInfo key为维度对象id，value为角色id集合
     * @param dimObjInfo bool是否包含下级 增量选择false
     * @param ifAdd 是否增量 true增量
     * @return 分配结果
     */
    default boolean userAssignRole(Long userId, String dimType, Map<Long, List<String>> assignInfo, Map<Long, Boolean> dimObjInfo, boolean ifAdd){return true;}

    /**
     * @apiNote 给用户或部门授予角色
     * @param userId 需要授权的角色或用户
     * @param assignInfo key:维度对象id, value: Object[]{授权信息}
     * @param dimType 需要授权的维度类型
     * @param dimObjInfo 维度对象信息
     * @param ifAdd 是否增量 true增量
     * @return 分配结果
     */
    default boolean userAssignRole(Long userId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo, boolean ifAdd){return true;}

    /**
     * @apiNote 给用户或部门授予角色
     * @param userId 需要授权的角色或用户
     * @param dimType 需要授权的维度类型
     * @param assignInfo key为维度对象id，value为角色id集合
     * @param dimObjInfo bool是否包含下级 增量选择false
     * @param ifAdd 是否增量 true增量
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 分配结果
     */
    @Deprecated
    default boolean userAssignRole(Long userId, String dimType, Map<Long, List<String>> assignInfo, Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId){return true;}

    /**
     * @apiNote 给用户分配角色
     * @param userId 需要授权的角色或用户
     * @param assignInfo key:维度对象id, value: Object[]{授权信息}
     * @param dimType 需要授权的维度类型
     * @param dimObjInfo 维度对象信息
     * @param ifAdd 是否增量 true增量
     * @param source 来源
     * @param bizRoleId 业务角色ID
     * @return 分配结果
     */
    @Deprecated
    default boolean userAssignRole(Long userId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId){return true;}

    /**
     * 修改用户的管理范围的方法，这里直接传入全部管理范围，权限系统会覆盖原有的所有管理范围
     *
     * @param paramList 用户的管理范围实体
     */
    default void modifyUserAsOrgAdmin(List<AdminParam> paramList) {

    }

    /**
     * 给指定用户分配权限
     * @param userId 用户ID
     * @param dimType 维度类型
     * @param dimObjId 维度对象ID
     * @param entityPermItemMap 实体编码对应的权限项编码
     * @return 分配结果
     */
    @Deprecated
    default boolean userAssignPerm(Long userId, String dimType, Long dimObjId, Map<String, List<String>> entityPermItemMap){return true;}

    /**
     * 给指定用户去除权限
     * @param userId 用户ID
     * @param ifAll 去除维度对象的所有权限
     * @param dimType 维度类型
     * @param dimObjId 维度对象ID
     * @param entityPermItemMap 实体编码对应的权限项编码
     * @return 分配结果
     */
    @Deprecated
    default boolean userUnAssignPerm(Long userId, boolean ifAll, String dimType, Long dimObjId, Map<String, List<String>> entityPermItemMap){return true;}

    /**
     * 获取用户可用权限信息
     *
     * @param userId 用户id
     * @return 实体可用权限信息
     */
    default String getUsableEntitiesInfo(Long userId) {
        // An empty string, not JSON. The request-based overload returns "[]", so a caller that
        // switches between them must handle both.
        return "";
    }

    /**
     * 获取用户可用权限信息
     * @param req 参数
     * @return 实体可用权限信息
     */
    default String getUsableEntitiesInfo(GetUsableEntitiesInfoReq req){
        // fastjson renders the empty list as "[]", which parses as an empty JSON array.
        return JSON.toJSONString(new ArrayList<>(1));
    }

    /**
     * 获取拥有授权该应用权限的用户列表
     *
     * @param appId 应用id
     * @return 用户id集合
     */
    default Set<Long> getAppUser(String appId) {
        return new HashSet<>();
    }

    /**
     * 获取用户所有角色id列表
     *
     * @param userId 用户id
     * @return 角色id集合
     */
    default Set<String> getRolesByUser(Long userId) {
        return new HashSet<>();
    }

    /**
     * @apiNote 获取组织和用户id获取所有的用户被授予的角色信息
     * @param userId 用户ID
     * @return Map<Long, Set<String>> key为组织，value为组织下用户被授予的角色Id的集合
     */
    default Map<Long, Set<String>> getOrgRolesByUser(Long userId) {
        return new HashMap<>();
    }

    /**
     * @apiNote 根据用户id和组织id获取所有的角色信息
     * @param userId 用户ID
     * @param orgId 组织ID
     * @return 角色Id的集合
     */
    default Set<String> getRoles(Long userId, Long orgId) {
        return new HashSet<>();
    }

    /**
     * @apiNote 获取该用户被授予的角色信息
     * @param userId 用户ID
     * @return 用户被授予的角色信息
     */
    default RoleAssignInfo getRoles(Long userId) {
        // A new RoleAssignInfo rather than null, so a user with no roles and an unknown user look
        // the same.
        return new RoleAssignInfo();
    }

    /**
     * @apiNote 获取角色信息
     * @param roleId 授权id
     * @return 当前角色信息
     */
    default RoleInfo getRoleInfos(String roleId) {
        // A new RoleInfo rather than null for any roleId.
        return new RoleInfo();
    }

    /**
     * 清除权限缓存
     * @return 清除缓存是否成功
     */
    default boolean clearAllCache() {
        return true;
    }

    /**
     * 清除是否启用旧管理员的标记
     * @return 是否成功
     */
    default boolean clearHasEnableOldAdmin() {
        return true;
    }

    /**
     * 新建用户
     * <br>
     * 当前方法用户中台用户的新建，不支持新建租户隔离，不支持新建被授权人，只支持创建新的n用户，防止误操作导致权限越界
     * <br>
     * 用户新建所用字段，除用户ID(id)，其他字段均可不传，不传使用系统默认值。
     * 或者直接新建默认用户，再调用modifyUser，无需指定ID(id)
     * @param user 用户信息
     * @param errorInfo 操作失败时的，错误信息
     * @return 操作结果
     */
    default boolean createUser(User user, StringBuilder errorInfo) {
        // errorInfo is left untouched on success. Callers should read it only after a false
        // result.
        return true;
    }

    /**
     * 删除用户
     * <br>
     * 当前方法用户中台用户的删除，不支持删除租户隔离，
     * <br>
     * 用户删除字段，用户ID(s)
     * @param ids 删除用户ID
     * @param errorInfo 操作失败时的，错误信息
     * @return 操作结果
     */
    @Deprecated
    default boolean deleteUser(List<Long> ids, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 删除用户权限
     * <br>
     * 当前方法用户中台用户的删除，不支持租户隔离，
     * <br>
     * 用户删除字段，用户ID(s)
     * @param userIds 删除用户ID
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean deleteUserPermission(List<Long> userIds, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 新建被授权人
     * <br>
     * 当前方法用于创建被授权人，创建失败原因可能为已存在
     * <br>
     * 被授权人字段，除用户ID(id)，其他字段均可不传，不传使用系统默认值。
     * 或者直接新建默认用户，再调用modifyUser，无需指定ID(id)
     * @param bizpartner 被授权人信息
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean createBizpartner(Bizpartner bizpartner, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 删除被授权人
     * <br>
     * 当前方法用于删除被授权人
     * <br>
     * 被授权人字段，被授权人ID(s)
     * @param ids 用户ID
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean deleteBizpartner(List<Long> ids, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 新建被授权人与用户关系
     * <br>
     * 当前方法用于创建被授权人与用户，创建失败原因可能为已存在
     * <br>
     * 被授权人账号字段，除用户ID(id)，其他字段均可不传，不传使用系统默认值。
     * 或者直接新建默认用户，再调用modifyBizpartnerUser，无需指定ID(id)
     * @param pBizpartnerUser 关系信息
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean createBizpartnerUser(BizpartnerUser pBizpartnerUser, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 删除用户与被授权人关系
     * <br>
     * 当前方法用于删除被授权人账号关系
     * <br>
     * 被授权人字段，被授权人ID(s)
     * @param ids 被授权人ID
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean deleteBizpartnerUser(List<Long> ids, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 更新用户信息
     * <br>
     * 当前方法用于更新用户，不存在用户不会新建
     * <br>
     * 用户字段，用户ID(id)，其他字段均可不传，不传不变更。
     * @param user 用户信息
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean modifyUser(User user, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 更新被授权人信息
     * <br>
     * 当前方法用于更新被授权人，不存在用户不会新建
     * <br>
     * 被授权人字段，用户ID(id)，其他字段均可不传，不传不变更。
     * @param bizpartner 被授权人信息
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean modifyBizpartner(Bizpartner bizpartner, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 更新被授权人虚拟账号信息
     * <br>
     * 当前方法用于更新被授权人虚拟账号，不存在用户不会新建
     * <br>
     * 被授权人字段，用户ID(id)，其他字段均可不传，不传不变更。
     * @param pBizpartnerUser 关系信息
     * @param errorInfo 错误信息
     * @return 操作结果
     */
    default boolean modifyBizpartnerUser(BizpartnerUser pBizpartnerUser, StringBuilder errorInfo) {
        return true;
    }

    /**
     * 查询用户信息
     * <br>
     * 当前方法用于查询用户信息
     * <br>
     * 用户字段，用户ID(id)
     * @param id 用户ID
     * @param errorInfo 错误信息
     * @return 用户信息
     */
    default User queryUser(Long id, StringBuilder errorInfo) {
        // A new User rather than null. An unknown id cannot be told apart from a blank user.
        return new User();
    }

    /**
     * 查询被授权人信息
     * <br>
     * 当前方法用于查询用户信息
     * <br>
     * 被授权人字段，被授权人ID(id)
     * @param id 用户ID
     * @param errorInfo 错误信息
     * @return 被授权人信息
     */
    default Bizpartner queryBizpartner(Long id, StringBuilder errorInfo) {
        // A new Bizpartner rather than null, with the same caveat as queryUser.
        return new Bizpartner();
    }

    /**
     * 查询被授权人与用户关系信息
     * <br>
     * 当前方法用于查询被授权人与用户关系信息
     * <br>
     * 被授权人账号字段，被授权人账号ID(id)
     * @param id 用户ID
     * @param errorInfo 错误信息
     * @return 关系信息
     */
    default BizpartnerUser queryBizpartnerUser(Long id, StringBuilder errorInfo) {
        // A new BizpartnerUser rather than null. errorInfo stays unchanged.
        return new BizpartnerUser();
    }

    /**
     *
     * @return 刷新用户应用缓存，用于刷新托管应用列表缓存等
     */
    default boolean clearAllUserAppCache(){
        return true;
    }

    /**
     * 保存实体和应用关系
     *
     * @param entityAppMap key:实体编码  value：实体编码在使用应用的集合
     * @param errorInfo    错误信息
     * @return 是否保存成功
     */
    default boolean saveEntityAppRelation(Map<String, List<String>> entityAppMap, StringBuilder errorInfo) {
        return true;
    }

    /**
     * @apiNote 判断是否有某个单据，明细，功能权限
     * @param userId                用户id
     * @param dimensionType         组织的授权类型
     * @param dimensionObjId        组织id
     * @param appId                 应用id
     * @param entityNum             实体编码
     * @param permItemId            权限项编码
     * @return 0-无权限 1-有权限
     */
    default int checkPermission(long userId,String dimensionType,long dimensionObjId,String appId, String entityNum,String permItemId) {
        // 1 means has permission. Both the dimension type and the object id are ignored.
        return 1;
    }

    /**
     * @apiNote 判断是否有某个单据，明细，功能权限
     * @param userId           用户id
     * @param orgId            组织id
     * @param orgViewType      组织视图
     * @param appId            应用id
     * @param entityNum        实体主键
     * @param permItemId       权限项id
     * @return 0-无权限 1-有权限
     */
    default int checkPermission(Long userId, Long orgId, String orgViewType, String appId, String entityNum, String permItemId) {
        // 1 means has permission. orgViewType is not consulted.
        return 1;
    }

    /**
     * @apiNote 改变了判断有无权限的逻辑,用户在对应用下有权限
     * 即使该组织没有被分配权限,也返回有权限.该接口用于判断动态表单插件是否可用
     * @param userId           用户id
     * @param orgIdViewTypeMap key:组织id  value:组织视图
     * @param appId            应用id
     * @param entityNum        实体主键id
     * @param permItemId       权限项id
     * @return 0-无权限 1-有权限
     */
    default int checkPermission(Long userId, Map<Long, String> orgIdViewTypeMap, String appId, String entityNum, String permItemId) {
       // 1 means has permission. The contract states that app-level permission alone counts here
       // even when the org has none assigned.
       return 1;
    }

    /**
     * @apiNote 判断是否有某个单据，明细，功能权限
     * @param userId              用户id
     * @param dimType             组织的单据类型
     * @param dimObjIds           组织id集合
     * @param appId               应用id
     * @param entityNum           实体id
     * @param permItemId          权限项id
     * 0-无权限 1-有权限
     */
    default int checkPermission(Long userId, String dimType, List<Long> dimObjIds, String appId, String entityNum, String permItemId) {
        // 1 means has permission. An empty dimObjIds list gives the same answer.
        return 1;
    }

    /**
     * @apiNote 改变了判断有无权限的逻辑,用户在对应用下有权限 即使该组织没有被分配权限,也返回有权限
     * @param userId           用户id
     * @param dimType          维度类型
     * @param orgIdViewTypeMap key:组织id  value:组织视图
     * @param appId            应用id
     * @param entityNum        实体编码
     * @param permItemId       权限项id
     * @param appointOrg       是否是有任意一个组织权限
     * 0-无权限 1-有权限
     */
    default int checkPermission(Long userId, String dimType, Map<Long, String> orgIdViewTypeMap, String appId, String entityNum, String permItemId, boolean appointOrg) {
        // 1 means has permission. appointOrg does not change the answer.
        return 1;
    }

    /**
     * @apiNote 判断是否有某个单据，明细，功能权限
     * @param checkDimObjParam 需要判断菜单实体权限项的参数
     * @param userId 用户ID
     * @param entityNum 实体编码
     * @param appId 应用Id
     * @param permItemId 权限项编码
     * @return List<CheckDimObjParam>(成功的是paramKeyDataList,permCheckResult)
     */
    default List<CheckDimObjParam> checkPermissionBatch(Long userId, String appId, String entityNum, String permItemId, List<CheckDimObjParam> checkDimObjParam) {
        // The input list is not echoed back. There is no entry per CheckDimObjParam, so callers
        // cannot assume one result per request item.
        return new ArrayList<>();
    }

    /**
     * @apiNote 判断是否对有单据，明细上的某个权限项的权限
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return true-有权限 false--无权限
     */
    default boolean hasSpecificPerm(long userId, String appId, String entityNum, String permItemId){ return true;}

    /**
     *@Description:有权限返回true
     */
    default boolean checkPermission(long userId, String appId, String entityNum, String permItemId) {
        // Delegates to the four-argument hasSpecificPerm. Overriding only hasSpecificPerm also
        // changes this check; overriding only this method leaves hasSpecificPerm on its own
        // default.
        return this.hasSpecificPerm(userId, appId, entityNum, permItemId);
    }

    /**
     *  检查是否有对象/明细/组织/功能/数据权限
     * @param req CheckPermissionReq
     * @return result
     */
    default PermResult checkPermission(CheckPermissionReq req){
        return PermResult.ok();
    }

    /**
     * 判断是否对有单据，明细上的某个权限项的权限
     * @param userId 用户ID
     * @param orgViewType 组织视图
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return true-有权限 false--无权限
     */
    default boolean hasSpecificPerm(long userId, String orgViewType, String appId, String entityNum, String permItemId){
        return true;
    }

    /**
     * 判断是否有单据，明细上的某个权限项的权限
     * @param userId 用户id
     * @param orgViewType 组织视图
     * @param appId 应用Id
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return true-有权限 false--无权限
     */
    default boolean checkPermission(long userId, String orgViewType, String appId, String entityNum, String permItemId) {
        // Same link for the org-view forms: this answer follows the five-argument hasSpecificPerm
        // with orgViewType.
        return this.hasSpecificPerm(userId, orgViewType, appId, entityNum, permItemId);
    }

    /**
     * @apiNote 判断是否对有单据，明细上的所有权限
     *  如果实体配置都没有一个权限则返回true
     * @param userId 用户ID
     * @param appId 应用id
     * @param entityNum 实体编码
     * @return true-有权限 false--无权限
     */
    default boolean hasNewPermission(long userId, String appId, String entityNum){ return true; }

    /**
     *  获取有权限的组织
     * @param userId 用户ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 有权限的组织列表
     */
    @Deprecated
    default List<Long> getAllPermissionOrgs(long userId, String entityNum, String permItemId) {
        return new ArrayList<>();
    }

    /**
     * @apiNote 用户组织权限
     * @param userId 用户ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 是否都有权限，及有权限的组织列表
     */
    @Deprecated
    default HasPermOrgResult getAllPermOrgs(long userId, String entityNum, String permItemId){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取有权限的组织id列表
     * @param userId 用户id
     * @param appId 应用id
     * @param entityNum 实体id
     * @param permItemId 权限项id
     * @return 有权限的组织列表
     */
    @Deprecated
    default List<Long> getAllPermissionOrgs(long userId, String appId, String entityNum, String permItemId) {
        return new ArrayList<>();
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @param orgViewType 组织视图
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String orgViewType, String appId, String entityNum, String permItemId){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @param orgViewType 组织视图
     * @param needFilterOrgView 是否进行组织视图的过滤
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String orgViewType, boolean needFilterOrgView, String appId, String entityNum, String permItemId){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 用户维度权限
     * @param userId 用户ID
     * @param dimType 维度类型
     * @param orgViewType 组织视图
     * @param needFilterOrgView 是否进行组织视图的过滤
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String dimType, String orgViewType, boolean needFilterOrgView, String appId, String entityNum, String permItemId){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取在指定组织视图下用户可用的业务组织
     * @param userId 用户ID
     * @param orgViewType 组织视图
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAuthorizedBizOrg(Long userId, String orgViewType, String appId, String entityNum, String permItemId){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @param orgViewType 组织视图
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param mustQuery true:如果没有上级组织，会查询成功。
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String orgViewType, String appId, String entityNum, String permItemId, boolean mustQuery){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @param orgViewType 组织视图
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param mustQuery true:如果没有上级组织，会查询成功。
     * @param includeDisable 是否包含禁用的组织
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String orgViewType, String appId, String entityNum, String permItemId, boolean mustQuery, boolean includeDisable){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取某用户相关的所有维度组织内容，包括是否全范围授权等信息
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 维度组织列表
     */
    default DimensionPermOrgResult getAllPermDimObj(Long userId, String appId, String entityNum, String permItemId){
        // A default-constructed result rather than null.
        return new DimensionPermOrgResult();
    }

    /**
     * 用户组织权限
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param fieldKey 维度字段标识
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getAppointFieldPermOrgs(long userId, String appId, String entityNum, String permItemId, String fieldKey){
        // All orgs permitted with an empty list. fieldKey does not change the answer.
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * @apiNote 判断是否有查看权限
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @return true-有权限 false--无权限
     */
    default boolean hasViewPermission(long userId, String appId, String entityNum){ return true; }

    /**
     * 获取用户在实体的字段控制策略
     * @param pUserId 用户ID
     * @param pAppId 应用ID
     * @param pEntityNum 实体编码
     * @return 字段策略
     */
    default FieldControlRule getFieldRulesSum(long pUserId, String pAppId, String pEntityNum) {return new FieldControlRule();}

    /**
     * @apiNote 获取用户在实体的字段控制策略
     * @param userId 用户ID
     * @param orgId 组织ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @return 字段控制策略
     */
    default FieldControlRule getFieldControlRule(long userId, long orgId, String appId, String entityNum){ return new FieldControlRule(); }

    /**
     * @apiNote 获取用户在实体的字段控制策略
     * @param req 请求参数
     * @return 字段控制策略
     */
    default FieldControlRule getFieldControlRule(GetFieldControlRulesReq req){ return new FieldControlRule(); }

    /**
     * @apiNote 获取用户在实体的字段控制策略
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @return 字段控制策略
     */
    default FieldControlRules getFieldControlRules(long userId, String appId, String entityNum){ return new FieldControlRules(); }

    /**
     * 字段控制条件SELECT字段列表，BO+字段主键-->字段约束对象
     * @param req 请求参数
     * @return 转换结果
     */
    default PermRes<Map<String, FieldControlRule>> fieldControlRules2RuleMap(FieldControlRules2RuleReq req){
        // Every key that ends up here maps to a rule whose four restriction collections are empty,
        // so no field is marked unreadable or unwritable.
        Map<String, FieldControlRule> map = new HashMap<>(8);
        DynamicObjectCollection doc = req.getDoc();
        // Null or empty input is not treated as an error. It returns the same code 0 and "ok" as
        // the normal path, with an empty map.
        if(null == doc || doc.isEmpty()){
            return new PermRes<>(0, "ok", map);
        }
        for(DynamicObject dyn: doc){
            Object pkValue = dyn.getPkValue();
            // Rows without a primary key cannot be keyed and are left out. The map can therefore
            // hold fewer entries than doc has rows.
            if(null == pkValue){
                continue;
            }
            // A fresh rule and fresh collections are made per row, so no two keys share collection
            // instances. Token lists keep order and repeats; the field-name sets collapse
            // duplicates.
            FieldControlRule fieldControlRule = new FieldControlRule();
            // 不可读的字段TOKEN列表
            fieldControlRule.setCanNotReadRuleFields(new ArrayList<>());
            // 不可写的TOKEN列表
            fieldControlRule.setCanNotWriteRuleFields(new ArrayList<>());
            // 不可读的字段名称列表
            fieldControlRule.setCanNotReadFields(new HashSet<>());
            // 不可写的字段名称列表
            fieldControlRule.setCanNotWriteFields(new HashSet<>());
            // Keyed by String.valueOf of the primary key, so a Long 100 is stored as "100" and
            // lookups must use the string form. A later row with the same key replaces the earlier
            // entry. That shows no difference here, because every rule has the same empty content.
            map.put(String.valueOf(pkValue), fieldControlRule);
        }
        // The status code and message match the empty-input case. A caller can tell the two apart
        // only by the size of the map.
        return new PermRes<>(0, "ok", map);
    }

    /**
     * key:组织id  value:组织策略
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @return 用户字段控制策略
     */
    default Map<Long, FieldControlRule> getAllFieldControlRule(long userId, String appId, String entityNum){
        return new HashMap<>();
    }

    /**
     * 用户分配权限方法
     * @param req 请求参数
     * @return 分配结果
     */
    default PermResult userDirectAssignPerm(UserDirectAssignReq req) {
        return PermResult.ok();
    }

    /**
     * 用户直接去除权限
     * @param userId 用户id
     * @param dimType 组织视图
     * @param dimObjId 维度对象id
     * @param appEntityPermItemMap key:应用id:value Map<key:实体编码：List<权限项>>
     * @param addOrRemove true 替换权限
     * @return 分配结果
     */
    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, boolean isIncludeSub) {
        return true;
    }

    /**
     * 用户分配去除权限
     * @param userId 用户id
     * @param dimType 组织视图
     * @param dimObjId 维度对象id
     * @param addOrRemove true 替换权限
     * @return 分配结果
     */
    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove) {
        return true;
    }

    /**
     * 用户分配去除权限
     * @param userId 用户id
     * @param dimType 组织视图
     * @param dimObjId 维度对象id
     * @param addOrRemove true 替换权限
     * @param source 来源
     * @param bizRoleId 角色id
     * @return 用户维度权限授权结果
     */
    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, String source, Long bizRoleId) {
        return true;
    }

    /**
     * 用户分配去除权限
     * @param userId 用户id
     * @param dimType 组织视图
     * @param dimObjId 维度对象id
     * @param appEntityPermItemMap key:应用id:value Map<key:实体编码：List<权限项>>
     * @param addOrRemove true 替换权限
     * @param isIncludeSub 是否包含子组织
     * @param source 来源
     * @param bizRoleId 角色id
     * @return 用户维度权限授权结果
     */
    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, boolean isIncludeSub, String source, Long bizRoleId) {
        return true;
    }

    /**
     * 用户去除功能权限
     * @param userId 用户id
     * @param dimType 组织视图
     * @param dimObjIds 维度对象id列表
     * @param appEntityPermItemMap key:应用id:value Map<key:实体编码：List<权限项>>
     * @param addOrRemove true 替换权限
     * @return 用户维度权限授权结果
     */
    default boolean userDisFuncPerm(Long userId, String dimType, List<Long> dimObjIds, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove) {
        return true;
    }

    /**
     * 用户去除功能权限
     * @param userId 用户id
     * @param orgIds 组织id
     * @param appEntityPermItemMap key:应用id:value Map<key:实体编码：List<权限项>>
     * @param addOrRemove true 替换权限
     * @param source 来源
     * @param bizRoleId 角色id
     * @return 用户维度权限授权结果
     */
    @Deprecated
    default boolean userDisFuncPerm(Long userId, List<Long> orgIds, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, String source, Long bizRoleId) {
        return true;
    }

    /**
     * 用户去除功能权限
     * @param userId 用户id
     * @param dimType 组织视图
     * @param dimObjIds 维度对象id列表
     * @param appEntityPermItemMap key:应用id:value Map<key:实体编码：List<权限项>>
     * @param addOrRemove true 替换权限
     * @param source 来源
     * @param bizRoleId 角色id
     * @return 用户维度权限授权结果
     */
    @Deprecated
    default boolean userDisFuncPerm(Long userId, String dimType, List<Long> dimObjIds, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, String source, Long bizRoleId) {
        return true;
    }

    /**
     * 获取用户负责的所有组织
     * @param adminId 管理员用户ID
     * @return 组织列表
     */
    default List<Long> getAdminChargeOrgs(Long adminId) {
        // An empty list, while getAdminChargeOrg reports all orgs. The two forms do not agree by
        // default.
        return new ArrayList<>();
    }

    /**
     * 获取用户负责的组织，是否都负责
     * @param adminUserId 用户ID
     * @param orgViewType 组织视图
     * @param mustQueryAll true:如果没有上级组织，会查询成功。
     * @return 负责的组织列表
     */
    default HasPermOrgResult getAdminChargeOrg(Long adminUserId, String orgViewType, boolean mustQueryAll){
        // All orgs in charge; orgViewType and mustQueryAll are not consulted.
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取用户负责的组织，是否都负责(paraMap)
     * @param adminUserId 用户ID
     * @param orgViewType 组织视图
     * @param mustQueryAll true:如果没有上级组织，会查询成功。
     * @param paraMap 参数
     * @return 负责的组织列表
     */
    default HasPermOrgResult getAdminChargeOrgWithParaMap(Long adminUserId, String orgViewType, boolean mustQueryAll, Map<String, Object> paraMap){
        // Same all-orgs answer; paraMap is not read.
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取用户负责的所有用户
     * @param adminId 管理员用户ID
     * @return 用户列表
     */
    default List<Long> getAdminChargeUsers(Long adminId) {
        return new ArrayList<>();
    }

    /**
     * 获取用户负责的所有用户，判断是负责全部用户
     * @param adminUserId 管理员用户ID
     * @param mustQueryAll true:如果没有上级组织，会查询成功。
     * @return 用户ID列表
     */
    default UserScopeResult getAdminChargeUser(Long adminUserId, boolean mustQueryAll){
        // Reports the admin as in charge of all users with an empty id list. isAllUser must be
        // read before getUserIDs; mustQueryAll is not consulted.
        return new UserScopeResult(){
            @Override
            public boolean isAllUser(){
                return true;
            }
            @Override
            public List<Long> getUserIDs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取用户负责的所有用户，判断是负责全部用户
     * @param req 参数
     * @return 用户ID列表
     */
    default UserScopeResult getAdminChargeUser(GetAdminChargeUserReq req){
        // Same all-users answer for the request form. No field of req is read.
        return new UserScopeResult(){
            @Override
            public boolean isAllUser(){
                return true;
            }
            @Override
            public List<Long> getUserIDs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 获取管理员额外权限的所有用户
     * @param adminUserId 用户id
     * @return 用户列表
     */
    default List<Long> getAdminExtraUser(Long adminUserId){
        return new ArrayList<>();
    }

    /**
     * 获取管理员额外权限的所有用户
     * @param adminUserId 用户id
     * @param paraMap paraMap:因为调用是多样化的，把其他参数放到这里
     * @return 用户列表
     */
    default List<Long> getAdminExtraUserWithParaMap(Long adminUserId, Map<String, Object> paraMap){
        return new ArrayList<>();
    }

    /**
     * 获取用户负责的所有应用
     * @param adminUserId 用户ID
     * @return 应用列表
     */
    default List<String> getAdminChargeApps(Long adminUserId){
        return new ArrayList<>();
    }

    /**
     * 获取用户负责的所有应用（也可以获取某些类型的应用）
     * @param adminUserId 用户ID
     * @param paraMap 参数集
     * @return 应用列表
     */
    default List<String> getAdminChargeApps(Long adminUserId, Map<String, Object> paraMap){
        return new ArrayList<>();
    }

    /**
     * 获取管理员负责的应用
     * appIdList：加入全局应用列表
     * exAppIdList 加入共享应用列表
     * @param userId 用户id
     * @return AdminAppResult
     */
    default AdminAppResult getAdminApps(Long userId){
        // Not all apps and an empty list, so the user is in charge of no app. The org and user
        // scope answers above report everything instead.
        return new AdminAppResult(false, new ArrayList<>());
    }

    /**
     * 获取管理员负责的应用
     * @param userId 用户id
     * @param returnExtAppId 是否返回共享应用列表
     * @return AdminAppResult
     */
    default AdminAppResult getAdminApps(Long userId, boolean returnExtAppId){
        // returnExtAppId has no effect here; the same empty result comes back either way.
        return new AdminAppResult(false, new ArrayList<>());
    }

    /**
     * 修改管理员负责的级联组织
     * 若已经处在了被添加的parentOrg的子集中，则不做替换操作。
     * 根据增加（ifAdd=true）/移除（ifAdd = false）管理组织
     * @param parentOrgId 父组织
     * @param curOrgId 当前组织
     * @param ifAdd 是否增加
     * @return 更新是否成功
     */
    default boolean updateAdminChargeOrgs(Long parentOrgId, List<Long> curOrgId, boolean ifAdd){return true;}

    /**
     * 修改管理员负责的级联组织
     * 若已经处在了被添加的parentOrg的子集中，则不做替换操作。
     * 根据增加（ifAdd=true）/移除（ifAdd = false）管理组织
     * @param parentOrgId 父组织
     * @param curOrgId 当前组织
     * @param orgViewType 组织视图
     * @param ifAdd 是否增加
     * @return 更新是否成功
     */
    default boolean updateAdminChargeOrgs(Long parentOrgId, List<Long> curOrgId, String orgViewType, boolean ifAdd){return true;}

    /**
     * 获取用户不在管理范围内的用户ID
     * @param adminId 管理员ID
     * @return 不在管理范围内的用户id
     */
    default List<Long> getUserBeyondChargeOrg(long adminId) {
        // An empty list means no user lies outside the admin's charge.
        return new ArrayList<>();
    }

    /**
     * @apiNote 根据角色Id获取拥有该角色的用户列表
     * @param roleId 角色Id
     * @return 拥有该角色的用户Id列表
     */
    default List<Long> getUsersByRoleID(String roleId) {
        return new ArrayList<>();
    }

    /**
     * @apiNote 根据角色number获取拥有该角色的用户列表
     * @param roleNum 角色number
     * @return 拥有该角色的用户Id列表
     */
    default List<Long> getUsersByRoleNum(String roleNum) {
        return new ArrayList<>();
    }

    /**
     * 获取特殊控制权限的数据权限过滤过滤语句
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param operationKey 操作编码
     * @param sbNotMatchTips 特殊权限的提示信息，是否控制根据该字符串决定
     *
     * @return 数据权限的查询过滤语句
     */
    default String getSpecialDataPermScript(String appId, String entityNum, String operationKey, StringBuilder sbNotMatchTips) {
        // An empty script. sbNotMatchTips is left unchanged, and the contract makes that buffer
        // decide whether special control applies.
        return "";
    }

    /**
     * 获取用户分配的菜单，应用，功能授权信息
     * @param userId 用户id
     * @return 用户分配的菜单，应用，功能授权信息
     */
    default UserDirectAssginMenuInfo getUserDirectAssignedMenuInfo(Long userId){
        return new UserDirectAssginMenuInfo();
    }

    /**
     * 获取应用，菜单的集合，必须保证它们在系统含有功能权限或具有独立授权项
     * @param userId 用户id
     * @return 应用，菜单信息，其中菜单{"功能-F1":["菜单-C"]}
     */
    default AssignMenuInfo getUserDirectAssignableMenuInfo(Long userId){
        // An empty AssignMenuInfo; no app or menu is offered for assignment.
        return new AssignMenuInfo();
    }

    /**
     * 创建新角色
     * @param roleInfo 角色
     * @param processInfo 反馈消息
     * @return 角色是否创建成功
     */
    default boolean newRole(RoleInfo roleInfo, StringBuilder processInfo){ return true; }

    /**
     * 更新角色
     * @param roleInfo 角色更新信息
     * @param processInfo 反馈信息
     * @return 更新是否成功
     */
    default boolean modifyRole(RoleInfo roleInfo, StringBuilder processInfo){ return true; }

    /**
     * 删除角色
     * @param roleInfo 角色删除信息
     * @param processInfo 反馈信息
     * @return 删除是否成功
     */
    default boolean deleteRole(RoleInfo roleInfo, StringBuilder processInfo){ return true;  }

    /**
     * 查询角色列表
     * @param q 条件过滤器
     * @return 角色列表
     */
    default RoleInfo[] queryRoles(QFilter q){return new RoleInfo[0];}

    /**
     * 给角色分配或去除功能权限
     * @param roleId 角色ID
     * @param appEntityPermItemMap key:应用id value:Map< key:实体编码，value: Map< key:操字符串"0" "1" 代表去除或分配,value：List<权限项> 权限项id列表>>
     * @param addOrRemove true：替换功能权限
     * @param processInfo 反馈信息
     * @return 分配权限是否成功
     */
    default boolean roleAssignFuncPerm(String roleId, Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, StringBuilder processInfo){ return true; }

    /**
     * 创建数据规则
     * @param dataRuleInfo 数据规则信息
     * @param processInfo 反馈信息
     * @return 是否创建数据规则成功
     */
    default boolean newDataRule(DataRuleInfo dataRuleInfo, StringBuilder processInfo){return true;}

    /**
     * 删除数据规则
     * @param qfilter 条件过滤器
     * @param processInfo 反馈信息
     * @return 数据规则是否删除成功
     */
    default boolean delDataRule(QFilter[] qfilter, StringBuilder processInfo){return true;}

    /**
     * 更新数据规则
     * @param oldDataRuleId 旧数据规则id
     * @param dataRuleInfo 新的数据规则信息
     * @param processInfo 反馈信息
     * @return 更新是否成功
     */
    default boolean modifyDataRule(Long oldDataRuleId, DataRuleInfo dataRuleInfo, StringBuilder processInfo){return true;}

    /**
     * 查询数据规则
     * @param qfilter 条件过滤器
     * @param processInfo 反馈信息
     * @return 数据规则列表
     */
    default DataRuleInfo[] queryDataRule(QFilter[] qfilter, StringBuilder processInfo){return new DataRuleInfo[0];}

    /**
     * 查询用户数据规则
     * @param userId 用户id
     * @return 用户数据规则列表
     */
    @Deprecated
    default DataRulesInfo queryUserDatatRules(Long userId){
        return new DataRulesInfo();
    }

    /**
     * 查询用户的数据规则
     * @param userId 用户id
     * @return 用户数据规则
     */
    @Deprecated
    default AssignDataRulesInfo queryUserDataRules(Long userId){
        return new AssignDataRulesInfo();
    }

    /**
     * 查询用户的数据规则
     * @param userId 用户id
     * @param dimObjId 维度对象id
     * @param dimType 维度类型
     * @return 用户数据规则列表
     */
    default DataRulesInfo queryUserDataRules(Long userId, Long dimObjId, String dimType){
        return new DataRulesInfo();
    }

    /**
     * 查询角色的数据规则
     * @param roleId 角色id
     * @return 角色的数据规则
     */
    default DataRulesInfo queryRoleDatatRules(String roleId){
        return new DataRulesInfo();
    }

    /**
     * 分配用户数据规则
     * @param userId 用户id
     * @param dataRulesInfo 数据规则信息
     * @param isAdd 是否累加
     * @param processInfo 反馈信息
     * @return 是否分配成功
     */
    @Deprecated
    default boolean userAssignDataRules(Long userId, DataRulesInfo dataRulesInfo, boolean isAdd, StringBuilder processInfo){
        return true;
    }

    /**
     * 分配用户数据规则
     * @param userId 用户id
     * @param dataRulesInfo 数据规则信息
     * @param assignMode 分配的模式
     * @return 是否分配成功
     */
    @Deprecated
    default boolean userAssignDataRules(Long userId, DataRulesInfo dataRulesInfo, String assignMode){
        // Passes null as processInfo. The four-argument DataRulesInfo overload must accept a
        // missing feedback buffer and check it before appending.
        return this.userAssignDataRules(userId, dataRulesInfo, assignMode, null);
    }

    /**
     * 分配用户数据规则
     * @param userId 用户id
     * @param dataRulesInfo 数据规则信息
     * @param assignMode 分配的模式
     * @param processInfo 反馈信息
     * @return 是否分配成功
     */
    @Deprecated
    default boolean userAssignDataRules(Long userId, DataRulesInfo dataRulesInfo, String assignMode, StringBuilder processInfo){
        return true;
    }

    /**
     * 分配用户数据规则
     * @param userId 用户id
     * @param assignDataRulesInfo 数据规则信息
     * @param assignMode 分配的模式
     * @return 是否分配成功
     */
    default boolean userAssignDataRules(Long userId, AssignDataRulesInfo assignDataRulesInfo, String assignMode) {
        // Same null processInfo hand-off for the AssignDataRulesInfo form. Overriding only the
        // four-argument version changes this one too.
        return this.userAssignDataRules(userId, assignDataRulesInfo, assignMode, null);
    }

    /**
     * 分配用户数据规则
     * @param userId 用户id
     * @param assignDataRulesInfo 数据规则信息
     * @param assignMode 分配的模式
     * @param processInfo 反馈信息
     * @return 是否分配成功
     */
    default boolean userAssignDataRules(Long userId, AssignDataRulesInfo assignDataRulesInfo, String assignMode, StringBuilder processInfo){
        return true;
    }

    /**
     * 分配角色数据规则
     * @param roleId 角色id
     * @param dataRulesInfo 数据规则信息
     * @param assignMode 分配的模式
     * @param processInfo 反馈信息
     * @return 是否分配成功
     */
    default boolean roleAssignDataRules(String roleId, DataRulesInfo dataRulesInfo, String assignMode, StringBuilder processInfo){return true;};

    /**
     * 获取数据权限过滤规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @return 应用实体过滤条件
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId){return null;}

    /**
     * 获取数据权限过滤规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param customParam 自定义参数
     * @return 应用实体过滤条件
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Map<String, Object> customParam) {
        // A null filter rather than an empty QFilter. Callers must handle null before combining it
        // with other conditions.
        return null;
    }

    /**
     * 获取数据权限过滤规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param orgId 组织ID
     * @return 应用实体过滤条件
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Long orgId) {
        // Null as with the other getDataRule overloads; orgId does not change the answer.
        return null;
    }


    /**
     * 获取数据权限过滤规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param dimObjId 维度ID
     * @param dimType 维度类型
     * @return 应用实体过滤条件
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Long dimObjId, String dimType) {
        // Null whatever dimObjId and dimType are passed.
        return null;
    }

    /**
     * 获取数据权限过滤规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param dimObjId 维度ID
     * @param dimType 维度类型
     * @param customParam 自定义参数
     * @return 应用实体过滤条件
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Long dimObjId, String dimType, Map<String, Object> customParam) {
        // Null; customParam is not read.
        return null;
    }

    /**
     * 获取数据权限过滤规则，不调用维度
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param pDimObjIds 维度对象列表，不传则默认找所有的维度对象
     * @return 应用实体过滤条件
     */
    default QFilter getDataRuleWithoutDim(long userId, String appId, String entityNum, String permItemId, List<Long> pDimObjIds) {
        // Null even when pDimObjIds is null, which the contract reads as all dimension objects.
        return null;
    }

    /**
     * 获取数据权限过滤规则，不调用维度
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param dimObjIds 维度对象列表，不传则默认找所有的维度对象
     * @param customParam 自定义参数
     * @return 应用实体过滤条件
     */
    default QFilter getDataRuleWithoutDim(long userId, String appId, String entityNum, String permItemId, List<Long> dimObjIds, Map<String, Object> customParam) {
        // Null; the customParam form does not delegate to the shorter dimension-free overload.
        return null;
    }

    /**
     * 校验所有的主键id是否符合数据规则
     * @param userId 用户ID
     * @param appId 平台应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项id
     * @param qFilters 主键过滤器
     * @return 是否符合数据规则，true：符合，反之不符合
     */
    default boolean matchDataRule(long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters) {
        // This boolean form does not delegate to the Map-returning matchDataRule overloads.
        // Overriding those leaves this answer at true.
        return true;
    }

    /**
     * 判定hashSet中的id是否符合数据规则，返回未符合的id列表
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param pkIds 主键id
     * @param customParam 自定义参数
     * @return 未符合数据规则返回false的id列表
     */
    default Map<Object, Boolean> matchDataRule(long userId, String appId, String entityNum, String permItemId, Object[] pkIds, Map<String, Object> customParam) {
        // Null or empty pkIds return a fresh mutable map without building a filter or calling the
        // filter-based overload.
        if(pkIds == null || pkIds.length == 0){
            return new HashMap<>(16);
        }
        // All ids go into one "in" condition on the field named "id". For pkIds {101L, 102L} that
        // is the single condition id in [101, 102]. Arrays.asList keeps duplicates and gives a
        // fixed-size view over the caller's array.
        QFilter[] idsFilter = {new QFilter("id", "in", Arrays.asList(pkIds))};
        // Delegates with customParam unchanged. Overriding only the QFilter[] overload with
        // customParam also changes this method and the single-id form.
        return matchDataRule(userId, appId, entityNum, permItemId, idsFilter, customParam);
    }

    /**
     * 获取数据权限过滤规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param customParam 自定义参数
     * @return 数据权限过滤语句
     */
    default String getDataRuleScript(Long userId, String appId, String entityNum, String permItemId, Map<String, Object> customParam) {
        // An empty script string, not DATARULE_SCRIPT_EVERTRUE. Callers must handle the empty case
        // on its own.
        return "";
    }


    /**
     * 判定id是否符合数据规则
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param pkId 主键id
     * @param customParam 自定义参数
     * @return 数据规则符合,返回true，反之false；无匹配结果时返回true
     */
    default Boolean matchDataRule(long userId, String appId, String entityNum, String permItemId, Object pkId, Map<String, Object> customParam) {
        // The single id is wrapped in a one-element array. Even a null pkId therefore gets past
        // the array overload's empty check and reaches the filter-based match as an "id in"
        // condition.
        Map<Object, Boolean> matchDataRuleMap = this.matchDataRule(userId, appId, entityNum, permItemId, new Object[]{pkId}, customParam);
        // An empty result counts as a match, as the contract says. The filter-based overload below
        // returns an empty map unless overridden, so this method then answers TRUE for every id.
        if(CollectionUtils.isEmpty(matchDataRuleMap)){
            return Boolean.TRUE;
        }else{
            // Only one id was asked for, so the first value is taken as its verdict. If an
            // override returns more than one entry, HashMap iteration order decides which value is
            // read. A null value is passed through as is.
            return matchDataRuleMap.values().iterator().next();
        }
    }

    /**
     * 传入参数，构造过滤器，列举符合的数据
     * @param userId 用户ID
     * @param appId 应用Id
     * @param entityNum 实体编码
     * @param permItemId 权限项编码
     * @param qFilters 主键的过滤语句
     * @param customParam 自定义参数
     * @return 符合的id，和是否符合
     */
    default Map<Object, Boolean> matchDataRule(long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters, Map<String, Object> customParam){
        // With an empty map here, the single-id overload above reports every id as matching, and
        // the array form returns an empty map.
        return new HashMap<>();
    }

    /**
     * 判断指定id是否符合数据权限规则，不调用维度
     * @param userId 用户id
     * @param appId 应用id
     * @param entityNum 实体编码
     * @param permItemId 权限项id
     * @param qFilters 主键过滤器
     * @param dimObjIds 维度对象ids
     * @return Map<Object, Boolean>，是否该id数据符合过滤规则
     */
    default Map<Object, Boolean> matchDataRuleWithoutDim(Long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters, List<Long> dimObjIds){
        // A fresh mutable map is passed instead of null. The seven-argument overload can then read
        // or add entries without a null check, and no two calls share state.
        Map<String, Object> custParam = new HashMap<>(16);
        return matchDataRuleWithoutDim(userId, appId, entityNum, permItemId, qFilters, dimObjIds,custParam);
    }

    /**
     * 判断指定id是否符合数据权限规则，不调用维度
     * @param userId 用户id
     * @param appId 应用id
     * @param entityNum 实体编码
     * @param permItemId 权限项id
     * @param qFilters 主键过滤器
     * @param dimObjIds 维度对象ids
     * @param custParam 自定义
     * @return Map<Object, Boolean>，是否该id数据符合过滤规则
     */
    default Map<Object, Boolean> matchDataRuleWithoutDim(Long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters, List<Long> dimObjIds, Map<String, Object> custParam){
        // Same empty answer as the other dimension-free match. dimObjIds and custParam are not
        // read.
        return new HashMap<>(16);
    }

    /**
     * @apiNote 用户组织权限
     * @param userId 用户ID
     * @param mustQueryAll true:如果没有上级组织，会查询成功。
     * @return 是否都有权限，及有权限的组织列表
     */
    default HasPermOrgResult getUserHasPermOrgs(long userId, boolean mustQueryAll){
        return new HasPermOrgResult(){
            @Override
            public boolean hasAllOrgPerm(){
                return true;
            }
            @Override
            public List<Long> getHasPermOrgs(){
                return new ArrayList<>();
            }
        };
    }

    /**
     * 校验用户在业务对象下对指定组织是否操作规则管理员
     * @param userID 用户ID
     * @param orgID 组织Id
     * @param entityNum 实体编码
     * @return 是否操作规则管理员
     */
    default boolean isOpRuleDirector(Long userID, Long orgID, String appID, String entityNum, String operateKey) {
        return false;
    }

    /**
     * 根据userId获取对应的应用和已赋权且有管理组织的费交易系统组织
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @param operateKey 操作编码
     * @return 应用与组织集合
     */
    default List<Long> getOpRuleDirectorChargeOrgs(Long userId, String appId, String entityNum, String operateKey) {
        return new ArrayList<>();
    }

    /**
     * 根据number获取权限类型名称
     * @param number 权限类型number
     * @return 权限类型名称
     */
    default String getPermCtrlTypeNameByNumber(String number) {
        return "";
    }

    /**
     * 根据权限项获取名称
     * @param id 权限项id
     * @return 权限项名称
     */
    default String getPermItemNameById(String id) {
        return "";
    }

    /**
     *
     * @param number 权限项number
     * @return 权限项名称
     */
    default String getPermItemNameByNumber(String number) {
        return "";
    }

    /**
     * 获取指定单据的隐私声明配置
     * @param formid 单据ID
     * @param locale 语言
     * @param userId 用户Id，暂时不传
     * @return 隐私声明
     */
    default Map<String, String> getUserPrivacyStmt(String formid, String locale, Long userId) {
        // userId is not used, in line with the contract note that it is not passed yet.
        return new HashMap<>();
    }

    /**
     * 获取用户未绑定的业务应用
     * @param userId 用户Id
     * @return 用户未绑定的业务应用(BlackSet)
     */
    default Set<String> getAppBlackSet(Long userId) {
        // An empty black set leaves no business app excluded for the user.
        return new HashSet<>(16);
    }

    /**
     * 单据绑定组织视图
     * @param appId 应用id
     * @param entityNum 实体编码
     * @param viewScheme 组织视图
     * @return true 设置成功,false:设置失败
     */
    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId, String entityNum, Long viewScheme) {
       // Binds only the view scheme by passing null as orgFunc. The four-argument overload must
       // accept a null org function.
       return setOrgFuncAndViewScheme(appId, entityNum, null, viewScheme);
    }

    /**
     * 应用绑定组织视图
     * @param appId 应用id
     * @param viewScheme 组织视图id
     * @return true 设置成功,false:设置失败
     */
    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId,  Long viewScheme) {
        // The app-level binding uses an entityNum of a single space, not null. The app-level query
        // and delete overloads use the same one-space value. Changing it in one place makes the
        // others miss records written here.
        return setOrgFuncAndViewScheme(appId, " ", null, viewScheme);
    }

    /**
     * 单据绑定组织形态和组织视图
     * @param appId 应用id
     * @param entityNum 实体编码
     * @param orgFunc 组织形态
     * @param viewScheme 组织视图
     * @return true 设置成功,false:设置失败
     */
    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId, String entityNum, Long orgFunc, Long viewScheme) {
        return true;
    }

    /**
     * 应用绑定组织形态和组织视图
     * @param appId 应用id
     * @param orgFunc 组织形态
     * @param viewScheme 组织视图id
     * @return true 设置成功,false:设置失败
     */
    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId,  Long orgFunc, Long viewScheme) {
        // Uses the same single-space entityNum as the other app-level overloads and passes orgFunc
        // through.
        return setOrgFuncAndViewScheme(appId, " ", orgFunc, viewScheme);
    }

    /**
     * 查询组织视图配置
     * @param appId 应用id
     * @param entityNum 实体编码
     * @return 返回组织视图id
     */
    @Deprecated
    default Long queryViewSchemeCfg(String appId, String entityNum) {
        // Answers 0L rather than null, so the boxed result is never null and the app-level query
        // passes the same 0L through.
        return 0L;
    }

    /**
     *
     * @param appId 应用id
     * @return 返回组织视图id
     */
    @Deprecated
    default Long queryViewSchemeCfg(String appId) {
        // Reads the app-level record under the same single-space entityNum that the app-level set
        // overloads use.
        return queryViewSchemeCfg(appId, " ");
    }
    /**
     * 删除组织视图配置
     * @param appId 应用id
     * @param entityNum 实体编码
     * @return 是否删除成功
     */
    @Deprecated
    default boolean deleteViewSchemeCfg(String appId, String entityNum) {
        return true;
    }

    /**
     *
     * @param appId 应用id
     * @return 是否删除成功
     */
    @Deprecated
    default boolean deleteViewSchemeCfg(String appId) {
        // Deletes the app-level record under the same single-space entityNum. Any other value
        // would leave the record written by the set overloads in place.
        return deleteViewSchemeCfg(appId, " ");
    }

    /**
     * 获取用户的业务角色
     * @param pUserID 用户ID
     * @return 用户的业务角色
     */
    default List<Long> getUserBizRoles(Long pUserID) {
        return new ArrayList<>();
    }

    /**
     * @apiNote 是否启用有效期校验
     */
    default boolean isEnableValidateTime(){
        return false;
    }

    /**
     * @apiNote 是否启用单一业务角色
     */
     default boolean isEnableSingleBizRole() {
         return false;
     }
    /**
     * @apiNote 获取业务角色列表
     */
     default BizRoleInfo[] queryBizRoles(QFilter q) {
         // A zero-length array rather than null, so callers can loop without a null check.
         return new BizRoleInfo [0];
    }
    /**
     * @apiNote 通过业务角色ID获取业务角色信息
     */
    default BizRoleInfo getBizRoleInfoById(Long bizRoleId) {
        return new BizRoleInfo();
    }
    /**
     * @apiNote 通过业务角色ID获取功能权限
     */
    default List<BizRoleInfo.BizRolePerm> getBizRolePermByBizRoleId(Long bizRoleId) {
        return new ArrayList<>();
    }
    /**
     * @apiNote 通过业务角色ID获取被排除的功能权限
     */
    default List<BizRoleInfo.BizRoleDisPerm> getBizRoleDisPermByBizRoleId(Long bizRoleId){
        return new ArrayList<>();
    }

    /**
     * 获取业务角色分配用户
     */
    default List<Long> getUsersByBizRoleID(Long bizRoleId){
        return new ArrayList<>();
    }

    /**
     * 根据业务角色number获取拥有该角色的用户列表
     * @param bizRoleNum 业务角色number
     * @return 拥有该角色的用户Id列表
     */
    default List<Long> getUsersByBizRoleNum(String bizRoleNum) {
        return new ArrayList<>();
    }

    /**
     * 获取用户分配
     * @param userID 用户ID
     * @return 业务角色ID
     */
    default List<Long> getBizRolesByUserID(Long userID){
        return new ArrayList<>();
    }
    /**
     * @apiNote 新建业务角色
     * 传入信息：角色名称、角色描述，是否启用、原业务角色Id（复制新建才会有）、添加的组织信息，添加的通用角色信息， 需要授权的功能权限信息，需要排除的功能权限信息
     * 返回结果：是否创建成功
     */
    default boolean newBizRole(BizRoleInfo bizRoleInfo, StringBuilder processInfo){return true;};

    /**
     * @apiNote 更新业务角色
     * 传入信息：业务角色名称、业务角色描述，是否启用，添加的组织信息，添加的通用角色信息，以及需要授权的功能权限信息，需要排除的功能权限信息
     * 返回结果：是否更新成功
     */
     default boolean modifyBizRole(BizRoleInfo bizRoleInfo, StringBuilder processInfo){return true;};
    /**
     * @apiNote 更新业务角色中通用角色字段
     * 传入信息：业务角色id、通用角色列表
     */
     default boolean modifyBizRoleCommRoles(Long bizRoleId,List<BizRoleInfo.CommonRole> commonRoleList, StringBuilder processInfo) {return true;};
     /**
     * 更新业务角色中组织字段
     * 传入信息：业务角色id、添加的组织信息
     */
     default boolean modifyBizRoleOrgs(Long bizRoleId,List<BizRoleInfo.BizRoleOrg> bizRoleOrgList, StringBuilder processInfo) {return true;}
      /**
       * 业务角色功能授权
       * @param bizRoleId 业务角色id
       * @param addOrRemove 增加或移除
       */
      default boolean bizRoleAssignFuncPerm(Long bizRoleId,List<BizRoleInfo.BizRolePerm> bizRolePermList, boolean addOrRemove, StringBuilder processInfo)  {return true;}
     /**
     * @apiNote 业务角色排除功能
     */
      default boolean bizRoleDisFuncPerm(Long bizRoleId,List<BizRoleInfo.BizRoleDisPerm> bizRoleDisPermList, boolean addOrRemove, StringBuilder processInfo) {return true;};

    /**
     * @apiNote 用户绑定业务角色
     */
     default boolean userBundleBizRole(Long  userId, Map<Long, Object[]> assignInfo, StringBuilder processInfo) {return true;};

    /**
     * @apiNote 用户解绑业务角色
     */
     default boolean userUnBundleBizRole(Long userId, Set<Long> bizRoleIds, StringBuilder processInfo){return true;};

    /**
     * @apiNote 业务角色绑定用户
     */
      default boolean bizRoleBundleUser(Long  bizRoleId, Map<Long, Object[]> assignInfo, StringBuilder processInfo) {return true;};

     /**
     * @apiNote 业务角色解绑用户
     */
    default boolean bizRoleUnBundleUser(Long bizRoleId, Set<Long> userIds, StringBuilder processInfo){return true;};

    /**
     * @apiNote 通过业务角色Id,清除业务角色绑定用户记录
     */
     default boolean clearBizRoleUserBundingByBizRoleId(Long bizRoleId, StringBuilder processInfo) {return true;};

     /**
     * @apiNote 通过用户Id,清除业务角色绑定用户记录
     */
     default boolean clearBizRoleUserBundingByUserId(Long userId, StringBuilder processInfo) {return true;};

     /**
     * @apiNote 删除业务角色
     */
     default boolean delBizRoleById(Long bizRoleId, StringBuilder processInfo) {return true;};

     /**
     * @apiNote 删除业务角色
     */
     default boolean delBizRoleByNum(String number, StringBuilder processInfo){return true;};

    /**
     * @apiNote 用户分配到用户组
     * @param req 分配信息
     * @return 授权结果
     */
    default PermResult userAssignUserGroup(UserAssignUserGroupReq req) {
        return PermResult.ok();
    }

    /**
     * @apiNote 用户分配到用户组,附带分配日志
     * @param reqList 分配信息
     * @param permLogReq 分配日志请求
     * @return 授权结果
     */
    default PermResult userAssignUserGroupWithPermLog(List<UserAssignUserGroupReq> reqList, PermLogReq permLogReq) {
        return PermResult.ok();
    }

  /**
     * @apiNote      用户组分配用户
     * @param req 授权信息
     * @return 授权结果
     */
    default PermResult userGroupsAssignUser(UserGroupAssignUserReq req) {
        return PermResult.ok();
    }
    /**
     * @apiNote      用户组分配用户，记录分配日志
     * @param reqList 授权信息
     * @param permLogReq permLog
     * @return 授权结果
     */
    default PermResult userGroupsAssignUserWithPermLog(List<UserGroupAssignUserReq> reqList, PermLogReq permLogReq) {
        return PermResult.ok();
    }

    /**
     * @apiNote      获取用户组内的用户ID
     * @param usrGrpIdSet 用户组ID列表
     * @return Map<Long, Set < Long>> key：用户组ID,value：用户ID
     */
     default Map<Long, Set<Long>> getGrpIdUIdSetMap(Set<Long> usrGrpIdSet) {return new HashMap<>(1); };

    /**
     * @apiNote      获取用户所属的用户组ID
     * @param userIdSet 用户ID集合
     * @return Map<Long, Set < Long>> key：用户ID,value：用户组ID
     */
     default Map<Long, Set<Long>> getUIdGrpIdSetMap(Set<Long> userIdSet) {return new HashMap<>(1); }

    /**
     * @apiNote      用户组继承
     * @param childUserGroupId 用户组ID
     * @param parentGroupIds 继承用户组ID集合
     * @param mode 授权模式
     * @return 授权结果
     */
    default boolean userGroupInherit(Long childUserGroupId, List<Long> parentGroupIds, AssignModEnum mode, StringBuilder processInfo) { return true; }

    /**
     * @apiNote      用户组被继承
     * @param parentUserGroupId 被继承用户组ID
     * @param childUserGroupIds 继承该用户组的用户组ID集合
     * @param mode 授权模式
     * @return 授权结果
     */
    default boolean userGroupBeInherited(Long parentUserGroupId, List<Long> childUserGroupIds, AssignModEnum mode, StringBuilder processInfo) { return true; }

    /**
     * 用户分配全局数据权限
     * @param userId 用户ID
     * @param ovrallDataRuleList 全局数据规则
     * @param assignMode 授权模式：1增量，0删除，2替换
     * @return 授权结果
     */
    @Deprecated
    default boolean userAssignOverAllDataRules(Long userId, List<OverAllDataRuleInfo> ovrallDataRuleList, String assignMode){return userAssignOverAllDataRules(userId, ovrallDataRuleList, assignMode, null);}

    /**
     * 用户分配全局数据权限
     * @param userId 用户ID
     * @param ovrallDataRuleList 全局数据规则
     * @param assignMode 授权模式：1增量，0删除，2替换
     * @param processInfo 提示消息
     * @return 授权结果
     */
    @Deprecated
    default boolean userAssignOverAllDataRules(Long userId, List<OverAllDataRuleInfo> ovrallDataRuleList, String assignMode, StringBuilder processInfo){return true;}

    /**
     * 获取用户全局数据权限过滤规则
     * @param userId 用户ID
     * @param entityNum 业务对象ID
     * @return 应用实体过滤条件 Null/非Null
     */
    @Deprecated
    default QFilter getUserOverAllDataRule(Long userId, String entityNum){return null;};

    /**
     * 获取用户全局数据权限过滤规则
     * @param userId 用户ID
     * @return 应用实体过滤条件 Map<key:实体编码,value:过滤条件>
     */
    @Deprecated
    default Map<String,QFilter> getUserOverAllDataRule(Long userId){return new HashMap<>();};

    /**
     * 获取用户全局数据权限过滤规则(详单)
     * @param userId 用户ID
     * @param billEntityNum 单据实体编码
     * @return 应用实体过滤条件 Null/非Null
     */
    @Deprecated
    default QFilter getUserOverAllDataRulesFilter(Long userId, String billEntityNum){return null;};

    /**
     * 是否启用旧管理员
     */
    default boolean hasEnableOldAdmin(){
        // Old admin mode is reported as enabled, while hasEnableOldDataRule reports false. The two
        // flags are independent.
        return true;
    }

    /**
     * 得到规则相关的初始化SQL
     * @param rulesId 规则id
     * @param containEnabledStatus 是否包含启用状态
     * @param containExUser 是否包含排除用户
     * @param containExUserGrp 是否包含排除用户组
     * @param containExRole 是否包含排除角色
     * @return 规则相关的初始化SQL
     */
    default StringBuilder generateOpRulesSql(Set<String> rulesId, boolean containEnabledStatus, boolean containExUser, boolean containExUserGrp, boolean containExRole){
        // An empty builder; none of the four containment flags is read.
        return new StringBuilder();
    }

    /**
     * 将一大串SQL，拆分成若干文本文件
     * @param sbSql sql的初始化语句
     * @param exportPath 导出路径
     * @param threshold 单个sql文本的最大条数，超出限制，将拆成多个文件
     * @return 文件列表
     */
    default List<String> exportDataBySqlFile(StringBuilder sbSql, String exportPath, int threshold){
        // An empty file list. threshold, the per-file statement cap from the contract, is not
        // used.
        return new LinkedList<>();
    }

    /**
     * 导入文件地址列表
     * @param fileUrlList 文件地址列表
     * @return 是否导入成功
     */
    default boolean importDataBySqlFile(List<String> fileUrlList){
        // Answers true even for an empty or null fileUrlList.
        return true;
    }

    /**
     * 生成与角色相关的sql(初始化)
     * @param roleIds 角色id
     * @return StringBuilder
     */
    default StringBuilder generateComRolesSql(Set<String> roleIds){
        return new StringBuilder();
    }

    /**
     * 生成与业务角色相关的sql
     * @param bizRoleIds 业务角色id
     * @return StringBuilder
     */
    default StringBuilder generateBizRolesSql(Set<Long> bizRoleIds){
        return new StringBuilder();
    }

    /**
     * 获取列表按钮是否有权限
     * @param userId 用户ID
     * @param appId 应用ID
     * @param formNum 单据编码
     * @return Map<String, Boolean> 按钮标识，是否有权限。
     */
    default Map<String, Boolean> getListViewHasPermBtnList(Long userId, String appId, String formNum) {
        return new HashMap<>(1);
    }

    /**
     * 获取菜单中所有按钮权限是否有权限，用于根据是否有权限，设置标签是否可见
     * @param userId 用户id
     * @param appId 应用id
     * @param formNum 实体id
     * @return Map<String, Boolean> 按钮标识，是否有权限。
     */
    default Map<String, Boolean> getBillViewHasPermBtnList(Long userId, String appId, String formNum) {
        // Passes null as dimObjId. The next overload adds a null assistDimObjId, so every shorter
        // form ends in the five-argument method; overriding that one covers all three.
        return this.getBillViewHasPermBtnList(userId, null , appId, formNum);
    }

    /**
     * 获取菜单中所有按钮权限是否有权限，用于根据是否有权限，设置标签是否可见
     * @param userId 用户id
     * @param dimObjId 维度对象id
     * @param appId 应用ID
     * @param formNum 实体id
     * @return Map<String, Boolean> 按钮标识，是否有权限。
     */
    default Map<String, Boolean> getBillViewHasPermBtnList(Long userId, Long dimObjId, String appId, String formNum) {
        // In the five-argument signature assistDimObjId comes before appId. The null here fills
        // that slot, and appId moves one place right.
        return this.getBillViewHasPermBtnList(userId, dimObjId, null, appId, formNum);
    }

    /**
     * 获取表单所有权限项是否有权限，用于设置标签是否可见
     * @param userId 用户ID
     * @param dimObjId 维度对象id
     * @param appId        应用ID
     * @param assistDimObjId 副维度对象id
     * @param formNum      指定的 Form 实体
     * @return Map<String, Boolean> 按钮标识，是否有权限。
     */
    default Map<String, Boolean> getBillViewHasPermBtnList(Long userId, Long dimObjId, Long assistDimObjId, String appId, String formNum) {
        return new HashMap<>(1);
    }

    /**
     * 功能描述: 判断用户单据上指定功能权限的结果,用于控制按钮的可见性
     * @param userId 用户ID
     * @param appId  应用 ID
     * @param formNum 实体主键
     * @return permItemID : true -- 有权限 , false -- 无权限
     */
    default Map<String, Boolean> getHasPermItems(Long userId, String appId, String formNum) {
        // This form is not chained to the five-argument getHasPermItems, unlike the button-list
        // overloads. Overriding the five-argument form leaves this answer unchanged.
        return new HashMap<>(1);
    }

    /**
     * 功能描述: 判断用户单据上指定功能权限的结果,用于控制按钮的可见性
     * @param userId 用户ID
     * @param dimObjId 维度对象id
     * @param appId  应用 ID
     * @param formNum 实体主键
     * @return permItemID : true -- 有权限 , false -- 无权限
     */
    default Map<String, Boolean> getHasPermItems(Long userId, Long dimObjId, String appId, String formNum) {
        // Passes a null assistDimObjId into the five-argument form, where that argument sits
        // before appId.
        return this.getHasPermItems(userId, dimObjId, null, appId, formNum);
    }

    /**
     * 功能描述: 判断用户单据上指定功能权限的结果,用于控制按钮的可见性
     * @param userId 用户ID
     * @param dimObjId 维度对象id
     * @param appId  应用 ID
     * @param assistDimObjId 辅助维度对象id
     * @param formNum 实体主键
     * @return permItemID : true -- 有权限 , false -- 无权限
     */
    default Map<String, Boolean> getHasPermItems(Long userId, Long dimObjId, Long assistDimObjId, String appId, String formNum) {
        // Both the four-argument form and this one answer with this map. The three-argument form
        // has its own empty answer.
        return new HashMap<>(1);
    }

    /**
     * 获得所有的被checkPermission方法打trace的应用，基础实体，权限 映射集合
     * @return Map<String, List<String>> key:应用id value:List<String>(permItem:实体;权限项id)
     */
    default Map<String, List<String>> getCheckPermAllUserAppEntMap() {
        return new HashMap<>(1);
    }

    /**
     * 是否启用旧版本数据规则
     */
    default boolean hasEnableOldDataRule(){
        // Old data rules are reported as disabled.
        return false;
    }


    /**
     * 获取顶级管理员的信息
     */
    default List<AdminInfo> getTopAdminInfo(){
        return new ArrayList<>(0);
    }

    /**
     * 根据实体对象获取过滤条件
     * @param userId 用户ID
     * @param appId 应用ID
     * @param entityNum 实体编码
     * @return 过滤条件，可能为null
     */
    default QFilter getViewPermFilter(Long userId, String appId, String entityNum){
        // Null, as the contract allows. Callers must check before adding it to a query.
        return null;
    }

    /**
     * 解密
     * @param schemeId 方案ID
     * @param bizData 业务数据{"模块":{"表名":[{"字段": "值"},{"字段": "值"}],"表名":[{"字段": "值"},{"字段": "值"}]}}
     * @return 解密结果
     */
    default JSONObject decryptData(long schemeId, String bizData){
        // An empty JSONObject; bizData is not parsed, so malformed input gives no error.
        return new JSONObject();
    }

    /**
     * 解密
     * @param bizData 方案AppId和业务数据Map{appId:[业务数据]}
     * @return 返回结果
     */
    default SchemeDataProcessingResult decryptData(Map<String, List<PrivacyDataModel>> bizData){
        return new SchemeDataProcessingResult();
    }

    /**
     * 加密
     * @param schemeId 方案ID
     * @param bizData 业务数据{"模块":{"表名":[{"字段": "值"},{"字段": "值"}],"表名":[{"字段": "值"},{"字段": "值"}]}}
     * @return 加密结果
     */
    default JSONObject encryptData(long schemeId, String bizData){
        // An empty JSONObject, as with decryptData; schemeId is not checked.
        return new JSONObject();
    }

    /**
     * 加密
     * @param bizData 方案AppId和业务数据Map{appId:[业务数据]}
     * @return 返回结果
     */
    default SchemeDataProcessingResult encryptData(Map<String, List<PrivacyDataModel>> bizData){
        return new SchemeDataProcessingResult();
    }

    /**
     * 获取业防配置的所有业务端应用
     * @return 所有业务端应用
     */
    default List<DynamicObject> getSchemes(){
        return new ArrayList<>(0);
    }

    /**
     * 业务防护方案是否可用
     * @param schemeId 方案ID
     * @return 是否可用，true可用
     */
    default boolean checkSchemeEnable(long schemeId){
        // Every schemeId is reported as enabled, including ids that were never added.
        return true;
    }

    /**
     * 角色分配用户,及维度权限
     * @param reqList 请求参数
     * @param permLogReq 权限日志相关信息
     * @return result
     */
    default PermResult roleAssignUserDim(List<RoleAssignUserDimReq> reqList, PermLogReq permLogReq){
        return PermResult.ok();
    }

    /**
     * 用户分配角色,及维度权限
     * 去用户的其他角色中查找维度权限
     * @param reqList 请求参数
     * @param permLogReq 权限日志相关信息
     * @return result
     */
    default PermResult userAssignDimRole(List<UserAssignDimRoleReq> reqList, PermLogReq permLogReq){
        return PermResult.ok();
    }

    /**
     * 记录授权日志（只有授权操作人员，被操作人员，日志内容）
     * @param pre 前LogDrInfo
     * @param after 后LogDrInfo
     * @param userIdSet 要比对的用户id
     * @param permLogReq 权限日志相关信息
     * @return result
     */
    default PermResult justDrPermLog(LogDrInfo pre, LogDrInfo after, Set<String> userIdSet, PermLogReq permLogReq){
        return PermResult.ok();
    }

    /**
     * @apiNote      新增或删除管理员分类
     * @param type add/del
     * @param adminGroupInfo AdminGroupReq
     * @return PermResult
     */
    default PermResult addOrDelAdminGroup(String type, AdminGroupReq adminGroupInfo) { return PermResult.ok();}

    /**
     * @apiNote      新增或删除管理员
     * @param userIds 用户ID集合
     * @param adminGroupId 管理员分类id
     * @param add 移除/新增
     * @return PermResult
     */
    default PermResult addOrDelAdmin(Set<Long> userIds, Long adminGroupId, boolean add) { return PermResult.ok();}

    /**
     * @apiNote      新增或修改管理员权限
     * @param type add/del
     * @param adminGroupId 管理员分类id
     * @param addPerms 新增权限项
     * @param delPerms 移除权限项
     * @return PermResult
     */
    default PermResult saveAdminGroupPerm(String type, Long adminGroupId, Set<String> addPerms, Set<String> delPerms) { return PermResult.ok();}

    /**
     * 生成签名
     * @param data 业务数据
     * @param schemeId 方案ID
     * @return 返回结果
     */
    default JSONObject generateSignature(String data, long schemeId){
        // An empty JSONObject; data is neither read nor signed.
        return new JSONObject();
    }

    /**
     * 生成签名
     * @param data 业务数据
     * @param schemeNumber 方案编码
     * @return 返回结果
     */
    default JSONObject generateSignature(String data, String schemeNumber){
        return new JSONObject();
    }

    /**
     * 生成签名
     * @param data 业务数据
     * @param tenantId 租户ID
     * @param accountId 账户ID
     * @return 返回结果
     */
    default JSONObject generateSignature(String data, String tenantId, String accountId){
        return new JSONObject();
    }

    /**
     * 生成签名
     * @param data 业务防护方案的AppId对应的业务数据
     * @param schemeId 方案 ID
     * @return 返回结果
     */
    default JSONObject generateSignature(Map<String,String> data, long schemeId){
        return new JSONObject();
    }

    /**
     * 生成签名
     * @param data 业务防护方案的AppId对应的业务数据
     * @param schemeNumber 方案编码
     * @return 返回结果
     */
    default JSONObject generateSignature(Map<String,String> data, String schemeNumber){
        return new JSONObject();
    }

    /**
     * 生成签名
     * @param data 业务防护方案的AppId对应的业务数据
     * @param tenantId 租户ID
     * @param accountId 账户ID
     * @return 返回结果
     */
    default JSONObject generateSignature(Map<String,String> data, String tenantId, String accountId){
        return new JSONObject();
    }

    /**
     * 添加新方案
     * @param schemeNumber 方案编码
     * @param schemeName 方案名称
     * @param algorithm 算法名称
     * @param length 长度
     * @return 返回结果
     */
    default long addNewScheme(String schemeNumber, String schemeName, String algorithm, String length){
        // Reports 0L as the new scheme id. length is taken as a String and not parsed.
        return 0L;
    }

    /**
     * 查询支持的算法类型
     * @return 算法类型
     */
    default Map<String, List<Integer>> getSupportAlgorithms(){
        // An empty map with capacity 0; no algorithm is listed.
        return new HashMap<>(0);
    }

    /**
     * 获取用户存在权限的维度对象
     *
     * @param userId  用户id
     * @param appId   应用id
     * @param dimType 组织视图
     * @return 是否都有权限，及有权限的维度对象列表
     */
    default HasPermDimObjResult getHasPermDimObjs(long userId, String appId, String dimType){
        // Unlike getUserHasPermDimObjs, this reports no dimension object at all: the flag is false
        // and the list is empty.
        return new HasPermDimObjResultImpl(false, new ArrayList<>(1));
    }


    /**
     * 用户是否拥有多个实体权限项
     * <p>
     * 权限分配需要发布后才能生效，如果发布后，具备该实体权限，但是未分配该实体权限项，那么该接口也会返回true，即当做权限正确。
     * <p>
     * 定制或控制点获取权限项的方式：
     * <p>
     * 格式：实体标识+下划线+权限项标识，如"salbd_cost_adjustbill_submit"
     *
     * @param pUserId 用户ID
     * @param pAppId  应用id
     * @param pFormNum 实体编号
     * @param pPermItems permItemId权限id集合
     * @return permItemId;带权限项是否存在
     */
    default Map<String, Boolean> checkMultiPermItemInfos(long pUserId, String pAppId, String pFormNum, Set<String> pPermItems){
        // An empty map gives no verdict for any permItemId. Callers must decide how a missing key
        // is read.
        return new HashMap<>();
    }

    /**
     * 获取当前应用相关的被PlatformPermServiceHelper.checkMultiPermItemInfos校验过的所有本应用的实体和权限关系的映射集合
     * @param pUserId 用户ID
     * @param pFormNum 实体编号
     * @param pPermItems permItemId权限id集合
     * @return permItemId;带权限项是否存在
     */
    default Map<String, Boolean> checkMultiPermItemInfos(long pUserId, String pFormNum, Set<String> pPermItems){
        // Empty, as with the app-scoped form.
        return new HashMap<>();
    }

    /**
     * 获取全局的被PlatformPermServiceHelper.checkMultiPermItemInfos校验过的所有实体和权限关系的映射集合
     * @param pUserId  用户ID
     * @param pFormNum 实体编号
     * @param pPermItems permItemId权限id集合
     * @param pNeedCheckMenuApp 是否校验菜单应用
     * @return permItemId;带权限项是否存在
     */
    default Map<String, Boolean> checkMultiPermItemInfos(long pUserId, String pFormNum, Set<String> pPermItems, boolean pNeedCheckMenuApp){
        // Empty whatever pNeedCheckMenuApp is.
        return new HashMap<>();
    }


    /**
     * 判断指定用户在指定应用下拥有指定的多个权限项中的哪些权限项
     * @param pUserId  用户ID
     * @param pAppId 平台应用号
     * @param pFormNum 实体表单号
     * @return Map<String, Boolean>
     */
    default Map<String, Boolean> getMultiPermItemInfos(long pUserId, String pAppId, String pFormNum){
        return new HashMap<>();
    }

    /**
     * 校验操作规则
     * @param userId 用户Id
     * @param entityNum 实体编码
     * @param operationKey 操作编码
     * @param pkIds 主键id列表
     * @param sbNotMatchTips 不符合时的提示信息
     * @return 主键及是否符合
     */
    default Map<Object, Boolean> checkOperationRule(Long userId, String entityNum, String operationKey, List<Object> pkIds, StringBuilder sbNotMatchTips){
        // An empty map, with sbNotMatchTips left untouched, so no pkId gets a verdict.
        return new HashMap<>();
    }

    /**
     * 两种情况: 1. 传入旧实体, 新的没有对应的旧实体 2. 传入新实体, 新的没有对应的旧实体, 返回旧实体
     * 否则, 返回自身
     *
     * @param pSrcEntNum 传入的实体
     * @param pSrcAppId  应用ID
     * @return 返回替换之后的实体和应用ID
     */
    default String[] changeCheckPermEntity(String pSrcEntNum, String pSrcAppId){
        // No entity is replaced here, so the entity and app ID come back as passed in.
        return new String[]{pSrcEntNum, pSrcAppId};
    }


    /**
     * 找到所有的被checkPermission方法打trace的应用，基础实体，权限 映射集合
     * @return List<SaveEntityMapInfo>
     */
    default List<SaveEntityMapInfo> getAllCheckPermEntityMap(){
        return new ArrayList<>();
    }

    /**
     * 保存所有的被checkPermission方法打trace的应用，基础实体，权限 映射集合
     * @param pEntityMapList 实体权限
     * @param isAdd 是否新增
     * @return PermResult
     */
    default PermResult saveCheckPermEntMap(List<SaveEntityMapInfo> pEntityMapList, boolean isAdd){
        return PermResult.ok();
    }

    /**
     * 追加权限项，如果用户有旧的权限项，则用户自动获取新的权限项
     * @param oldEntPerItem2NewMapList List<Object[]>{应用id, 实体id, 权限id, 原有权限id} 如果最后一个不为空，则优先获取
     * @param pProcessInfo 权限提示信息
     * @return result
     */
    default PermResult appendPermItemAuthUpgrade(List<Object[]> oldEntPerItem2NewMapList, StringBuilder pProcessInfo) {
        return PermResult.ok();
    }

    /**
     * 通过应用追加权限
     * @param needAppendAppEntPermItemMapList List<Object[]>{应用id, 实体id, 权限id, 是否是新增的}
     * @param pProcessInfo 权限提示信息
     * @return result
     */
    default PermResult appendPermItemAuthByAppUpgrade(List<Object[]> needAppendAppEntPermItemMapList, StringBuilder pProcessInfo) {
        return PermResult.ok();
    }

    /***
     * 通过应用对实体追加权限
     * @param appIdEntNumMapObjList List<Object[]>{应用id, 实体id} 两个都不为空,如果是对所有应用的实体追加，请不要传入此参数
     * @param pProcessInfo 权限提示信息
     * @return result
     */
     default PermResult appendPermByAppEntNumMapUpgrade(List<Object[]> appIdEntNumMapObjList, StringBuilder pProcessInfo) {
        return PermResult.ok();
    }

    /**
     * 获取所有的正常的且是系统级别的有相关的实体的应用
     * @param returnNum 是否返回应用编码
     * @param includeSpecificApp 是否包含特定应用
     * @return List<String>
     */
    default List<String> queryAllSysApp(boolean returnNum, boolean includeSpecificApp){
        return new ArrayList<>();
    }

    /**
     * 获取外部应用和原应用的关联
     * @param req GetExtAppAndOrgnlAppRelReq
     * @return Map<String, String> Key:外部应用id,Value:原应用
     */
    default Map<String, String> getExtAppAndOrgnlAppRel(GetExtAppAndOrgnlAppRelReq req) {
        return new HashMap<>(1);
    }

    /**
     * 根据实体编码获取应用标识
     * @param req GetAppIdByFormNumReq
     * @return Map<String, String> Key:appId,Value:formNumber
     */
    default Map<String, String> getAppIdByFormNum(GetAppIdByFormNumReq req) {
        return new HashMap<>(1);
    }

    /**
     * 批量检查数据对象权限
     * @param userId 用户id
     * @param appId 应用id
     * @param entityNum 实体id
     * @param permItemId 权限项id
     * @param checkDimObjParam 维度等id集合
     * @param pNeedCheckMenuApp 是否校验菜单应用
     * @return List<CheckDimObjParam>
     */
    default List<CheckDimObjParam> checkPermissionBatch(Long userId, String appId, String entityNum, String permItemId, List<CheckDimObjParam> checkDimObjParam, boolean pNeedCheckMenuApp) {
        // Same empty answer as the five-argument batch check. pNeedCheckMenuApp is not consulted.
        return new ArrayList<>(8);
    }

    /**
     * 权限升级预处理
     * @param fileList List<PermUpgradePreProcessFile>
     * @return result
     */
    default PermResult upgradePreProcess(List<PermUpgradePreProcessFile> fileList) {
        return PermResult.ok();
    }

    /**
     * 判断应用下的实体是否无需校验权限
     * @param pCurViewAppId 视图应用ID
     * @param pEntityNum 实体编码
     * @return 是否不走权限
     */
    default boolean notNeedCheckPermForEntityInApp(String pCurViewAppId, String pEntityNum) {
        // false means the entity is not exempt, so permission checks still apply to it.
        return false;
    }

    /**
     * 检查管理员权限项
     * @param adminId 管理员id
     * @param appId 应用编号
     * @param entityNum 实体编号
     * @param permItemSet 权限项编号列表
     * @param permItemIdHasRightMap 结果集map
     */
    default void checkAdminPermItems(Long adminId, String appId, String entityNum, Set<String> permItemSet, Map<String, Boolean> permItemIdHasRightMap){
    }
}
