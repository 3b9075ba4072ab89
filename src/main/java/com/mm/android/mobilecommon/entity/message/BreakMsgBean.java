/*
 * Serializable record of one device fault: when it began, when and how it was handled, its type,
 * an appraisal and whether it is solved, identified by an int id. Eight fields have getters and
 * setters. abnormalType, deviceType, handleUser and userName only have setters and leave the
 * object through serialization. All times and the solved state are text, so nothing here orders or
 * validates them.
 */
package com.mm.android.mobilecommon.entity.message;

public class BreakMsgBean implements java.io.Serializable {
    private String abnormalBeginTime;

    public String getAbnormalBeginTime() {
        return abnormalBeginTime;
    }

    public void setAbnormalBeginTime(String abnormalBeginTime) {
        this.abnormalBeginTime = abnormalBeginTime;
    }
    private String abnormalHandleTime;

    public String getAbnormalHandleTime() {
        return abnormalHandleTime;
    }

    public void setAbnormalHandleTime(String abnormalHandleTime) {
        this.abnormalHandleTime = abnormalHandleTime;
    }
    private String appraise;

    public String getAppraise() {
        return appraise;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    private String exceptionType;

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }
    private String handlingTime;

    public String getHandlingTime() {
        return handlingTime;
    }

    public void setHandlingTime(String handlingTime) {
        this.handlingTime = handlingTime;
    }
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Text rather than a boolean, so any value the setter receives is kept as given.
     */
    private String solved;

    public String getSolved() {
        return solved;
    }

    public void setSolved(String solved) {
        this.solved = solved;
    }
    /**
     * Separate from exceptionType; nothing here keeps the two in step.
     */
    private String abnormalType;

    public void setAbnormalType(String abnormalType) {
        this.abnormalType = abnormalType;
    }
    private String deviceType;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    private String handleUser;

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
