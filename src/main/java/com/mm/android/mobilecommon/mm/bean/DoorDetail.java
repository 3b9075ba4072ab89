/*
 * Holds five values about a door, each behind a plain getter and setter with no checks or logic.
 * Being Serializable, it can be passed whole as a Bundle or Intent extra.
 */
package com.mm.android.mobilecommon.mm.bean;

public class DoorDetail implements java.io.Serializable {
    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }
    private String roomno;

    public String getRoomno() {
        return roomno;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }
    private String showroomno;

    public String getShowroomno() {
        return showroomno;
    }

    public void setShowroomno(String showroomno) {
        this.showroomno = showroomno;
    }
    /**
     * soundonly and subscribe are plain ints, so any value is accepted and an unset one reads as
     * 0.
     */
    private int soundonly;

    public int getSoundonly() {
        return soundonly;
    }

    public void setSoundonly(int soundonly) {
        this.soundonly = soundonly;
    }
    private int subscribe;

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }
}
