/*
 * Holds an address, a TLS port kept as a string and a token, all read-only here, plus an enum of
 * upload kinds.
 */
package com.mm.android.mobilecommon.entity;

public class UploadInfo implements java.io.Serializable {
    private String addr;

    public String getAddr() {
        return addr;
    }
    private String tlsPort;

    public String getTlsPort() {
        return tlsPort;
    }
    private String token;

    public String getToken() {
        return token;
    }

    public enum UploadType {
        customRingtone
    }

}
