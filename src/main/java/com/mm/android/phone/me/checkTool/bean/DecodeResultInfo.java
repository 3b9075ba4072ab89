package com.mm.android.phone.me.checkTool.bean;

/**
 * The decrypted reset info of a device (JSON): the device's SV, which is saved to the cloud.
 */
public class DecodeResultInfo implements java.io.Serializable {
    private String SV;

    public String getSV() {
        return SV;
    }
}
