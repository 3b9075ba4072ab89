/*
 * Builds one arming request for a device: credentials, profile, mode, operation and a list of room
 * ids, with an optional area name. The longer constructor runs the shorter one and then adds the
 * name. Afterwards only the operation can change, through setArmOperate.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.List;

public class ArcDeviceAreaModeReq implements java.io.Serializable {

    public ArcDeviceAreaModeReq() {
    }

    /**
     * Arming request for the given areas (rooms): profile is the arming profile ("Auto",
     * "Force"), mode the arming mode, armOperate the operation ("Delayed", "Immediate",
     * "Cancel", "Query").
     */
    public ArcDeviceAreaModeReq(String deviceId, String devUser, String devPassword, String profile, String mode, String armOperate, List<Integer> roomIds) {
        this.deviceId = deviceId;
        this.devUser = devUser;
        this.devPassword = devPassword;
        this.profile = profile;
        this.mode = mode;
        this.armOperate = armOperate;
        // The list is stored as given, not copied, so later changes to the caller's list alter the
        // room ids this request holds.
        this.roomIds = roomIds;
    }

    public ArcDeviceAreaModeReq(String deviceId, String devUser, String devPassword, String profile, String mode, String armOperate, List<Integer> roomIds, String areaName) {
        // Delegates to the seven-argument constructor so both paths set the shared fields the same
        // way. Only areaName differs, and it stays null when the shorter constructor is used.
        this(deviceId, devUser, devPassword, profile, mode, armOperate, roomIds);
        this.areaName = areaName;
    }
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
    private String armOperate;

    public String getArmOperate() {
        return armOperate;
    }

    public void setArmOperate(String armOperate) {
        this.armOperate = armOperate;
    }
    private String devPassword;

    public String getDevPassword() {
        return devPassword;
    }
    private String devUser;

    public String getDevUser() {
        return devUser;
    }
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
    private String mode;

    public String getMode() {
        return mode;
    }
    private String profile;

    public String getProfile() {
        return profile;
    }
    private List<Integer> roomIds;

    public List<Integer> getRoomIds() {
        return roomIds;
    }
}
