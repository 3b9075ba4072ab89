/*
 * Holds the result of a multi-item deposit: failed items, succeeded items, an email and an end
 * time. Both lists start empty rather than null, but the public fields and setters let callers
 * replace them with any list, including null.
 */
package com.mm.android.mobilecommon.entity.message;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class MultiDepositDetailBean {
    public List<MultiDepositBean> failList;
    public List<MultiDepositBean> successList;
    public String email;
    public String endTime;

    public MultiDepositDetailBean() {
        MethodTrace.enter(61410);
        failList = new ArrayList<>();
        successList = new ArrayList<>();
        MethodTrace.exit(61410);
    }

    public String getEmail() {
        return email;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<MultiDepositBean> getFailList() {
        return failList;
    }

    public List<MultiDepositBean> getSuccessList() {
        return successList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces the reference; the empty list made by the constructor is dropped, not merged.
     */
    public void setFailList(List<MultiDepositBean> failList) {
        this.failList = failList;
    }

    public void setSuccessList(List<MultiDepositBean> successList) {
        this.successList = successList;
    }
}
