/*
 * Calls each group of PermissionService methods on a subclass with no overrides and pins the
 * answers they give by default: fixed booleans, empty collections, empty strings, null, zero or an
 * ok PermResult. Each test covers one area of duties, such as function checks, data rules, roles,
 * administrators or SQL export, so a changed default fails only its own group. Message buffers
 * passed in are checked afterwards to show that the defaults write nothing into them.
 */
package kd.bos.permission.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.bos.permission.model.AdminType;
import kd.bos.permission.model.PermResult;
import kd.bos.permission.model.User;
import kd.bos.permission.model.perm.req.AdminGroupReq;
import kd.bos.permission.model.perm.req.CheckPermissionReq;
import kd.bos.permission.model.perm.req.PermLogReq;
import kd.bos.permission.model.perm.req.UserAssignUserGroupReq;
import kd.bos.permission.model.perm.req.field.GetFieldControlRulesReq;
import kd.bos.permission.model.perm.req.user.CheckUserBizAppReq;
import kd.bos.permission.model.perm.req.user.GetUsableEntitiesInfoReq;
import kd.bos.permission.model.perm.req.user.UserDirectAssignReq;

import org.junit.Test;

/**
 * 每个职责一个用例：默认服务的各类答案
 */
public class PermissionServiceJobsTest {

    /**
     * No overrides, so every call reaches the methods' own default bodies; JUnit 4 builds a fresh
     * test instance, and so a fresh service, for each test method.
     */
    private final PermissionService service = new PermissionService() {};

    /**
     * Passes only for code 0 with message "ok", the pair PermResult.ok() builds; code 0 with any
     * other message fails.
     */
    private static void assertOk(PermResult result) {
        assertEquals(0, result.getCode());
        assertEquals("ok", result.getMsg());
    }

    @Test
    public void job01FunctionPermissionChecks() {
        assertTrue(service.hasSpecificPerm(1L, "bill", "view"));
        // The function check taking two long IDs returns an int, and its default is expected to be
        // 1, the same as the six-argument checkPermission below.
        assertEquals(1, service.checkFunctionPermission(1L, 2L, "bill", "view"));
        assertEquals(1, service.checkPermission(1L, "org", 2L, "app", "bill", "view"));
        assertOk(service.checkPermission(new CheckPermissionReq()));
        // Unlike the checks above, this default answers false.
        assertFalse(service.notNeedCheckPermForEntityInApp("app", "bill"));
    }

    @Test
    public void job02BatchAndMultiPermItemChecks() {
        assertTrue(service.checkPermissionBatch(1L, "app", "bill", "view", new ArrayList<>()).isEmpty());
        assertTrue(service.checkMultiPermItemInfos(1L, "app", "bill", Collections.singleton("view")).isEmpty());
        Map<String, Boolean> rights = new HashMap<>();
        // checkAdminPermItems returns nothing and reports through the map passed in, so the test
        // asserts that the map is still empty afterwards.
        service.checkAdminPermItems(1L, "app", "bill", Collections.singleton("view"), rights);
        assertTrue(rights.isEmpty());
    }

    @Test
    public void job03ButtonAndPermItemVisibility() {
        assertTrue(service.getListViewHasPermBtnList(1L, "app", "bill").isEmpty());
        assertTrue(service.getBillViewHasPermBtnList(1L, "app", "bill").isEmpty());
        assertTrue(service.getHasPermItems(1L, "app", "bill").isEmpty());
    }

    @Test
    public void job04PermittedOrgsAndDimensionObjects() {
        HasPermOrgResult orgs = service.getUserHasPermOrgs(1L);
        // The default org answer claims all organizations with an empty list; the interface treats
        // the list as meaningful only when the flag is false.
        assertTrue(orgs.hasAllOrgPerm());
        assertTrue(orgs.getHasPermOrgs().isEmpty());
        assertTrue(service.getUserOrgs(1L).isEmpty());
        HasPermDimObjResult dimObjs = service.getHasPermDimObjs(1L, "app", "org");
        // The three-argument dimension lookup defaults to no full access with an empty list,
        // meaning no permitted objects, while getUserHasPermDimObjs below defaults to full access.
        assertFalse(dimObjs.hasAllDimObjPerm());
        assertTrue(dimObjs.getHasPermDimObjs().isEmpty());
        assertTrue(service.getUserHasPermDimObjs(1L, "org").hasAllDimObjPerm());
        assertNotNull(service.getAllPermDimObj(1L, "app", "bill", "view"));
    }

    @Test
    public void job05FieldControlRules() {
        assertNotNull(service.getFieldControlRule(new GetFieldControlRulesReq()));
        assertTrue(service.getAllFieldControlRule(1L, "app", "bill").isEmpty());
        assertNotNull(service.getFieldControlRules(1L, "app", "bill"));
    }

    @Test
    public void job06DataRuleFiltersAndScripts() {
        // getDataRule defaults to null and the script form to an empty string, so a caller gets
        // neither a rule object nor script text.
        assertNull(service.getDataRule(1L, "app", "bill", "view"));
        assertEquals("", service.getDataRuleScript(1L, "app", "bill", "view", new HashMap<>()));
        assertNotNull(service.getOperationRule("app", "bill", "edit"));
        // These constants are SQL conditions that hold for every row and for none; the test pins
        // their exact text.
        assertEquals("1=1", PermissionService.DATARULE_SCRIPT_EVERTRUE);
        assertEquals("1!=1", PermissionService.DATARULE_SCRIPT_EVERFALSE);
    }

    @Test
    public void job07DataRuleMatching() {
        assertTrue(service.matchDataRule(1L, "app", "bill", "view", new QFilter[0]));
        StringBuilder tips = new StringBuilder();
        // The default reports no failing primary key and writes no tips.
        assertTrue(service.checkOperationRule(1L, "bill", "edit", Collections.singletonList(101L), tips).isEmpty());
        assertEquals("", tips.toString());
        // The default accepts a null dimension list and a null custom-parameter map and gives an
        // empty result.
        assertTrue(service.matchDataRuleWithoutDim(1L, "app", "bill", "view", new QFilter[0], null, null).isEmpty());
    }

    @Test
    public void job08DataRuleMaintenanceAndAssignment() {
        assertTrue(service.newDataRule(null, new StringBuilder()));
        // queryDataRule defaults to an empty array rather than null, so reading its length is
        // enough.
        assertEquals(0, service.queryDataRule(new QFilter[0], new StringBuilder()).length);
        assertNotNull(service.queryUserDataRules(1L, 2L, "org"));
        assertTrue(service.getUserOverAllDataRule(1L).isEmpty());
        // The overall data rule filter for a user defaults to null, not to an empty filter.
        assertNull(service.getUserOverAllDataRulesFilter(1L, "bill"));
    }

    @Test
    public void job09RoleAssignmentToUsersAndOrgs() {
        assertTrue(service.roleAssignOrgUser("role", new HashMap<>(), new HashMap<>(), true));
        assertOk(service.roleAssignUserDim(new ArrayList<>(), new PermLogReq()));
    }

    @Test
    public void job10RoleLookups() {
        assertTrue(service.getAppEntityByRoleSet(Collections.singleton("role")).isEmpty());
        assertTrue(service.getRolesByUser(1L).isEmpty());
        assertNotNull(service.getRoles(1L));
        assertTrue(service.getUsersByRoleNum("role").isEmpty());
    }

    @Test
    public void job11RoleMaintenance() {
        assertTrue(service.newRole(new RoleInfo(), new StringBuilder()));
        // queryRoles accepts a null filter and answers an empty array.
        assertEquals(0, service.queryRoles(null).length);
    }

    @Test
    public void job12DirectUserPermissions() {
        StringBuilder licAssignMsg = new StringBuilder();
        // copyUserPermission returns nothing, so the default is checked by the licence message
        // buffer staying empty.
        service.copyUserPermission(1L, 2L, true, true, true, true, licAssignMsg);
        assertEquals("", licAssignMsg.toString());
        assertTrue(service.userAssignPerm(1L, "org", 2L, new HashMap<>()));
        assertOk(service.userDirectAssignPerm(new UserDirectAssignReq()));
        assertNotNull(service.getUserDirectAssignableMenuInfo(1L));
    }

    @Test
    public void job13AdministratorsAndScope() {
        // AdminType has the single constant NotAdmin, which is what the default type lookup
        // returns.
        assertFalse(service.isAdminUser(1L, AdminType.NotAdmin));
        assertEquals(AdminType.NotAdmin, service.getAdminType(1L));
        assertTrue(service.getAdminChargeOrgs(1L).isEmpty());
        assertTrue(service.getAdminChargeOrg(1L, "org", true).hasAllOrgPerm());
        UserScopeResult users = service.getAdminChargeUser(1L, true);
        assertTrue(users.isAllUser());
        assertTrue(users.getUserIDs().isEmpty());
        AdminAppResult apps = service.getAdminApps(1L);
        // Unlike the user scope above, the admin app answer is not all apps and lists none.
        assertFalse(apps.isAllApp());
        assertTrue(apps.getAppIds().isEmpty());
        assertTrue(service.hasEnableOldAdmin());
    }

    @Test
    public void job14AdministratorGroups() {
        assertOk(service.addOrDelAdminGroup("add", new AdminGroupReq()));
    }

    @Test
    public void job15UserAndBizpartnerAccounts() {
        StringBuilder errorInfo = new StringBuilder();
        // createUser must leave errorInfo empty before the same buffer goes to queryUser.
        assertTrue(service.createUser(new User(), errorInfo));
        assertEquals("", errorInfo.toString());
        assertNotNull(service.queryUser(1L, errorInfo));
    }

    @Test
    public void job16AppsMenusAndUsableEntities() {
        assertTrue(service.getUserBizApps(1L).isEmpty());
        // The two checkUserBizApp overloads differ: the ID form returns Boolean.TRUE, the request
        // form an ok PermResult.
        assertEquals(Boolean.TRUE, service.checkUserBizApp(1L, "app"));
        assertOk(service.checkUserBizApp(new CheckUserBizAppReq()));
        assertTrue(service.getUserNoPermMenuByBatchApp(1L, Collections.singleton("app")).isEmpty());
        assertTrue(service.getAppUser("app").isEmpty());
        // The two getUsableEntitiesInfo overloads give different empty answers: the request form
        // returns the text "[]", the user ID form an empty string.
        assertEquals("[]", service.getUsableEntitiesInfo(new GetUsableEntitiesInfoReq()));
        assertEquals("", service.getUsableEntitiesInfo(1L));
    }

    @Test
    public void job17BusinessRoles() {
        assertTrue(service.getBizRolesByUserID(1L).isEmpty());
        assertFalse(service.isEnableSingleBizRole());
        assertEquals(0, service.queryBizRoles(null).length);
        assertNotNull(service.getBizRoleInfoById(1L));
        assertTrue(service.delBizRoleById(1L, new StringBuilder()));
    }

    @Test
    public void job18UserGroups() {
        assertOk(service.userAssignUserGroup(new UserAssignUserGroupReq()));
        assertTrue(service.getUIdGrpIdSetMap(Collections.singleton(1L)).isEmpty());
        assertTrue(service.userGroupInherit(1L, new ArrayList<>(), null, new StringBuilder()));
    }

    @Test
    public void job19OrgViewSchemeBinding() {
        assertTrue(service.setOrgFuncAndViewScheme("app", "bill", 1L, 2L));
        // With nothing configured, the default view scheme ID is 0, not null.
        assertEquals(Long.valueOf(0L), service.queryViewSchemeCfg("app", "bill"));
        assertTrue(service.deleteViewSchemeCfg("app", "bill"));
    }

    @Test
    public void job20PrivacyAndBusinessProtection() {
        assertTrue(service.getUserPrivacyStmt("bill", "zh_CN", 1L).isEmpty());
        assertTrue(service.encryptData(1L, "{}").isEmpty());
        assertNotNull(service.decryptData(new HashMap<>()));
        assertTrue(service.getSchemes().isEmpty());
        assertTrue(service.checkSchemeEnable(1L));
        assertEquals(0L, service.addNewScheme("s", "scheme", "SM4", "128"));
    }

    @Test
    public void job21PermissionSqlExportAndImport() {
        assertEquals(0, service.generateOpRulesSql(Collections.singleton("rule"), true, true, true, true).length());
        assertTrue(service.exportDataBySqlFile(new StringBuilder("insert"), "/tmp", 10).isEmpty());
        assertTrue(service.importDataBySqlFile(null));
    }

    @Test
    public void job22UpgradeAndCheckedEntityMap() {
        assertTrue(service.getCheckPermAllUserAppEntMap().isEmpty());
        // The default returns the entity number and app ID as a two-element array, in the order
        // they were passed.
        assertArrayEquals(new String[]{"bill", "app"}, service.changeCheckPermEntity("bill", "app"));
        assertOk(service.saveCheckPermEntMap(new ArrayList<>(), true));
        assertFalse(service.hasEnableOldDataRule());
    }

    @Test
    public void job23CachePermLogAndNames() {
        assertTrue(service.clearAllCache());
        // justDrPermLog accepts null for its first two arguments and still answers ok.
        assertOk(service.justDrPermLog(null, null, new HashSet<>(), new PermLogReq()));
        assertEquals("", service.getPermItemNameByNumber("view"));
    }
}
