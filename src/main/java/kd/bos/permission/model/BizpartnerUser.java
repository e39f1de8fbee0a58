package kd.bos.permission.model;

/**
 * 被授权人与用户关系
 */
public class BizpartnerUser {
}
