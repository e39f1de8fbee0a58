/*
 * Overrides one or a few PermissionService methods at a time in subclasses and checks that the
 * shorter overloads reach them with the expected arguments, so overriding the full form changes
 * every overload built on it. The shared handed list records what each override received, in call
 * order. JUnit 4 creates a new instance per test, so each test starts with that list empty. Two
 * tests use the unmodified service to pin how fieldControlRules2RuleMap turns rows into rules.
 */
package kd.bos.permission.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.model.AssignDataRulesInfo;
import kd.bos.permission.model.DataRulesInfo;
import kd.bos.permission.model.OverAllDataRuleInfo;
import kd.bos.permission.model.PermRes;
import kd.bos.permission.model.perm.req.field.FieldControlRules2RuleReq;

import org.junit.Test;

/**
 * 各职责所依赖的规则：重载之间的委托与字段策略、数据规则的转换
 */
public class PermissionServiceRulesTest {

    /** 被委托方法收到的参数 */
    private final List<Object> handed = new ArrayList<>();

    /**
     * Both checkPermission overloads return the overridden hasSpecificPerm answer, false here, and
     * pass their arguments through in the same order.
     */
    @Test
    public void checkPermissionFollowsOverriddenHasSpecificPerm() {
        PermissionService service = new PermissionService() {
            @Override
            public boolean hasSpecificPerm(long userId, String appId, String entityNum, String permItemId) {
                handed.addAll(Arrays.asList(userId, appId, entityNum, permItemId));
                return false;
            }

            @Override
            public boolean hasSpecificPerm(long userId, String orgViewType, String appId, String entityNum, String permItemId) {
                handed.addAll(Arrays.asList(userId, orgViewType, appId, entityNum, permItemId));
                return false;
            }
        };
        assertFalse(service.checkPermission(1L, "app", "bill", "view"));
        assertFalse(service.checkPermission(1L, "view01", "app", "bill", "view"));
        // addAll flattens both calls into one list: four values from the first call, then five
        // from the second.
        assertEquals(Arrays.asList(1L, "app", "bill", "view", 1L, "view01", "app", "bill", "view"), handed);
    }

    /**
     * The three- and four-argument forms of getBillViewHasPermBtnList and the four-argument
     * getHasPermItems must end in the five-argument overrides, with null for the absent dimension
     * IDs.
     */
    @Test
    public void shorterButtonAndPermItemFormsEndInFiveArgumentForms() {
        Map<String, Boolean> answer = Collections.singletonMap("btn", false);
        PermissionService service = new PermissionService() {
            @Override
            public Map<String, Boolean> getBillViewHasPermBtnList(Long userId, Long dimObjId, Long assistDimObjId, String appId, String formNum) {
                handed.add(Arrays.asList(userId, dimObjId, assistDimObjId, appId, formNum));
                return answer;
            }

            @Override
            public Map<String, Boolean> getHasPermItems(Long userId, Long dimObjId, Long assistDimObjId, String appId, String formNum) {
                handed.add(Arrays.asList(userId, dimObjId, assistDimObjId, appId, formNum));
                return answer;
            }
        };
        // assertSame shows that each overload returns the five-argument answer itself, not a copy.
        assertSame(answer, service.getBillViewHasPermBtnList(1L, "app", "bill"));
        assertSame(answer, service.getBillViewHasPermBtnList(1L, 2L, "app", "bill"));
        assertSame(answer, service.getHasPermItems(1L, 3L, "app", "bill"));
        // The three-argument form passes null for both dimObjId and assistDimObjId. The
        // four-argument forms pass the given 2L or 3L as dimObjId and null as assistDimObjId.
        assertEquals(Arrays.asList(
                Arrays.asList(1L, null, null, "app", "bill"),
                Arrays.asList(1L, 2L, null, "app", "bill"),
                Arrays.asList(1L, 3L, null, "app", "bill")), handed);
    }

    @Test
    public void fieldControlRules2RuleMapKeysRowsByPk() {
        // Four rows: 100L, "a", a null key and 100L again.
        DynamicObjectCollection doc = new DynamicObjectCollection();
        doc.add(new DynamicObject(100L));
        doc.add(new DynamicObject("a"));
        doc.add(new DynamicObject(null));
        doc.add(new DynamicObject(100L));
        FieldControlRules2RuleReq req = new FieldControlRules2RuleReq();
        req.setDoc(doc);

        PermRes<Map<String, FieldControlRule>> res = new PermissionService() {}.fieldControlRules2RuleMap(req);

        assertEquals(0, res.getCode());
        assertEquals("ok", res.getMsg());
        Map<String, FieldControlRule> map = res.getData();
        // Keys are the primary keys as strings. The null-key row yields no entry, and the second
        // 100L row lands on the same key, so four rows give two entries.
        assertEquals(new HashSet<>(Arrays.asList("100", "a")), map.keySet());
        for (FieldControlRule rule : map.values()) {
            assertTrue(rule.getCanNotReadRuleFields().isEmpty());
            assertTrue(rule.getCanNotWriteRuleFields().isEmpty());
            assertTrue(rule.getCanNotReadFields().isEmpty());
            assertTrue(rule.getCanNotWriteFields().isEmpty());
        }
        FieldControlRule rule100 = map.get("100");
        FieldControlRule ruleA = map.get("a");
        // Each rule gets its own empty collections, so adding a field to one rule's list leaves
        // the other rule unchanged.
        assertNotSame(rule100.getCanNotReadRuleFields(), ruleA.getCanNotReadRuleFields());
        assertNotSame(rule100.getCanNotWriteRuleFields(), ruleA.getCanNotWriteRuleFields());
        assertNotSame(rule100.getCanNotReadFields(), ruleA.getCanNotReadFields());
        assertNotSame(rule100.getCanNotWriteFields(), ruleA.getCanNotWriteFields());
    }

    @Test
    public void fieldControlRules2RuleMapAnswersOkForNullOrEmptyCollection() {
        PermissionService service = new PermissionService() {};
        FieldControlRules2RuleReq req = new FieldControlRules2RuleReq();
        // One request is reused, and setDoc replaces the collection on each pass. A null
        // collection and an empty one both give code 0, "ok" and an empty map rather than a null
        // map.
        for (DynamicObjectCollection doc : Arrays.asList(null, new DynamicObjectCollection())) {
            req.setDoc(doc);
            PermRes<Map<String, FieldControlRule>> res = service.fieldControlRules2RuleMap(req);
            assertEquals(0, res.getCode());
            assertEquals("ok", res.getMsg());
            assertTrue(res.getData().isEmpty());
        }
    }

    /** 以给定答案覆盖QFilter[]形式的matchDataRule，并记录收到的过滤器 */
    private PermissionService matchingWith(Map<Object, Boolean> answer) {
        return new PermissionService() {
            @Override
            public Map<Object, Boolean> matchDataRule(long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters, Map<String, Object> customParam) {
                // Storing the array itself lets a test inspect the filter that the Object[]
                // overload built.
                handed.add(qFilters);
                return answer;
            }
        };
    }

    @Test
    public void matchDataRuleHandsPkIdsAsOneInFilter() {
        Map<Object, Boolean> answer = Collections.singletonMap(101L, false);
        // The Object[] overload asks about two keys while the override's answer holds one, and the
        // test expects that answer back unchanged.
        Map<Object, Boolean> result = matchingWith(answer).matchDataRule(1L, "app", "bill", "view", new Object[]{101L, 102L}, null);

        assertSame(answer, result);
        assertEquals(1, handed.size());
        QFilter[] filters = (QFilter[]) handed.get(0);
        assertEquals(1, filters.length);
        // The keys become a single filter on property "id" with comparison "in" and value [101,
        // 102], in the order given.
        assertEquals("id", filters[0].getProperty());
        assertEquals("in", filters[0].getCP());
        assertEquals(Arrays.asList(101L, 102L), filters[0].getValue());
    }

    @Test
    public void matchDataRuleAnswersEmptyMapForNoPkIdsWithoutFiltering() {
        PermissionService service = matchingWith(Collections.singletonMap(1L, false));
        // The cast selects the Object[] overload for null. Null and an empty array both return an
        // empty map without calling the override, as the empty handed list shows.
        assertTrue(service.matchDataRule(1L, "app", "bill", "view", (Object[]) null, null).isEmpty());
        assertTrue(service.matchDataRule(1L, "app", "bill", "view", new Object[0], null).isEmpty());
        assertTrue(handed.isEmpty());
    }

    @Test
    public void matchDataRuleForOnePkAnswersTrueOnEmptyElseTheValue() {
        // Single-key form: an empty answer map from the filter form gives TRUE, while a map
        // holding false for key 101 gives FALSE.
        assertEquals(Boolean.TRUE, matchingWith(new HashMap<>()).matchDataRule(1L, "app", "bill", "view", 101L, null));
        assertEquals(Boolean.FALSE, matchingWith(Collections.singletonMap(101L, false)).matchDataRule(1L, "app", "bill", "view", 101L, null));
    }

    @Test
    public void matchDataRuleWithoutDimHandsFreshEmptyMap() {
        PermissionService service = new PermissionService() {
            @Override
            public Map<Object, Boolean> matchDataRuleWithoutDim(Long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters, List<Long> dimObjIds, Map<String, Object> custParam) {
                // The form without custParam hands in an empty map. The override writes into it,
                // yet the second call still sees an empty map, so each call builds a new one.
                assertTrue(custParam.isEmpty());
                custParam.put("key", "value");
                handed.add(custParam);
                return new HashMap<>();
            }
        };
        service.matchDataRuleWithoutDim(1L, "app", "bill", "view", new QFilter[0], null);
        service.matchDataRuleWithoutDim(1L, "app", "bill", "view", new QFilter[0], null);
        assertEquals(2, handed.size());
        // Distinct map instances confirm that the second call did not reuse the first map.
        assertNotSame(handed.get(0), handed.get(1));
    }

    @Test
    public void threeArgumentDataRuleAssignmentsHandNullProcessInfo() {
        DataRulesInfo dataRulesInfo = new DataRulesInfo();
        AssignDataRulesInfo assignDataRulesInfo = new AssignDataRulesInfo();
        List<OverAllDataRuleInfo> overAllRules = new ArrayList<>();
        PermissionService service = new PermissionService() {
            @Override
            public boolean userAssignDataRules(Long userId, DataRulesInfo info, String assignMode, StringBuilder processInfo) {
                handed.addAll(Arrays.asList(userId, info, assignMode, processInfo));
                return false;
            }

            @Override
            public boolean userAssignDataRules(Long userId, AssignDataRulesInfo info, String assignMode, StringBuilder processInfo) {
                handed.addAll(Arrays.asList(userId, info, assignMode, processInfo));
                return false;
            }

            @Override
            public boolean userAssignOverAllDataRules(Long userId, List<OverAllDataRuleInfo> rules, String assignMode, StringBuilder processInfo) {
                handed.addAll(Arrays.asList(userId, rules, assignMode, processInfo));
                return false;
            }
        };
        // Each three-argument form forwards userId, the rule object and the assign mode to its
        // four-argument override and adds null as processInfo. The DataRulesInfo and
        // AssignDataRulesInfo forms are told apart by the argument's type.
        assertFalse(service.userAssignDataRules(1L, dataRulesInfo, "1"));
        assertFalse(service.userAssignDataRules(2L, assignDataRulesInfo, "2"));
        assertFalse(service.userAssignOverAllDataRules(3L, overAllRules, "0"));
        assertEquals(Arrays.asList(1L, dataRulesInfo, "1", null, 2L, assignDataRulesInfo, "2", null, 3L, overAllRules, "0", null), handed);
    }

    @Test
    public void appLevelViewSchemeFormsUseOneSpaceEntity() {
        PermissionService service = new PermissionService() {
            @Override
            public boolean setOrgFuncAndViewScheme(String appId, String entityNum, Long orgFunc, Long viewScheme) {
                handed.add(Arrays.asList("set", appId, entityNum, orgFunc, viewScheme));
                return false;
            }

            @Override
            public Long queryViewSchemeCfg(String appId, String entityNum) {
                handed.add(Arrays.asList("query", appId, entityNum));
                return 7L;
            }

            @Override
            public boolean deleteViewSchemeCfg(String appId, String entityNum) {
                handed.add(Arrays.asList("delete", appId, entityNum));
                return false;
            }
        };
        // The app-level forms call the entity-level overrides with a single space as entityNum,
        // and the two-argument set form also passes null for orgFunc.
        assertFalse(service.setOrgFuncAndViewScheme("app", 9L));
        assertFalse(service.setOrgFuncAndViewScheme("app", 8L, 9L));
        // The app-level query returns the override's 7L unchanged.
        assertEquals(Long.valueOf(7L), service.queryViewSchemeCfg("app"));
        assertFalse(service.deleteViewSchemeCfg("app"));
        assertEquals(Arrays.asList(
                Arrays.asList("set", "app", " ", null, 9L),
                Arrays.asList("set", "app", " ", 8L, 9L),
                Arrays.asList("query", "app", " "),
                Arrays.asList("delete", "app", " ")), handed);
    }
}
