/*
 * Models a door station as a Device whose type the constructor sets to 1, plus four plain fields
 * for the subscription and sound-only values and two room-number strings, all reached through
 * accessors.
 */
package com.mm.android.mobilecommon.mm.db;

import com.mm.android.mobilecommon.entity.db.Device;

import java.io.Serializable;

/**
 * A door station (devices row of type 1) with its doordetail values: push subscription,
 * sound-only calls and the room numbers.
 */
public class DoorDevice extends Device implements Serializable {

    /**
     * A new object starts with 0 here and in soundOnly, the same as the DEFAULT 0 of the subscribe
     * and soundonly columns in doordetail.
     */
    private int subscribe;
    private int soundOnly;
    private String mRoomNo;
    private String mShowRoomNo;

    /**
     * Device's constructor runs first, then setType(1), so every new DoorDevice starts with type
     * 1.
     */
    public DoorDevice() {
        setType(1);
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public int getSoundOnly() {
        return soundOnly;
    }

    public void setSoundOnly(int soundOnly) {
        this.soundOnly = soundOnly;
    }

    public String getmRoomNo() {
        return mRoomNo;
    }

    public void setmRoomNo(String mRoomNo) {
        this.mRoomNo = mRoomNo;
    }

    public String getmShowRoomNo() {
        return mShowRoomNo;
    }

    public void setmShowRoomNo(String mShowRoomNo) {
        this.mShowRoomNo = mShowRoomNo;
    }
}
