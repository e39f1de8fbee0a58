package kd.bos.permission.model;

/**
 * 权限服务结果，带返回数据
 * @param <T> 返回数据类型
 */
public class PermRes<T> {

    private final int code;
    private final String msg;
    private final T data;

    /**
     * @param code 结果码，0为成功
     * @param msg 结果信息
     * @param data 返回数据
     */
    public PermRes(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
