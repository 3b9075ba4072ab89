/*
 * Serializable record of one logged app operation on a device: when it happened, its type, who did
 * it and whom it targeted. Three text fields have getters. The rest, including the numeric
 * operateUser beside the text operateUserName, only have setters and travel with the object when
 * it is serialized. No serialVersionUID is declared, so adding or removing a field changes the
 * computed one and breaks reading back older serialized copies.
 */
package com.mm.android.mobilecommon.entity.device;

public class DeviceAppLogInfo implements java.io.Serializable {
    /**
     * Kept as text. Nothing here parses it, so its format is whatever the setter receives.
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    private String operateType;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
    private String operateUserName;

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }
    private String deviceCode;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
    private String id;

    public void setId(String id) {
        this.id = id;
    }
    private String mark;

    public void setMark(String mark) {
        this.mark = mark;
    }
    private String operateTargetUser;

    public void setOperateTargetUser(String operateTargetUser) {
        this.operateTargetUser = operateTargetUser;
    }
    private String operateTargetUserName;

    public void setOperateTargetUserName(String operateTargetUserName) {
        this.operateTargetUserName = operateTargetUserName;
    }
    private int operateUser;

    public void setOperateUser(int operateUser) {
        this.operateUser = operateUser;
    }
}
