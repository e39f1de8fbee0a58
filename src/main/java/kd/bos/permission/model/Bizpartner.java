package kd.bos.permission.model;

/**
 * 被授权人
 */
public class Bizpartner {
}
