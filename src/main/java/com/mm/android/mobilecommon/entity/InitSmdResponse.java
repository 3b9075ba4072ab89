/*
 * Serializable response holding an int result and an int session. Both read 0 until set, so an
 * unset value looks like a real zero.
 */
package com.mm.android.mobilecommon.entity;

public class InitSmdResponse implements java.io.Serializable {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
    private int session;

    public int getSession() {
        return session;
    }

    public void setSession(int session) {
        this.session = session;
    }
}
