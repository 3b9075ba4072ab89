/*
 * Serializable holder of an account and its state as two strings, each with a getter and setter;
 * both stay null until set.
 */
package com.mm.android.mobilecommon.cloud.bean;

public class AccountState implements java.io.Serializable {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
