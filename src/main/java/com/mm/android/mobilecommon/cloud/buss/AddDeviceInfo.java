/*
 * Serializable bean for the device details returned when a bind request is submitted: identifiers,
 * family and model, two string flags, the users already bound, and numeric platform, online and
 * pairing codes. It has no logic beyond getters, setters and toString. Int fields stay 0, the
 * boolean stays false and reference fields stay null until their setters are called.
 */
package com.mm.android.mobilecommon.cloud.buss;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.List;

/**
 * 提交绑定设置申请返回的设备信息bean
 */
public class AddDeviceInfo implements Serializable {

    /**
     * 设备sn
     */
    private String deviceSN;

    /**
     * 设备序列号
     */
    private String deviceSerial;

    /**
     * 设备家族
     */
    private String deviceFamily;

    /**
     * 设备型号
     */
    private String deviceCode;

    /**
     * 设备是否已被绑定
     */
    private String devExist;

    /**
     * 是否匹配
     */
    private String devCodeMatch;

    /**
     * Holds whatever list reference setUsers was given. The getter returns that same object, so
     * changes made through either side are seen by the other.
     */
    private List<String> users;

    /**
     * 设备平台
     */
    private int platForm;

    /**
     * 在线状态
     */
    private int onOffLine;

    /**
     * 配对模式
     */
    private int pairMode;

    /**
     * Exposed as getIsAP/setIsAP rather than isAP(), so property-name based mapping sees the name
     * "isAP".
     */
    private boolean isAP;

    /**
     * Plain string with no interpretation here; it is only stored, returned and printed.
     */
    private String mClass;

    /**
     * 获取devCodeMatch
     *
     * @return 是否匹配
     */
    public String getDevCodeMatch() {
        // Kept as a String rather than a boolean, so any comparison against expected flag text is
        // left to callers.
        return devCodeMatch;
    }

    /**
     * 获取devExist
     *
     * @return 设备是否已被绑定
     */
    public String getDevExist() {
        // Also a raw String, returned exactly as set, or null if never set.
        return devExist;
    }

    /**
     * 获取deviceCode
     *
     * @return 设备型号
     */
    public String getDeviceCode() {
        return deviceCode;
    }

    /**
     * 获取设备家族
     *
     * @return 设备家族
     */
    public String getDeviceFamily() {
        return deviceFamily;
    }

    /**
     * 获取deviceSN
     *
     * @return sn deviceSN
     */
    public String getDeviceSN() {
        return deviceSN;
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    public String getDeviceSerial() {
        return deviceSerial;
    }

    /**
     * 获取的AP
     *
     * @return ap
     */
    public boolean getIsAP() {
        return isAP;
    }

    /**
     * 在线状态
     *
     * @return 在线状态
     */
    public int getOnOffLine() {
        return onOffLine;
    }

    /**
     * 配对模式
     *
     * @return 配对模式
     */
    public int getPairMode() {
        return pairMode;
    }

    /**
     * 设备平台
     *
     * @return 设备平台
     */
    public int getPlatForm() {
        return platForm;
    }

    /**
     * 获取绑定过该设备的用户list
     *
     * @return 用户list
     */
    public List<String> getUsers() {
        // Returns the stored reference itself, which may be null if setUsers was never called.
        return users;
    }

    /**
     * getmClass
     *
     * @return string
     */
    public String getmClass() {
        return mClass;
    }

    /***
     * @param devCodeMatch 匹配
     */
    public void setDevCodeMatch(String devCodeMatch) {
        this.devCodeMatch = devCodeMatch;
    }

    /***
     * @param devExist 存在
     */
    public void setDevExist(String devExist) {
        this.devExist = devExist;
    }

    /***
     * @param deviceCode 设备型号
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /***
     * @param deviceFamily 设备家族
     */
    public void setDeviceFamily(String deviceFamily) {
        this.deviceFamily = deviceFamily;
    }

    /***
     * @param deviceSN 设备sn
     */
    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    /***
     * @param deviceSerial 设备序列号
     */
    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /***
     * @param isAP ap
     */
    public void setIsAP(boolean isAP) {
        this.isAP = isAP;
    }

    /**
     * 设置设备在线状态
     *
     * @param onOffLine 在线状态
     */
    public void setOnOffLine(int onOffLine) {
        this.onOffLine = onOffLine;
    }

    /**
     * 设置配对模式
     *
     * @param pairMode 配对模式
     */
    public void setPairMode(int pairMode) {
        this.pairMode = pairMode;
    }

    /**
     * 设置设备平台
     *
     * @param platForm 设备平台
     */
    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    /**
     * 设置绑定过该设备的list
     *
     * @param users userlist
     */
    public void setUsers(List<String> users) {
        // Stores the caller's reference without copying, so later edits to that list change this
        // bean.
        this.users = users;
    }

    /***
     * @param mClass mClass
     */
    public void setmClass(String mClass) {
        this.mClass = mClass;
    }

    @Override
    public String toString() {
        MethodTrace.enter(67410);
        // Reference fields that are null print as "null", and users prints through List.toString,
        // giving each element in brackets.
        final StringBuilder sb = new StringBuilder("AddDeviceInfo");
        sb.append("{deviceSN='").append(deviceSN).append('\'');
        sb.append(", deviceSerial='").append(deviceSerial).append('\'');
        sb.append(", deviceFamily='").append(deviceFamily).append('\'');
        sb.append(", deviceCode='").append(deviceCode).append('\'');
        sb.append(", devExist='").append(devExist).append('\'');
        sb.append(", devCodeMatch='").append(devCodeMatch).append('\'');
        sb.append(", users=").append(users);
        sb.append(", platForm=").append(platForm);
        sb.append(", onOffLine=").append(onOffLine);
        sb.append(", pairMode=").append(pairMode);
        sb.append(", isAP=").append(isAP);
        sb.append(", mClass='").append(mClass).append('\'');
        sb.append('}');
        MethodTrace.exit(67410);
        return sb.toString();
    }

}
