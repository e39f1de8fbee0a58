// Stand-in for the platform's privacy data model, which no registry serves; the library only names the type.
package kd.bos.db.privacy.model;

/**
 * 隐私数据模型
 */
public class PrivacyDataModel {
}
