/*
 * Names the push actions: turning push off or on, and uploading one of three token kinds.
 */
package unnamed;

/**
 * 推送操作状态
 */
public enum PushAction {
    DISABLE_PUSH,
    ENABLE_PUSH,
    UPLOAD_HUAWEI_TOKEN,
    UPLOAD_FCM_TOKEN,
    UPLOAD_COS_TOKEN
}
