// Stand-in for the platform's data row, which no registry serves: it holds only the primary key the library reads.
package kd.bos.dataentity.entity;

/**
 * 数据行
 */
public class DynamicObject {

    private final Object pkValue;

    /**
     * @param pkValue 主键值，可为null
     */
    public DynamicObject(Object pkValue) {
        this.pkValue = pkValue;
    }

    /**
     * @return 主键值
     */
    public Object getPkValue() {
        return pkValue;
    }
}
