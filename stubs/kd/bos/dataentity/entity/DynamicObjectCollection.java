// Stand-in for the platform's collection of data rows, which no registry serves: a plain list of DynamicObject.
package kd.bos.dataentity.entity;

import java.util.ArrayList;

/**
 * 数据行集合
 */
public class DynamicObjectCollection extends ArrayList<DynamicObject> {
}
