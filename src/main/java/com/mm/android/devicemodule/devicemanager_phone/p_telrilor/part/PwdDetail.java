package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.part;

import java.io.Serializable;

/**
 * One registered key (password, card or fingerprint) of a smart lock: its display name and the user id
 * the lock keeps it under.
 */
public class PwdDetail implements Serializable {
    private String pwdName;
    private String idName;

    public PwdDetail(String pwdName, String idName) {
        this.pwdName = pwdName;
        this.idName = idName;
    }

    public String getPwdName() {
        return pwdName;
    }

    public void setPwdName(String pwdName) {
        this.pwdName = pwdName;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }
}
