/*
 * Serializable result of a login: session id, token and username strings, each with a plain getter
 * and setter and null until set.
 */
package com.mm.android.mobilecommon.entity.user;

public class UniLoginInfo implements java.io.Serializable {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
