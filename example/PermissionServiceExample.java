/*
 * Runs four permission queries against a PermissionService with no overridden methods and prints
 * each answer. The first four arguments are the user ID, app, entity and permission item. Every
 * further argument becomes a primary key, kept both in an Object array for matchDataRule and as a
 * DynamicObject row for the field-control request. Fewer than four arguments print usage and exit
 * with status 2.
 */
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.permission.api.FieldControlRule;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.permission.api.PermissionService;
import kd.bos.permission.model.PermRes;
import kd.bos.permission.model.perm.req.field.FieldControlRules2RuleReq;

/**
 * 权限服务示例：按参数给出的用户、应用、实体、权限项和主键，打印默认服务的四个答案
 */
public class PermissionServiceExample {

    public static void main(String[] args) {
        if (args.length < 4) {
            System.out.println("usage: PermissionServiceExample <userId> <appId> <entityNum> <permItemId> [pkId ...]");
            System.exit(2);
        }
        // Long.parseLong throws NumberFormatException for a non-numeric user ID, which ends the
        // run before any query.
        long userId = Long.parseLong(args[0]);
        String appId = args[1];
        String entityNum = args[2];
        String permItemId = args[3];
        // Holds one key per argument after the fourth. For arguments 1 app bill view 101 x it
        // becomes {101L, "x"}; with exactly four arguments it is empty.
        Object[] pkIds = new Object[args.length - 4];
        DynamicObjectCollection doc = new DynamicObjectCollection();
        for (int i = 0; i < pkIds.length; i++) {
            pkIds[i] = toPk(args[i + 4]);
            doc.add(new DynamicObject(pkIds[i]));
        }
        PermissionService service = new PermissionService() {};

        System.out.println("checkPermission: " + service.checkPermission(userId, appId, entityNum, permItemId));

        HasPermOrgResult orgs = service.getAllPermOrgs(userId, null, appId, entityNum, permItemId);
        System.out.println("getAllPermOrgs: hasAllOrgPerm=" + orgs.hasAllOrgPerm() + " orgs=" + orgs.getHasPermOrgs());

        FieldControlRules2RuleReq req = new FieldControlRules2RuleReq();
        req.setDoc(doc);
        PermRes<Map<String, FieldControlRule>> rules = service.fieldControlRules2RuleMap(req);
        System.out.println("fieldControlRules2RuleMap: code=" + rules.getCode() + " msg=" + rules.getMsg()
                + " keys=" + rules.getData().keySet());

        System.out.println("matchDataRule: " + service.matchDataRule(userId, appId, entityNum, permItemId, pkIds, new HashMap<>()));
    }

    /**
     * 整数文本转为Long，其余保留文本
     */
    private static Object toPk(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
