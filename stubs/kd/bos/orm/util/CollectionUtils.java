// Stand-in for the platform's collection helper, which no registry serves: the one check the library calls.
package kd.bos.orm.util;

import java.util.Map;

/**
 * 集合工具
 */
public class CollectionUtils {

    /**
     * @param map 待判断的Map
     * @return null或无元素时为true
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
