package com.android.dahua.dhplaycomponent.camera.PBCamera;

import java.io.Serializable;

/** A local file to play (a recording or an .mp4): its path and, for encrypted files, the key. */
public class FileCameraParam implements Serializable {
    private String filePath = "";
    private String psk = "";
    private boolean isEncrypt;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getPsk() { return psk; }
    public void setPsk(String psk) { this.psk = psk; }
    public boolean isEncrypt() { return isEncrypt; }
    public void setEncrypt(boolean encrypt) { isEncrypt = encrypt; }
}
