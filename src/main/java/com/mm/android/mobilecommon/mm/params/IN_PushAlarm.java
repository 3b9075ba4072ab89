package com.mm.android.mobilecommon.mm.params;

import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What a device is asked to push to this phone: the push servers, the app and phone ids, the
 * event types per channel (mapPushList), face libraries and the weekly push times.
 */
public class IN_PushAlarm implements java.io.Serializable {

    public int nProtocolVersion;
    public long nPeriodOfValidity;
    public String strRegisterId;
    public String strAppID;
    public String strConfigName;
    public String strDevID;
    public String strDevName;
    public String strBindingUserName;
    public String strDeveloperEmail;
    public String strDeveloperPassword;
    public String strNoAnsweredNumbers;
    public String strAuthServerAddress;
    public int nAuthServerPort;
    public String strPushServerAddress;
    public int nPushServerPort;
    public String strPushServerAddressMain;
    public int nPushServerPortMain;
    /** Event code to the channel numbers it is pushed for. */
    public HashMap<String, ArrayList<Integer>> mapPushList;
    /** Channel number to the face libraries pushed for it. */
    public HashMap<Integer, ArrayList<FaceDBInfo>> mapFaceDBList;
    /** Push times per weekday (7 days of 6 sections). */
    public SDK_TSECT[][] stuAllEventPushTime;
    /** What the device's pusher supports. */
    public NET_OUT_GET_MOBILE_PUSHER_CAPS RPCCaps;
}
