/*
 * Immutable result code and message with no payload; code 0 means success, and ok() builds the
 * 0/"ok" pair.
 */
package kd.bos.permission.model;

/**
 * 权限服务结果
 */
public class PermResult {

    private final int code;
    private final String msg;

    /**
     * @param code 结果码，0为成功
     * @param msg 结果信息
     */
    public PermResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * @return 成功结果：结果码0，信息"ok"
     */
    public static PermResult ok() {
        return new PermResult(0, "ok");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
