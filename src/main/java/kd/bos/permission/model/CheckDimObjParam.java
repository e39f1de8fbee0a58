package kd.bos.permission.model;

/**
 * 维度对象权限校验参数
 */
public class CheckDimObjParam {
}
