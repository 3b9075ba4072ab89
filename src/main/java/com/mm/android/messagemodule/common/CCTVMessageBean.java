package com.mm.android.messagemodule.common;

import java.io.Serializable;

/**
 * One camera message of the local push list (belong type 0), all values as text. alarmKey is the
 * id of the stored push, alarmKeyType the push type name (e.g. "FaceDetection"), alarmType its
 * display name, alarmMsg the "::" push record and alarmPushType that record's push mode (field 6),
 * alarmRead "1" when read. mPart, objectType and vmTYpe are the sensor part, the detected object
 * and the motion target type that the type label adds; value is a measured value (temperature,
 * humidity) when the push carries one.
 */
public class CCTVMessageBean implements Serializable {
    public String alarmKey;
    public String alarmId;
    public String deviceId;
    public String channelNum;
    public String alarmDevice;
    public String alarmTime;
    public String alarmType;
    public String alarmKeyType;
    public String alarmPushType;
    public String alarmMsg;
    public String alarmRead;
    public String value;
    public String mPart;
    public String objectType;
    public String vmTYpe;
}
