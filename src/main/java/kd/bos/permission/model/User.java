package kd.bos.permission.model;

/**
 * 用户
 */
public class User {
}
