package kd.bos.permission.model.perm.req.form;

/**
 * 根据实体编码获取应用标识请求
 */
public class GetAppIdByFormNumReq {
}
