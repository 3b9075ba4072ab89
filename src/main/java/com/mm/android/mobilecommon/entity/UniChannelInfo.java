/*
 * Describes one channel as a DataInfo subclass: a name, a share state, identifiers, flags and a
 * cloud-storage state, each set through its own setter. The uuid accessors work on a field this
 * class does not declare, so that field is inherited and shared with whatever DataInfo does with
 * it.
 */
package com.mm.android.mobilecommon.entity;

public class UniChannelInfo extends DataInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private int shareState;

    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    /**
     * Reads the uuid field inherited through DataInfo; declaring a field of the same name here
     * would hide it and change what this returns.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    private String ability;

    public void setAbility(String ability) {
        this.ability = ability;
    }
    private String backgroudImgURL;

    public void setBackgroudImgURL(String backgroudImgURL) {
        this.backgroudImgURL = backgroudImgURL;
    }
    private String deviceSnCode;

    public void setDeviceSnCode(String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }
    private String deviceUuid;

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }
    private int encrypt;

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
    private boolean share;

    public void setShare(boolean share) {
        this.share = share;
    }
    private String state;

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Three fixed states; the field that holds one starts as null, so an instance whose state was
     * never set has none of them.
     */
    public enum CloudStorageState {
        Fail, NoneOpen, Useing
    }


    private CloudStorageState cloudStorageState;

    public void setCloudStorageState(CloudStorageState cloudStorageState) {
        this.cloudStorageState = cloudStorageState;
    }
}
