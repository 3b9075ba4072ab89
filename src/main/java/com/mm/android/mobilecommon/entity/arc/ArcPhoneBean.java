/*
 * Describes one phone number entry with its index and two separate event-type lists, one for calls
 * and one for SMS.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.List;

public class ArcPhoneBean implements java.io.Serializable {
    private List<String> callEventType;

    public List<String> getCallEventType() {
        return callEventType;
    }

    public void setCallEventType(List<String> callEventType) {
        this.callEventType = callEventType;
    }
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
    /**
     * Separate from callEventType, but each list is stored by reference. Passing one list object
     * to both setters makes edits to one show in the other.
     */
    private List<String> smsEventType;

    public List<String> getSmsEventType() {
        return smsEventType;
    }

    public void setSmsEventType(List<String> smsEventType) {
        this.smsEventType = smsEventType;
    }
}
