/*
 * Turns raw CCTV alarm push strings into a stored message log and a system notification. One
 * shared instance is used. parseMessage splits a "::"-separated header and an optional JSON
 * payload into a PushMsgHolder. It then resolves the device, channel and push setting from local
 * and cloud stores and sets the holder's mIsBelong flag. buildPushMessage flattens the inherited
 * msgHolder into a "::"-separated record whose layout depends on the alarm type, and may save it
 * in shared preferences under a running index; showNotification builds the title, text and launch
 * intent. The noAnswerCall flag and pushItem set during parsing are read by both later steps, so
 * they always reflect the message parsed most recently.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.PushItem;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NumberUtilty;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.PushMsgHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.deposit.AppUtils;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

/**
 * The three overridden steps share the fields below and the inherited msgHolder and cloudMessage,
 * so the calls for one message must not interleave with the calls for another on this shared
 * instance.
 */
public class CctvDataCenter extends BasePushHandler {
    /**
     * Lazily created shared instance; only getInstance assigns it, and it does so while holding
     * the class lock.
     */
    private static CctvDataCenter instance;
    /**
     * Set by parseMessage for NoAnswerCall and CallNoAnswered alarms. buildPushMessage then uses
     * the call-record layout, and showNotification adds the NoAnswerCall extra to the intent.
     */
    private boolean noAnswerCall = false;
    /**
     * Push setting for the alarm's channel and type. It is cleared at the start of every parse and
     * set only when parseMessage resolves a channel. Several record layouts write fixed values
     * instead of reading it.
     */
    private PushItem pushItem = null;

    /**
     * Private, so getInstance is the only way to obtain the handler.
     */
    private CctvDataCenter() {
        MethodTrace.begin(1206);
        LogHelper.d("C2DM", "CCTVDataCenter()", null);
        MethodTrace.end(1206);
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance; every call after
     * the first returns the same object.
     */
    public static synchronized CctvDataCenter getInstance() {
        CctvDataCenter centre;
        MethodTrace.begin(1207);
        if (instance == null) {
            instance = new CctvDataCenter();
        }
        centre = instance;
        MethodTrace.end(1207);
        return centre;
    }

    /**
     * Flattens msgHolder into one "::"-joined record and appends it to the "pushMessage"
     * preferences log. The first matching test picks the layout: a pending call alarm, then
     * alarm-type checks in order, then the cloud flag, then a default. Several tests use contains,
     * so a type that matches two tests takes the earlier branch. Most layouts begin with name,
     * device id, channel, type, time, item id, push type and log index. The record is returned
     * whether or not it was saved.
     */
    @Override
    protected String buildPushMessage(Context context) {
        String sb;
        MethodTrace.begin(1209);
        // Private preferences file that holds the log: "last" is the next free index, and each
        // record is stored with its index as the key.
        SharedPreferences prefs = context.getSharedPreferences("pushMessage", Context.MODE_PRIVATE);
        // Defaults to 0 on first use, so the first record gets key "0".
        int last = prefs.getInt("last", 0);
        SharedPreferences.Editor localEditor = prefs.edit();
        // Call alarms are checked before any type test, so they always get this eleven-field
        // layout with target and call id. Example with pushItem null and last 3:
        // Gate::12::0::NoAnswerCall::T::0::0::3::target::callId::0.
        if (this.noAnswerCall) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.msgHolder.mStrDevName);
            sb2.append("::");
            sb2.append(this.msgHolder.mDeviceId);
            sb2.append("::");
            sb2.append(this.msgHolder.mStrChnNum);
            sb2.append("::");
            sb2.append(this.msgHolder.mStrAlarmType);
            sb2.append("::");
            sb2.append(this.msgHolder.mStrDateTime);
            sb2.append("::");
            // A missing push setting is written as 0 for both the item id and the push type.
            sb2.append(this.pushItem == null ? 0 : this.pushItem.getId());
            sb2.append("::");
            sb2.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
            sb2.append("::");
            sb2.append(last);
            sb2.append("::");
            sb2.append(this.msgHolder.mTarget);
            sb2.append("::");
            sb2.append(this.msgHolder.mCallID);
            sb2.append("::");
            sb2.append(0);
            sb = sb2.toString();
        } else if (this.msgHolder.mStrAlarmType.contains("TelriLorAlarm")) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.msgHolder.mStrDevName);
            sb3.append("::");
            sb3.append(this.msgHolder.mDeviceId);
            sb3.append("::");
            sb3.append(this.msgHolder.mStrChnNum);
            sb3.append("::");
            sb3.append(this.msgHolder.mStrAlarmType);
            sb3.append("::");
            sb3.append(this.msgHolder.mStrDateTime);
            sb3.append("::");
            sb3.append(0);
            sb3.append("::");
            sb3.append("TelriLorAlarm");
            sb3.append("::");
            sb3.append(last);
            sb3.append("::");
            sb3.append(0);
            sb3.append("::");
            sb3.append(false);
            sb3.append("::");
            sb3.append(this.msgHolder.mTelriLorIndex);
            // The last field packs both indexes as index&&alarmIndex, for example 2&&5, so a
            // reader splitting on "::" still sees eleven fields.
            sb3.append("&&");
            sb3.append(this.msgHolder.mAlarmIndex);
            sb = sb3.toString();
        } else {
            // SCADA records join the solar name and solar device id with a hyphen in place of the
            // device name. The description goes where other layouts put the alarm type, and the
            // item id is always 0.
            if (this.msgHolder.mStrAlarmType.equalsIgnoreCase("SCADADevAlarm")) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(this.msgHolder.mSolarName);
                sb4.append("-");
                sb4.append(this.msgHolder.mSolarDeviceId);
                sb4.append("::");
                sb4.append(this.msgHolder.mDeviceId);
                sb4.append("::");
                sb4.append(this.msgHolder.mStrChnNum);
                sb4.append("::");
                sb4.append(this.msgHolder.mSolarDesc);
                sb4.append("::");
                sb4.append(this.msgHolder.mStrDateTime);
                sb4.append("::");
                sb4.append(0);
                sb4.append("::");
                sb4.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                sb4.append("::");
                sb4.append(last);
                sb4.append("::");
                sb4.append(0);
                sb4.append("::");
                sb4.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb = sb4.toString();
            } else if (this.msgHolder.mStrAlarmType.contains("FaceComparision")) {
                // Any mode other than "0" or "1" gives the seventeen-field record without face
                // attributes; a null mode also takes this path, because the equals calls are made
                // on the literals.
                if (!"0".equals(this.msgHolder.mMode) && !"1".equals(this.msgHolder.mMode)) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(this.msgHolder.mStrDevName);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mDeviceId);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mStrChnNum);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mStrAlarmType);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mStrDateTime);
                    sb5.append("::");
                    sb5.append(this.pushItem == null ? 0 : this.pushItem.getId());
                    sb5.append("::");
                    sb5.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                    sb5.append("::");
                    sb5.append(last);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mDataBaseName);
                    sb5.append("::");
                    sb5.append(this.msgHolder.similarity);
                    sb5.append("::");
                    sb5.append(this.msgHolder.ObjPath);
                    sb5.append("::");
                    sb5.append(this.msgHolder.CandPath);
                    sb5.append("::");
                    sb5.append(this.msgHolder.OriPath);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mName);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mChannelName);
                    sb5.append("::");
                    sb5.append(0);
                    sb5.append("::");
                    sb5.append(this.msgHolder.mIsCloud ? "true" : "false");
                    sb = sb5.toString();
                } else {
                    // Modes "0" and "1" add seven face-attribute fields, from mode through beard,
                    // for twenty-four fields in all.
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(this.msgHolder.mStrDevName);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mDeviceId);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mStrChnNum);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mStrAlarmType);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mStrDateTime);
                    sb6.append("::");
                    sb6.append(this.pushItem == null ? 0 : this.pushItem.getId());
                    sb6.append("::");
                    sb6.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                    sb6.append("::");
                    sb6.append(last);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mDataBaseName);
                    sb6.append("::");
                    sb6.append(this.msgHolder.similarity);
                    sb6.append("::");
                    sb6.append(this.msgHolder.ObjPath);
                    sb6.append("::");
                    sb6.append(this.msgHolder.CandPath);
                    sb6.append("::");
                    sb6.append(this.msgHolder.OriPath);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mName);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mChannelName);
                    sb6.append("::");
                    sb6.append(0);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mIsCloud ? "true" : "false");
                    sb6.append("::");
                    sb6.append(this.msgHolder.mMode);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mSex);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mAge);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mGlasses);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mSimle);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mMask);
                    sb6.append("::");
                    sb6.append(this.msgHolder.mBeard);
                    sb = sb6.toString();
                    // A mode "0" alarm with candidates "null" is rebuilt, and the new record
                    // replaces the one above. The alarm type gets the suffix &FaceDetection. The
                    // field count stays twenty-four because the suffix is joined to the type
                    // field.
                    if ("0".equals(this.msgHolder.mMode) && "null".equals(this.msgHolder.mCandidates)) {
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append(this.msgHolder.mStrDevName);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mDeviceId);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mStrChnNum);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mStrAlarmType);
                        sb7.append("&FaceDetection::");
                        sb7.append(this.msgHolder.mStrDateTime);
                        sb7.append("::");
                        sb7.append(this.pushItem == null ? 0 : this.pushItem.getId());
                        sb7.append("::");
                        sb7.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                        sb7.append("::");
                        sb7.append(last);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mDataBaseName);
                        sb7.append("::");
                        sb7.append(this.msgHolder.similarity);
                        sb7.append("::");
                        sb7.append(this.msgHolder.ObjPath);
                        sb7.append("::");
                        sb7.append(this.msgHolder.CandPath);
                        sb7.append("::");
                        sb7.append(this.msgHolder.OriPath);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mName);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mChannelName);
                        sb7.append("::");
                        sb7.append(0);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mIsCloud ? "true" : "false");
                        sb7.append("::");
                        sb7.append(this.msgHolder.mMode);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mSex);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mAge);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mGlasses);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mSimle);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mMask);
                        sb7.append("::");
                        sb7.append(this.msgHolder.mBeard);
                        sb = sb7.toString();
                    }
                }
            } else if (this.msgHolder.mStrAlarmType.equalsIgnoreCase("transfer_FaceRecognition")) {
                // Cloud face recognition writes 0 for both item id and push type whatever pushItem
                // holds. The cloud slot is true, and the raw event detail text is appended as a
                // twenty-fifth field.
                StringBuilder sb8 = new StringBuilder();
                sb8.append(this.msgHolder.mStrDevName);
                sb8.append("::");
                sb8.append(this.msgHolder.mDeviceId);
                sb8.append("::");
                sb8.append(this.msgHolder.mStrChnNum);
                sb8.append("::");
                sb8.append(this.msgHolder.mStrAlarmType);
                sb8.append("::");
                sb8.append(this.msgHolder.mStrDateTime);
                sb8.append("::");
                sb8.append(0);
                sb8.append("::");
                sb8.append(0);
                sb8.append("::");
                sb8.append(last);
                sb8.append("::");
                sb8.append(this.msgHolder.mDataBaseName);
                sb8.append("::");
                sb8.append(this.msgHolder.similarity);
                sb8.append("::");
                sb8.append(this.msgHolder.ObjPath);
                sb8.append("::");
                sb8.append(this.msgHolder.CandPath);
                sb8.append("::");
                sb8.append(this.msgHolder.OriPath);
                sb8.append("::");
                sb8.append(this.msgHolder.mName);
                sb8.append("::");
                sb8.append(this.msgHolder.mChannelName);
                sb8.append("::");
                sb8.append(0);
                sb8.append("::");
                sb8.append(true);
                sb8.append("::");
                sb8.append(this.msgHolder.mMode);
                sb8.append("::");
                sb8.append(this.msgHolder.mSex);
                sb8.append("::");
                sb8.append(this.msgHolder.mAge);
                sb8.append("::");
                sb8.append(this.msgHolder.mGlasses);
                sb8.append("::");
                sb8.append(this.msgHolder.mSimle);
                sb8.append("::");
                sb8.append(this.msgHolder.mMask);
                sb8.append("::");
                sb8.append(this.msgHolder.mBeard);
                sb8.append("::");
                sb8.append(this.msgHolder.mEventDetail);
                sb = sb8.toString();
            } else if (this.msgHolder.mStrAlarmType.equalsIgnoreCase("aiFaceDetect")) {
                // Same twenty-five-field layout as cloud face recognition, except that the alarm
                // type carries the &FaceDetection suffix.
                StringBuilder sb9 = new StringBuilder();
                sb9.append(this.msgHolder.mStrDevName);
                sb9.append("::");
                sb9.append(this.msgHolder.mDeviceId);
                sb9.append("::");
                sb9.append(this.msgHolder.mStrChnNum);
                sb9.append("::");
                sb9.append(this.msgHolder.mStrAlarmType);
                sb9.append("&FaceDetection::");
                sb9.append(this.msgHolder.mStrDateTime);
                sb9.append("::");
                sb9.append(0);
                sb9.append("::");
                sb9.append(0);
                sb9.append("::");
                sb9.append(last);
                sb9.append("::");
                sb9.append(this.msgHolder.mDataBaseName);
                sb9.append("::");
                sb9.append(this.msgHolder.similarity);
                sb9.append("::");
                sb9.append(this.msgHolder.ObjPath);
                sb9.append("::");
                sb9.append(this.msgHolder.CandPath);
                sb9.append("::");
                sb9.append(this.msgHolder.OriPath);
                sb9.append("::");
                sb9.append(this.msgHolder.mName);
                sb9.append("::");
                sb9.append(this.msgHolder.mChannelName);
                sb9.append("::");
                sb9.append(0);
                sb9.append("::");
                sb9.append(true);
                sb9.append("::");
                sb9.append(this.msgHolder.mMode);
                sb9.append("::");
                sb9.append(this.msgHolder.mSex);
                sb9.append("::");
                sb9.append(this.msgHolder.mAge);
                sb9.append("::");
                sb9.append(this.msgHolder.mGlasses);
                sb9.append("::");
                sb9.append(this.msgHolder.mSimle);
                sb9.append("::");
                sb9.append(this.msgHolder.mMask);
                sb9.append("::");
                sb9.append(this.msgHolder.mBeard);
                sb9.append("::");
                sb9.append(this.msgHolder.mEventDetail);
                sb = sb9.toString();
            } else if (this.msgHolder.mStrAlarmType.contains("CrossLineDetection")) {
                // Cross-line records end with object type, small image path and big image path.
                // For alarms with a JSON payload, parseMessage has already turned empty values
                // into the text "null".
                StringBuilder sb10 = new StringBuilder();
                sb10.append(this.msgHolder.mStrDevName);
                sb10.append("::");
                sb10.append(this.msgHolder.mDeviceId);
                sb10.append("::");
                sb10.append(this.msgHolder.mStrChnNum);
                sb10.append("::");
                sb10.append(this.msgHolder.mStrAlarmType);
                sb10.append("::");
                sb10.append(this.msgHolder.mStrDateTime);
                sb10.append("::");
                sb10.append(this.pushItem == null ? 0 : this.pushItem.getId());
                sb10.append("::");
                sb10.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                sb10.append("::");
                sb10.append(last);
                sb10.append("::");
                sb10.append(0);
                sb10.append("::");
                sb10.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb10.append("::");
                sb10.append(this.msgHolder.objectType);
                sb10.append("::");
                sb10.append(this.msgHolder.smallImage);
                sb10.append("::");
                sb10.append(this.msgHolder.bigImage);
                sb = sb10.toString();
            } else if (this.msgHolder.mStrAlarmType.contains("CrossRegionDetection")) {
                // Same layout as the cross-line branch above.
                StringBuilder sb11 = new StringBuilder();
                sb11.append(this.msgHolder.mStrDevName);
                sb11.append("::");
                sb11.append(this.msgHolder.mDeviceId);
                sb11.append("::");
                sb11.append(this.msgHolder.mStrChnNum);
                sb11.append("::");
                sb11.append(this.msgHolder.mStrAlarmType);
                sb11.append("::");
                sb11.append(this.msgHolder.mStrDateTime);
                sb11.append("::");
                sb11.append(this.pushItem == null ? 0 : this.pushItem.getId());
                sb11.append("::");
                sb11.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                sb11.append("::");
                sb11.append(last);
                sb11.append("::");
                sb11.append(0);
                sb11.append("::");
                sb11.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb11.append("::");
                sb11.append(this.msgHolder.objectType);
                sb11.append("::");
                sb11.append(this.msgHolder.smallImage);
                sb11.append("::");
                sb11.append(this.msgHolder.bigImage);
                sb = sb11.toString();
            } else if (this.msgHolder.mStrAlarmType.contains("CoaxialHighTemperatureAlarm") || this.msgHolder.mStrAlarmType.contains("CoaxialLowTemperatureAlarm") || this.msgHolder.mStrAlarmType.contains("CoaxialHighHumidityAlarm") || this.msgHolder.mStrAlarmType.contains("CoaxialLowHumidityAlarm")) {
                // The four coaxial temperature and humidity types add one field: the reading with
                // its unit suffix as parseMessage built it, for example 36℃ or 60H.
                StringBuilder sb12 = new StringBuilder();
                sb12.append(this.msgHolder.mStrDevName);
                sb12.append("::");
                sb12.append(this.msgHolder.mDeviceId);
                sb12.append("::");
                sb12.append(this.msgHolder.mStrChnNum);
                sb12.append("::");
                sb12.append(this.msgHolder.mStrAlarmType);
                sb12.append("::");
                sb12.append(this.msgHolder.mStrDateTime);
                sb12.append("::");
                sb12.append(this.pushItem == null ? 0 : this.pushItem.getId());
                sb12.append("::");
                sb12.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                sb12.append("::");
                sb12.append(last);
                sb12.append("::");
                sb12.append(0);
                sb12.append("::");
                sb12.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb12.append("::");
                sb12.append(this.msgHolder.value);
                sb = sb12.toString();
            } else if (this.msgHolder.mStrAlarmType.equals("VideoMotion")) {
                // Exact match only. The cloud slot is written as false even for cloud devices, and
                // the last field is the first motion subtype taken from the payload.
                StringBuilder sb13 = new StringBuilder();
                sb13.append(this.msgHolder.mStrDevName);
                sb13.append("::");
                sb13.append(this.msgHolder.mDeviceId);
                sb13.append("::");
                sb13.append(this.msgHolder.mStrChnNum);
                sb13.append("::");
                sb13.append(this.msgHolder.mStrAlarmType);
                sb13.append("::");
                sb13.append(this.msgHolder.mStrDateTime);
                sb13.append("::");
                sb13.append(this.pushItem == null ? 0 : this.pushItem.getId());
                sb13.append("::");
                sb13.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                sb13.append("::");
                sb13.append(last);
                sb13.append("::");
                sb13.append(0);
                sb13.append("::");
                sb13.append(false);
                sb13.append("::");
                sb13.append(this.msgHolder.mAlarmType);
                sb = sb13.toString();
            } else if (this.msgHolder.mStrAlarmType.equals("CoaxialAlarmLocal")) {
                // Ends with the SenseMethod text from the payload; as with VideoMotion, the cloud
                // slot is fixed to false.
                StringBuilder sb14 = new StringBuilder();
                sb14.append(this.msgHolder.mStrDevName);
                sb14.append("::");
                sb14.append(this.msgHolder.mDeviceId);
                sb14.append("::");
                sb14.append(this.msgHolder.mStrChnNum);
                sb14.append("::");
                sb14.append(this.msgHolder.mStrAlarmType);
                sb14.append("::");
                sb14.append(this.msgHolder.mStrDateTime);
                sb14.append("::");
                sb14.append(this.pushItem == null ? 0 : this.pushItem.getId());
                sb14.append("::");
                sb14.append(this.pushItem == null ? 0 : this.pushItem.getPushType());
                sb14.append("::");
                sb14.append(last);
                sb14.append("::");
                sb14.append(0);
                sb14.append("::");
                sb14.append(false);
                sb14.append("::");
                sb14.append(this.msgHolder.mPartName);
                sb = sb14.toString();
            } else if (this.msgHolder.mStrAlarmType.equals("AlarmLocal") && this.msgHolder.mPartName != null) {
                // AlarmLocal takes this layout only when parseMessage found a SenseMethod;
                // otherwise it falls through to the cloud or default layout. Item id 0 and push
                // type 2 are fixed here, in line with parseMessage keeping such an alarm even when
                // no push setting was found.
                StringBuilder sb15 = new StringBuilder();
                sb15.append(this.msgHolder.mStrDevName);
                sb15.append("::");
                sb15.append(this.msgHolder.mDeviceId);
                sb15.append("::");
                sb15.append(this.msgHolder.mStrChnNum);
                sb15.append("::");
                sb15.append(this.msgHolder.mStrAlarmType);
                sb15.append("::");
                sb15.append(this.msgHolder.mStrDateTime);
                sb15.append("::");
                sb15.append(0);
                sb15.append("::");
                sb15.append(2);
                sb15.append("::");
                sb15.append(last);
                sb15.append("::");
                sb15.append(0);
                sb15.append("::");
                sb15.append(false);
                sb15.append("::");
                sb15.append(this.msgHolder.mPartName);
                sb = sb15.toString();
            } else if (this.msgHolder.mStrAlarmType.equalsIgnoreCase("transfer_TrafficJunction") || this.msgHolder.mStrAlarmType.equalsIgnoreCase("transfer_AnatomyTempDetect")) {
                // These two transfer types put the channel number text in the item-id slot and fix
                // the push type to 2. They append the raw event detail that parseMessage copied
                // from the cloud message.
                StringBuilder sb16 = new StringBuilder();
                sb16.append(this.msgHolder.mStrDevName);
                sb16.append("::");
                sb16.append(this.msgHolder.mDeviceId);
                sb16.append("::");
                sb16.append(this.msgHolder.mStrChnNum);
                sb16.append("::");
                sb16.append(this.msgHolder.mStrAlarmType);
                sb16.append("::");
                sb16.append(this.msgHolder.mStrDateTime);
                sb16.append("::");
                sb16.append(this.msgHolder.mStrChnNum);
                sb16.append("::");
                sb16.append(2);
                sb16.append("::");
                sb16.append(last);
                sb16.append("::");
                sb16.append(0);
                sb16.append("::");
                sb16.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb16.append("::");
                sb16.append(this.msgHolder.mEventDetail);
                sb = sb16.toString();
            } else if (StringUtility.checkObjectDetectionType(this.msgHolder.mStrAlarmType)) {
                // StringUtility decides which types count as object detection. The layout matches
                // the transfer one above but ends with the pre-record time, which is "0" when the
                // cloud JSON lacked that key.
                StringBuilder sb17 = new StringBuilder();
                sb17.append(this.msgHolder.mStrDevName);
                sb17.append("::");
                sb17.append(this.msgHolder.mDeviceId);
                sb17.append("::");
                sb17.append(this.msgHolder.mStrChnNum);
                sb17.append("::");
                sb17.append(this.msgHolder.mStrAlarmType);
                sb17.append("::");
                sb17.append(this.msgHolder.mStrDateTime);
                sb17.append("::");
                sb17.append(this.msgHolder.mStrChnNum);
                sb17.append("::");
                sb17.append(2);
                sb17.append("::");
                sb17.append(last);
                sb17.append("::");
                sb17.append(0);
                sb17.append("::");
                sb17.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb17.append("::");
                sb17.append(this.msgHolder.mPreRecordTime);
                sb = sb17.toString();
            } else if (this.msgHolder.mIsCloud) {
                // Any other cloud alarm gets this ten-field layout, with the channel number in the
                // item-id slot and push type 2, and never reads pushItem.
                StringBuilder sb18 = new StringBuilder();
                sb18.append(this.msgHolder.mStrDevName);
                sb18.append("::");
                sb18.append(this.msgHolder.mDeviceId);
                sb18.append("::");
                sb18.append(this.msgHolder.mStrChnNum);
                sb18.append("::");
                sb18.append(this.msgHolder.mStrAlarmType);
                sb18.append("::");
                sb18.append(this.msgHolder.mStrDateTime);
                sb18.append("::");
                sb18.append(this.msgHolder.mStrChnNum);
                sb18.append("::");
                sb18.append(2);
                sb18.append("::");
                sb18.append(last);
                sb18.append("::");
                sb18.append(0);
                sb18.append("::");
                sb18.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb = sb18.toString();
            } else {
                // Default for the remaining local alarms. Item id and push type are taken directly
                // from pushItem, which parseMessage sets only when it found a channel and a
                // matching setting.
                StringBuilder sb19 = new StringBuilder();
                sb19.append(this.msgHolder.mStrDevName);
                sb19.append("::");
                sb19.append(this.msgHolder.mDeviceId);
                sb19.append("::");
                sb19.append(this.msgHolder.mStrChnNum);
                sb19.append("::");
                sb19.append(this.msgHolder.mStrAlarmType);
                sb19.append("::");
                sb19.append(this.msgHolder.mStrDateTime);
                sb19.append("::");
                sb19.append(this.pushItem.getId());
                sb19.append("::");
                sb19.append(this.pushItem.getPushType());
                sb19.append("::");
                sb19.append(last);
                sb19.append("::");
                sb19.append(0);
                sb19.append("::");
                sb19.append(this.msgHolder.mIsCloud ? "true" : "false");
                sb = sb19.toString();
            }
        }
        LogHelper.d("C2DM", "deal message : " + sb, null);
        // The record is stored under the current index before the counter advances: with last 0 it
        // goes under key "0" and last becomes 1.
        localEditor.putString(String.valueOf(last), sb);
        int last2 = last + 1;
        // After the first record of an empty log, "first" is also set to 0; this method only
        // writes that key.
        if (last2 == 1) {
            localEditor.putInt("first", 0);
        }
        localEditor.putInt("last", last2);
        // The edits are committed only when the provider enables message storage and the device id
        // is below 1000000. Otherwise the editor is dropped, neither the record nor the advanced
        // counter is saved, and the next call reuses the same index.
        if (ProviderFactory.getDmssCompatibleProvider().isPushMessageStoreEnabled() && this.msgHolder.mDeviceId < 1000000) {
            localEditor.commit();
        }
        MethodTrace.end(1209);
        return sb;
    }

    /**
     * Parses a raw push of the form name::uid::channel::type::time, with optional further header
     * fields, optionally followed by "::||" and a JSON payload. At least five header fields and an
     * integer channel are needed; otherwise the array access or Integer.valueOf throws out of this
     * method. mIsBelong can end up true only when a device of type 0 is found.
     */
    @Override
    protected PushMsgHolder parseMessage(String msg) {
        MethodTrace.begin(1212);
        LogHelper.e("msg", msg, null);
        // Reset on every parse so a previous call alarm or push item cannot carry over into this one.
        this.noAnswerCall = false;
        this.pushItem = null;
        PushMsgHolder holder = new PushMsgHolder();
        // Header fields and the optional JSON payload are separated by "::||"
        String[] parts = msg.split("::\\|\\|");
        // Call alarms need more header fields: with a payload, NoAnswerCall reads a sixth field as
        // target. Without a payload, CallNoAnswered reads a sixth field and NoAnswerCall reads a
        // sixth and a seventh.
        String[] fields = parts[0].split("::");
        holder.mStrDevName = fields[0];
        holder.mStrUID = fields[1];
        holder.mStrChnNum = fields[2];
        holder.mStrAlarmType = fields[3];
        holder.mStrDateTime = fields[4];
        // For example, a channel field of "1" gives 1, while a non-numeric field throws
        // NumberFormatException here.
        holder.mRealChannelNum = Integer.valueOf(fields[2]);
        // The local device list is tried first. If the UID is not found there, it is looked up as
        // a serial number in the cloud device table for the current account.
        Device device = DeviceManager.instance().getDeviceByUID(holder.mStrUID);
        if (device == null) {
            DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(holder.mStrUID);
            if (deviceEntity != null) {
                device = deviceEntity.toDevice();
                // Cloud devices of device type 11 are given type 2, so the type-0 check below
                // rejects them and their alarms end up marked as not belonging.
                if (device != null && device.getCloudDevice().getDeviceType() == 11) {
                    device.setType(2);
                }
            }
        }
        // Only type-0 devices are processed; a missing device or any other type skips all parsing
        // and ends with mIsBelong false. The stored device name replaces the name sent in the
        // message.
        if (device != null && device.getType() == 0) {
            holder.mIsBelong = true;
            holder.mDeviceId = device.getId();
            holder.mStrDevName = device.getDeviceName();
            // When a JSON payload follows "::||" it fills the alarm-specific fields. Without one,
            // the call branches read the header, and the transfer and object-detection branches
            // read the inherited cloudMessage.
            if (parts.length == 2) {
                try {
                    JSONObject root = new JSONObject(parts[1]);
                    // getJSONObject throws when EventDetail is missing or is not an object, and
                    // the catch below then marks the holder as not belonging. The TelriLorAlarm,
                    // AlarmLocal and cloud-device steps further down can still set it back to
                    // true.
                    JSONObject detail = root.getJSONObject("EventDetail");
                    if (detail != null) {
                        // The call id key is accepted in either spelling, with CallId taking
                        // precedence; if both keys are absent the call id is left unset.
                        if (holder.mStrAlarmType.equals("NoAnswerCall")) {
                            this.noAnswerCall = true;
                            holder.mTarget = fields[5];
                            if (detail.has("CallId")) {
                                holder.mCallID = detail.getString("CallId");
                            } else if (detail.has("CallID")) {
                                holder.mCallID = detail.getString("CallID");
                            }
                        } else if (holder.mStrAlarmType.equals("CallNoAnswered")) {
                            this.noAnswerCall = true;
                            holder.mTarget = "NULL";
                            if (detail.has("CallId")) {
                                holder.mCallID = detail.getString("CallId");
                            } else if (detail.has("CallID")) {
                                holder.mCallID = detail.getString("CallID");
                            }
                        } else if (holder.mStrAlarmType.contains("ProfileAlarmTransmit")) {
                            // getString throws when SenseMethod is missing, so a
                            // ProfileAlarmTransmit payload without it ends in the catch below.
                            holder.mSenseMethod = detail.getString("SenseMethod");
                        } else if (holder.mStrAlarmType.equals("FaceComparision")) {
                            // CandPath, ObjPath, OriPath, Range, Sim, Name and ChName are all
                            // required, and any missing one throws into the catch. Sim is stored
                            // only when NumberUtilty.isInteger accepts it; otherwise similarity
                            // keeps its previous value.
                            holder.CandPath = detail.getString("CandPath");
                            holder.ObjPath = detail.getString("ObjPath");
                            holder.OriPath = detail.getString("OriPath");
                            holder.mDataBaseName = detail.getString("Range");
                            String sim = detail.getString("Sim");
                            if (NumberUtilty.isInteger(sim)) {
                                holder.similarity = Integer.parseInt(sim);
                            }
                            holder.mName = detail.getString("Name");
                            holder.mChannelName = detail.getString("ChName");
                            // Mode is optional, but when it is present Candidates must be present
                            // too.
                            if (detail.has("Mode")) {
                                holder.mMode = detail.getString("Mode");
                                holder.mCandidates = detail.getString("Candidates");
                                // Mode "1" with real candidates is changed to "0", so mode "1"
                                // survives only when Candidates is the text "null".
                                // showNotification shows the stranger text for that case.
                                if (!"null".equals(holder.mCandidates) && "1".equals(holder.mMode)) {
                                    holder.mMode = "0";
                                }
                                if (detail.has("Face")) {
                                    JSONObject face = detail.getJSONObject("Face");
                                    if (face.has("Feature") && !"null".equals(face.getString("Feature"))) {
                                        JSONArray features = face.getJSONArray("Feature");
                                        // Features are read in order. WearGlasses sets the glasses
                                        // field, and each expression word overwrites the same
                                        // mSimle field, so ["Smile","Sadness"] leaves Sadness.
                                        // Unknown words are ignored.
                                        for (int i = 0; i < features.length(); i++) {
                                            String feature = features.getString(i);
                                            if ("WearGlasses".equals(feature)) {
                                                holder.mGlasses = "WearGlasses";
                                            } else if ("Smile".equals(feature)) {
                                                holder.mSimle = "Smile";
                                            } else if ("Anger".equals(feature)) {
                                                holder.mSimle = "Anger";
                                            } else if ("Sadness".equals(feature)) {
                                                holder.mSimle = "Sadness";
                                            } else if ("Disgust".equals(feature)) {
                                                holder.mSimle = "Disgust";
                                            } else if ("Fear".equals(feature)) {
                                                holder.mSimle = "Fear";
                                            } else if ("Surprise".equals(feature)) {
                                                holder.mSimle = "Surprise";
                                            } else if ("Calmness".equals(feature)) {
                                                holder.mSimle = "Calmness";
                                            } else if ("Happy".equals(feature)) {
                                                holder.mSimle = "Happy";
                                            } else if ("Confused".equals(feature)) {
                                                holder.mSimle = "Confused";
                                            } else if ("Neutral".equals(feature)) {
                                                holder.mSimle = "Neutral";
                                            }
                                        }
                                    }
                                    // Sex, Age, Mask and Beard are each copied only when present;
                                    // an absent key leaves the field as it was.
                                    if (face.has("Sex")) {
                                        holder.mSex = face.getString("Sex");
                                    }
                                    if (face.has("Age")) {
                                        holder.mAge = face.getString("Age");
                                    }
                                    if (face.has("Mask")) {
                                        holder.mMask = face.getString("Mask");
                                    }
                                    if (face.has("Beard")) {
                                        holder.mBeard = face.getString("Beard");
                                    }
                                }
                            }
                        } else if (holder.mStrAlarmType.equals("CrossLineDetection")
                                || holder.mStrAlarmType.equals("CrossRegionDetection")) {
                            // When Objects is present it must be a non-empty array:
                            // getJSONObject(0) throws on an empty one, and the catch then clears
                            // mIsBelong. Only the first object is read, and the singular Object
                            // key is used as a fallback.
                            if (detail.has("Objects")) {
                                JSONObject object = detail.getJSONArray("Objects").getJSONObject(0);
                                if (detail.has("snap_FilePath")) {
                                    holder.bigImage = detail.getString("snap_FilePath");
                                }
                                if (object.has("ObjectType")) {
                                    holder.objectType = object.getString("ObjectType");
                                }
                                if (object.has("FilePath")) {
                                    holder.smallImage = object.getString("FilePath");
                                }
                            } else if (detail.has("Object")) {
                                JSONObject object = detail.getJSONObject("Object");
                                if (object.has("ObjectType")) {
                                    holder.objectType = object.getString("ObjectType");
                                }
                                if (detail.has("snap_FilePath")) {
                                    holder.bigImage = detail.getString("snap_FilePath");
                                }
                                if (object.has("FilePath")) {
                                    holder.smallImage = object.getString("FilePath");
                                }
                            }
                            // Empty or missing values become the text "null", so each of the three
                            // record slots gets a placeholder.
                            if (TextUtils.isEmpty(holder.objectType)) {
                                holder.objectType = "null";
                            }
                            if (TextUtils.isEmpty(holder.bigImage)) {
                                holder.bigImage = "null";
                            }
                            if (TextUtils.isEmpty(holder.smallImage)) {
                                holder.smallImage = "null";
                            }
                        } else if (holder.mStrAlarmType.equals("CoaxialHighTemperatureAlarm")
                                || holder.mStrAlarmType.equals("CoaxialLowTemperatureAlarm")) {
                            if (detail.has("Value")) {
                                // Appends the degree Celsius sign to the raw value, so "36"
                                // becomes "36℃"; the humidity branch below appends "H" instead.
                                holder.value = detail.getString("Value") + "\u2103";
                            }
                        } else if (holder.mStrAlarmType.equals("CoaxialHighHumidityAlarm")
                                || holder.mStrAlarmType.equals("CoaxialLowHumidityAlarm")) {
                            if (detail.has("Value")) {
                                holder.value = detail.getString("Value") + "H";
                            }
                        } else if (holder.mStrAlarmType.equals("VideoMotion")) {
                            // Only the first AlarmType entry is kept; an empty array leaves
                            // mAlarmType unchanged.
                            if (detail.has("AlarmType")) {
                                JSONArray alarmTypes = detail.getJSONArray("AlarmType");
                                if (alarmTypes.length() > 0) {
                                    holder.mAlarmType = alarmTypes.getString(0);
                                }
                            }
                        } else if (holder.mStrAlarmType.equals("CoaxialAlarmLocal")
                                || holder.mStrAlarmType.equals("AlarmLocal")) {
                            // A SenseMethod here sets mPartName. This later keeps AlarmLocal
                            // alarms that have no push setting and switches the notification to
                            // the part text.
                            if (detail.has("SenseMethod")) {
                                holder.mPartName = detail.getString("SenseMethod");
                            }
                        } else if (holder.mStrAlarmType.equals("SCADADevAlarm")) {
                            // Each SCADA key is optional; a missing key leaves the matching holder
                            // field as it was.
                            if (detail.has("Desc")) {
                                holder.mSolarDesc = detail.getString("Desc");
                            }
                            if (detail.has("DevName")) {
                                holder.mSolarName = detail.getString("DevName");
                            }
                            if (detail.has("DeviceId")) {
                                holder.mSolarDeviceId = detail.getString("DeviceId");
                            }
                        } else if (holder.mStrAlarmType.equals("TelriLorAlarm")) {
                            // Both indexes are optional; buildPushMessage later joins them as
                            // index&&alarmIndex.
                            if (detail.has("TelriLorIndex")) {
                                holder.mTelriLorIndex = detail.getString("TelriLorIndex");
                            }
                            if (detail.has("AlarmIndex")) {
                                holder.mAlarmIndex = detail.getString("AlarmIndex");
                            }
                        } else if ((holder.mStrAlarmType.equals("TrafficJunction")
                                || "AnatomyTempDetectToPhone".equals(holder.mStrAlarmType)
                                || holder.mStrAlarmType.equals("ParkingDetection"))
                                && root.has("EventDetail")) {
                            // By this point EventDetail is known to exist; the whole object is
                            // stored as JSON text in mEventDetail.
                            holder.mEventDetail = root.getString("EventDetail");
                        }
                    }
                } catch (JSONException e) {
                    // Any JSON failure, such as a malformed payload, a missing required key or a
                    // wrong value type, ends here. Fields that were set before the failure stay on
                    // the holder.
                    holder.mIsBelong = false;
                    e.printStackTrace();
                }
            } else if (holder.mStrAlarmType.equals("NoAnswerCall")) {
                // Without a payload the call id comes from the header: the seventh field for
                // NoAnswerCall, and the sixth field for CallNoAnswered.
                this.noAnswerCall = true;
                holder.mTarget = fields[5];
                holder.mCallID = fields[6];
            } else if (holder.mStrAlarmType.equals("CallNoAnswered")) {
                this.noAnswerCall = true;
                holder.mTarget = "NULL";
                holder.mCallID = fields[5];
            } else if (holder.mStrAlarmType.equalsIgnoreCase("transfer_FaceRecognition")) {
                // Cloud face recognition reads its detail from the inherited cloudMessage. The
                // image paths become the text "null", and the channel name is looked up with the
                // device's getIp value as serial number and the parsed channel number.
                holder.mEventDetail = this.cloudMessage;
                try {
                    JSONObject extra = new JSONObject(this.cloudMessage);
                    holder.CandPath = "null";
                    holder.ObjPath = "null";
                    holder.OriPath = "null";
                    ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                            .getChannelBySNAndNum(device.getIp(), holder.mRealChannelNum);
                    holder.mChannelName = channelEntity != null ? channelEntity.getName() : "null";
                    if (extra.has("imageInfo")) {
                        // imageInfo holds JSON encoded as a string, so it is parsed a second time.
                        JSONObject imageInfo = new JSONObject(extra.getString("imageInfo"));
                        // Mode becomes "1" whenever a Mode key exists, whatever its value. A
                        // candidates value of true then forces it back to "0" and records the
                        // group name and similarity.
                        if (imageInfo.has("Mode")) {
                            holder.mMode = "1";
                        } else {
                            holder.mMode = "0";
                        }
                        if (imageInfo.has("name")) {
                            holder.mName = imageInfo.getString("name");
                        }
                        if (imageInfo.has("candidates")) {
                            // getBoolean throws if candidates cannot be read as a boolean. The
                            // catch below only logs, so mIsBelong is not changed by that failure.
                            if (imageInfo.getBoolean("candidates")) {
                                holder.mMode = "0";
                                holder.mCandidates = "has";
                                if (imageInfo.has("groupName")) {
                                    holder.mDataBaseName = imageInfo.getString("groupName");
                                }
                                if (imageInfo.has("similarity")) {
                                    // A non-numeric similarity is ignored and similarity keeps its
                                    // previous value.
                                    String sim = imageInfo.getString("similarity");
                                    if (NumberUtilty.isInteger(sim)) {
                                        holder.similarity = Integer.parseInt(sim);
                                    }
                                }
                            } else {
                                holder.mCandidates = "null";
                            }
                        }
                        if (imageInfo.has("Sex")) {
                            holder.mSex = imageInfo.getString("Sex");
                        }
                        if (imageInfo.has("Age")) {
                            holder.mAge = imageInfo.getString("Age");
                        }
                        if (imageInfo.has("Mask")) {
                            holder.mMask = imageInfo.getString("Mask");
                        }
                        if (imageInfo.has("Beard")) {
                            holder.mBeard = imageInfo.getString("Beard");
                        }
                        if (imageInfo.has("Feature")) {
                            JSONArray features = imageInfo.getJSONArray("Feature");
                            for (int i = 0; i < features.length(); i++) {
                                String feature = features.getString(i);
                                if ("WearGlasses".equals(feature)) {
                                    holder.mGlasses = "WearGlasses";
                                } else if ("Smile".equals(feature)) {
                                    holder.mSimle = "Smile";
                                } else if ("Anger".equals(feature)) {
                                    holder.mSimle = "Anger";
                                } else if ("Sadness".equals(feature)) {
                                    holder.mSimle = "Sadness";
                                } else if ("Disgust".equals(feature)) {
                                    holder.mSimle = "Disgust";
                                } else if ("Fear".equals(feature)) {
                                    holder.mSimle = "Fear";
                                } else if ("Surprise".equals(feature)) {
                                    holder.mSimle = "Surprise";
                                } else if ("Calmness".equals(feature)) {
                                    holder.mSimle = "Calmness";
                                } else if ("Happy".equals(feature)) {
                                    holder.mSimle = "Happy";
                                } else if ("Confused".equals(feature)) {
                                    holder.mSimle = "Confused";
                                } else if ("Neutral".equals(feature)) {
                                    holder.mSimle = "Neutral";
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (holder.mStrAlarmType.equalsIgnoreCase("aiFaceDetect")) {
                holder.mEventDetail = this.cloudMessage;
                try {
                    JSONObject extra = new JSONObject(this.cloudMessage);
                    holder.CandPath = "null";
                    holder.ObjPath = "null";
                    holder.OriPath = "null";
                    holder.mName = "null";
                    ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                            .getChannelBySNAndNum(device.getIp(), holder.mRealChannelNum);
                    holder.mChannelName = channelEntity != null ? channelEntity.getName() : "null";
                    // aiFaceDetect always gets mode "0" and candidates "null", and its name and
                    // image paths are the text "null"; the group name, similarity and face
                    // attributes come from imageInfo when present.
                    holder.mMode = "0";
                    holder.mCandidates = "null";
                    if (extra.has("imageInfo")) {
                        JSONObject imageInfo = new JSONObject(extra.getString("imageInfo"));
                        if (imageInfo.has("groupName")) {
                            holder.mDataBaseName = imageInfo.getString("groupName");
                        }
                        if (imageInfo.has("similarity")) {
                            holder.similarity = Integer.parseInt(imageInfo.getString("similarity"));
                        }
                        if (imageInfo.has("Sex")) {
                            holder.mSex = imageInfo.getString("Sex");
                        }
                        if (imageInfo.has("Age")) {
                            holder.mAge = imageInfo.getString("Age");
                        }
                        if (imageInfo.has("Mask")) {
                            holder.mMask = imageInfo.getString("Mask");
                        }
                        if (imageInfo.has("Beard")) {
                            holder.mBeard = imageInfo.getString("Beard");
                        }
                        if (imageInfo.has("Feature")) {
                            JSONArray features = imageInfo.getJSONArray("Feature");
                            for (int i = 0; i < features.length(); i++) {
                                String feature = features.getString(i);
                                if ("WearGlasses".equals(feature)) {
                                    holder.mGlasses = "WearGlasses";
                                } else if ("Smile".equals(feature)) {
                                    holder.mSimle = "Smile";
                                } else if ("Anger".equals(feature)) {
                                    holder.mSimle = "Anger";
                                } else if ("Sadness".equals(feature)) {
                                    holder.mSimle = "Sadness";
                                } else if ("Disgust".equals(feature)) {
                                    holder.mSimle = "Disgust";
                                } else if ("Fear".equals(feature)) {
                                    holder.mSimle = "Fear";
                                } else if ("Surprise".equals(feature)) {
                                    holder.mSimle = "Surprise";
                                } else if ("Calmness".equals(feature)) {
                                    holder.mSimle = "Calmness";
                                } else if ("Happy".equals(feature)) {
                                    holder.mSimle = "Happy";
                                } else if ("Confused".equals(feature)) {
                                    holder.mSimle = "Confused";
                                } else if ("Neutral".equals(feature)) {
                                    holder.mSimle = "Neutral";
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (holder.mStrAlarmType.equalsIgnoreCase("transfer_TrafficJunction")) {
                // These transfer types only copy the cloud message; buildPushMessage later writes
                // it as their event-detail field.
                holder.mEventDetail = this.cloudMessage;
            } else if (holder.mStrAlarmType.equalsIgnoreCase("transfer_AnatomyTempDetect")) {
                holder.mEventDetail = this.cloudMessage;
            } else if (StringUtility.checkObjectDetectionType(holder.mStrAlarmType)) {
                holder.mEventDetail = this.cloudMessage;
                try {
                    // optLong yields 0 when preRecordTime is absent, so the stored text is "0". A
                    // cloudMessage that is not valid JSON leaves mPreRecordTime unset.
                    holder.mPreRecordTime = String.valueOf(new JSONObject(this.cloudMessage).optLong("preRecordTime"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // TelriLor alarms are accepted before any channel or push-setting lookup. pushItem
            // stays null, mIsBelong is true even after a JSON failure, and msgDesc is never read
            // for them.
            if (holder.mStrAlarmType.contains("TelriLorAlarm")) {
                holder.mIsBelong = true;
                MethodTrace.end(1212);
                return holder;
            }
            int channelCount = device.getChannelCount();
            Channel channel = null;
            // Cloud devices resolve the channel from the cloud channel table by UID and number;
            // other devices use the local channel store keyed by device id.
            if (device.isFromCloud()) {
                ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                        ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                        .getChannelBySNAndNum(holder.mStrUID, Integer.valueOf(holder.mStrChnNum));
                if (channelEntity != null) {
                    channel = channelEntity.toChannel();
                }
            } else {
                // Channel numbers beyond the device's range fall back to its last channel
                int lastChannel = channelCount - 1;
                // Example: with channelCount 4, lastChannel is 3, so channel "6" is looked up as 3
                // while "2" stays 2. With channelCount 0 the fallback number is -1.
                if (lastChannel < Integer.valueOf(holder.mStrChnNum).intValue()) {
                    channel = ChannelManager.instance().getChannelByDIDAndNum(holder.mDeviceId, Integer.valueOf(lastChannel));
                } else {
                    channel = ChannelManager.instance()
                            .getChannelByDIDAndNum(holder.mDeviceId, Integer.valueOf(holder.mStrChnNum));
                }
            }
            if (channel != null) {
                holder.mChannelName = channel.getName();
                // The push setting is matched by channel id and exact alarm type. For types
                // containing SceneChange, a second lookup tries the generic SceneChange setting if
                // the first finds none.
                this.pushItem = PushManager.instance().getPushItemByChannelIDAndType(channel.getId(), holder.mStrAlarmType);
                if (this.pushItem == null && holder.mStrAlarmType.contains("SceneChange")) {
                    this.pushItem = PushManager.instance()
                            .getPushItemByChannelIDAndTypeOnlySceneChange(channel.getId(), "SceneChange");
                }
            }
            // With no push setting, including when no channel was found, the alarm is marked as
            // not belonging unless one of the two overrides below applies.
            if (this.pushItem == null) {
                holder.mIsBelong = false;
            }
            // Local input alarms that have a SenseMethod are kept whatever the push-setting lookup
            // returned.
            if ("AlarmLocal".equals(holder.mStrAlarmType) && holder.mPartName != null) {
                holder.mIsBelong = true;
            }
            String cloudToken = ProviderFactory.getUserProvider().getCloudToken();
            // For cloud devices the token check runs last and decides the result. A non-empty
            // token marks the alarm as belonging and as cloud, even without a push setting; an
            // empty token rejects it.
            if (device.isFromCloud()) {
                if (!TextUtils.isEmpty(cloudToken)) {
                    holder.mIsBelong = true;
                    holder.mIsCloud = true;
                } else {
                    holder.mIsBelong = false;
                }
            }
        } else {
            holder.mIsBelong = false;
        }
        // msgDesc is read only for accepted alarms. optString gives an empty string when the key
        // is absent, and a cloudMessage that is not JSON is only logged.
        if (holder.mIsBelong && !TextUtils.isEmpty(this.cloudMessage)) {
            try {
                holder.mMsgDesc = new JSONObject(this.cloudMessage).optString("msgDesc");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.end(1212);
        return holder;
    }

    /**
     * Alternate alarm path that simply posts the same notification as showNotification.
     */
    @Override
    protected void notifyAlarmAlt(Context context, String msg) {
        MethodTrace.begin(1210);
        showNotification(context, msg);
        MethodTrace.end(1210);
    }

    /**
     * Builds the title, text and launch intent from msgHolder and posts one notification. msg is
     * passed to the intent unchanged, and its fourth "::" field is checked for TelriLorAlarm.
     */
    @Override
    @TargetApi(16)
    protected void showNotification(Context context, String msg) {
        String msgContent;
        MethodTrace.begin(1211);
        // Base text for the alarm type, with mMsgDesc passed to StringUtility; later branches may
        // replace or extend it.
        String tickerText = StringUtility.getAlarmStringByType(context, this.msgHolder.mStrAlarmType, this.msgHolder.mMsgDesc);
        if (this.msgHolder.mStrAlarmType.equals("FaceComparision")) {
            // Face matches choose one of three texts: stranger for mode "1", plain face when
            // candidates is "null", and otherwise the database name and person name inserted into
            // the push_check format. A name of "null" is replaced by the no-name string.
            if ("1".equals(this.msgHolder.mMode)) {
                tickerText = context.getString(R.string.push_stranger);
            } else if ("null".equals(this.msgHolder.mCandidates)) {
                tickerText = context.getString(R.string.push_face);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(this.msgHolder.mDataBaseName);
                sb.append(" ");
                sb.append(this.msgHolder.mName.equals("null") ? context.getString(R.string.common_no_name) : this.msgHolder.mName);
                tickerText = String.format(context.getString(R.string.push_check), new Object[]{sb.toString()});
            }
        }
        if (this.msgHolder.mStrAlarmType.equals("FaceComparision&FaceDetection")) {
            tickerText = context.getString(R.string.push_face);
        }
        boolean isTitle = true;
        // A SenseMethod switches the text to the part-switch string and keeps the channel name out
        // of the title.
        if (this.msgHolder.mPartName != null) {
            tickerText = context.getString(R.string.push_type_part_switch);
            isTitle = false;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.msgHolder.mStrDevName);
        String str = "";
        // The channel name is appended after a space only when it is non-null and non-empty and
        // the title flag is still set; for example, device Gate and channel Door give "Gate Door".
        if (!(this.msgHolder.mChannelName == null || this.msgHolder.mChannelName.equals(str) || !isTitle)) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(" ");
            sb3.append(this.msgHolder.mChannelName);
            str = sb3.toString();
        }
        sb2.append(str);
        String msgTitle = sb2.toString();
        // Battery and storage alarms use only the device name as title, dropping any channel name.
        if (this.msgHolder.mStrAlarmType.contains("BatteryLowPower") || this.msgHolder.mStrAlarmType.equals("StorageNotExist") || this.msgHolder.mStrAlarmType.equals("StorageLowSpace") || this.msgHolder.mStrAlarmType.equals("StorageFailure")) {
            msgTitle = this.msgHolder.mStrDevName;
        }
        // SCADA titles use the solar name and solar device id, separated by a space, instead of
        // the device name.
        if (this.msgHolder.mStrAlarmType.equalsIgnoreCase("SCADADevAlarm")) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(this.msgHolder.mSolarName);
            sb4.append(" ");
            sb4.append(this.msgHolder.mSolarDeviceId);
            msgTitle = sb4.toString();
        }
        // Local alarm inputs without a SenseMethod are titled by input number counted from 1. Real
        // channel 0 gives the device name, the remote_alarm_in text, then 1.
        if (this.msgHolder.mPartName == null && this.msgHolder.mStrAlarmType.equals("AlarmLocal")) {
            int channelIndex = this.msgHolder.getmRealChannelNum() + 1;
            StringBuilder sb5 = new StringBuilder();
            sb5.append(this.msgHolder.mStrDevName);
            sb5.append(" ");
            sb5.append(context.getString(R.string.remote_alarm_in));
            sb5.append(channelIndex);
            msgTitle = sb5.toString();
        }
        // The content is the base text followed by the part, object and value texts, each skipped
        // when null or empty. A missing sub-alarm type adds a single space instead of its text.
        StringBuilder sb6 = new StringBuilder();
        sb6.append(tickerText);
        sb6.append((this.msgHolder.mPartName == null || this.msgHolder.mPartName.equals("")) ? "" : StringUtility.getPartByType(context, this.msgHolder.mPartName));
        sb6.append((this.msgHolder.objectType == null || this.msgHolder.objectType.equals("")) ? "" : StringUtility.getObjectStringByType(context, this.msgHolder.objectType));
        sb6.append((this.msgHolder.value == null || this.msgHolder.value.equals("")) ? "" : " " + this.msgHolder.value);
        sb6.append((this.msgHolder.mAlarmType == null || this.msgHolder.mAlarmType.equals("")) ? " " : StringUtility.getAlarmTypeStringByType(context, this.msgHolder.mAlarmType));
        String tickerText2 = sb6.toString();
        // Battery and storage alarms rebuild the content from the two-argument alarm string. This
        // drops mMsgDesc, the part text and the sub-alarm type, but keeps the object and value
        // texts.
        if (this.msgHolder.mStrAlarmType.contains("BatteryLowPower") || this.msgHolder.mStrAlarmType.equals("StorageNotExist") || this.msgHolder.mStrAlarmType.equals("StorageLowSpace") || this.msgHolder.mStrAlarmType.equals("StorageFailure")) {
            StringBuilder sb7 = new StringBuilder();
            sb7.append(StringUtility.getAlarmStringByType(context, this.msgHolder.mStrAlarmType));
            sb7.append((this.msgHolder.objectType == null || this.msgHolder.objectType.equals("")) ? "" : StringUtility.getObjectStringByType(context, this.msgHolder.objectType));
            sb7.append((this.msgHolder.value == null || this.msgHolder.value.equals("")) ? "" : " " + this.msgHolder.value);
            msgContent = sb7.toString();
        } else {
            msgContent = tickerText2;
        }
        // SCADA content is only the solar alarm text for the description, replacing everything
        // built above.
        if (this.msgHolder.mStrAlarmType.equalsIgnoreCase("SCADADevAlarm")) {
            msgContent = StringUtility.getSolarAlarmByType(context, this.msgHolder.mSolarDesc);
        }
        // The expanded content becomes the displayed text for every alarm except AlarmLocal
        // without a SenseMethod. That case keeps the bare base text, and its input number appears
        // in the title instead.
        if (this.msgHolder.mPartName != null || !this.msgHolder.mStrAlarmType.equals("AlarmLocal")) {
            tickerText = msgContent;
        }
        // Smoke alarm types get a second line with their extra smoke text.
        if (StringUtility.checkSmokeAlarmType(this.msgHolder.mStrAlarmType)) {
            StringBuilder sb8 = new StringBuilder();
            sb8.append(tickerText);
            sb8.append("\n");
            sb8.append(StringUtility.getSmokeContentStr(context, this.msgHolder.mStrAlarmType));
            tickerText = sb8.toString();
        }
        StringUtility.handleOnOfflineMsg(this.msgHolder.mStrAlarmType, String.valueOf(this.msgHolder.mDeviceId), "");
        StringUtility.handleSleepMsg(this.msgHolder.mStrAlarmType, String.valueOf(this.msgHolder.mDeviceId), "");
        Intent intent = new Intent();
        intent.putExtra("type", true);
        intent.putExtra("msg", msg);
        String[] strTmp = msg.split("::");
        // For non-cloud alarms, TelriLor messages get the string pushType TelriLorAlarm. Other
        // alarms first get the type string, but the next put on the same key replaces it with an
        // int: 0 without a push setting, otherwise the setting's push type. Cloud alarms always
        // get 2.
        if (!this.msgHolder.mIsCloud) {
            if (strTmp != null && strTmp.length >= 4 && strTmp[3].equals("TelriLorAlarm")) {
                intent.putExtra("pushType", "TelriLorAlarm");
            } else {
                intent.putExtra("pushType", this.msgHolder.mStrAlarmType);
                if (this.pushItem == null) {
                    intent.putExtra("pushType", 0);
                } else {
                    intent.putExtra("pushType", this.pushItem.getPushType());
                }
            }
        } else {
            intent.putExtra("pushType", 2);
        }
        intent.putExtra("source", 7);
        if (this.noAnswerCall) {
            intent.putExtra("NoAnswerCall", true);
        }
        // NEW_TASK lets the target activity start in its own task outside any existing activity,
        // and CLEAR_TOP removes activities above an existing instance of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getNotificationTargetClass());
        // The notification body is the final text followed by the alarm time on a new line.
        StringBuilder sb9 = new StringBuilder();
        sb9.append(tickerText);
        sb9.append("\n");
        sb9.append(this.msgHolder.mStrDateTime);
        NotificationExtKt.showNotification(context, msgTitle, sb9.toString(), intent, AppUtils.getAppNameResId(context), AppUtils.getAppName(context) + "Alarm", AppUtils.getAppName(context) + "Alarm");
        // After posting, any push flag other than 0 or 1 is reset to 0.
        int pushFlag = ProviderFactory.getAppProvider().getPushFlag();
        if (!(pushFlag == 0 || pushFlag == 1)) {
            ProviderFactory.getAppProvider().setPushFlag(0);
        }
        MethodTrace.end(1211);
    }
}
