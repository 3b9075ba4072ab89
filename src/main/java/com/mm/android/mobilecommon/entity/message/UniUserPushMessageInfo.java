/*
 * Holds a user push message as text fields plus a list of device entries, each a DeviceInfoBean
 * with one device id. The fields start null except deviceInfo, which starts as an empty ArrayList.
 */
package com.mm.android.mobilecommon.entity.message;

import java.util.List;

public class UniUserPushMessageInfo extends UniMessageInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Starting as an empty list means getDeviceInfo returns a non-null list until setDeviceInfo
     * replaces it. The getter hands out the live list, so a caller that adds to it changes this
     * object.
     */
    private List<DeviceInfoBean> deviceInfo = new java.util.ArrayList<DeviceInfoBean>();

    public List<DeviceInfoBean> getDeviceInfo() {
        return deviceInfo;
    }


    private String messageStatus;

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }


    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    private String url;

    public String getUrl() {
        return url;
    }
    private String applyStatus;

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * A serializable nested bean for one deviceInfo entry that holds only a device id string.
     */
    public static class DeviceInfoBean implements java.io.Serializable {
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }


    /**
     * Stores the given list itself, so passing null makes getDeviceInfo return null from then on.
     */
    public void setDeviceInfo(List<DeviceInfoBean> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

}
