/*
 * Pairs an access token with a validity flag; the flag is false and the token null until their
 * setters run.
 */
package com.mm.android.mobilecommon.entity;

public class VerifyEncryptInfo implements java.io.Serializable {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
