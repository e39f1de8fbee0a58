// Stand-in for the platform's query filter, which no registry serves: one condition, property, comparison and value.
package kd.bos.orm.query;

/**
 * 查询过滤条件
 */
public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;

    /**
     * @param property 字段名
     * @param cp 比较符，如 "=", "in"
     * @param value 比较值
     */
    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public String getCP() {
        return cp;
    }

    public Object getValue() {
        return value;
    }
}
