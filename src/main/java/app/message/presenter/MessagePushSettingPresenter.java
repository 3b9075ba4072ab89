/*
 * Manages push-notification settings for a door device: whether pushes are subscribed, and the
 * daily period in which they are received. dispatchIntentData must run first, because it reads the
 * capabilities, device id and short number and looks up the device; otherwise stopTalk renders
 * nothing. stopTalk then fills the screen and loads the stored period into the begin and end
 * fields. startTalk edits those fields through a dialog, and setMuted sends a subscribe or cancel
 * request built from them. handleCommand handles the result and, after a successful subscribe,
 * stores the period as JSON.
 */
package app.message.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.message.view.CallPresenter;
import app.message.view.StatusView;

import app.res.strings.StringIds;
import app.provider2.ProviderFactory;

import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.PeriodSelectDialog;

import diagnostics.MethodTrace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagePushSettingPresenter<T extends StatusView> extends BasePresenter<T> implements CallPresenter {

    /**
     * Device capabilities from the intent. bPushEventSchedule decides whether time sections are
     * sent, whether the period is saved and whether the period row can show.
     */
    private NET_OUT_GET_MOBILE_PUSHER_CAPS rpcCaps;
    private int deviceId;
    private String vtoShortNumber;
    private Device device;
    private FragmentActivity activity;
    private PeriodSelectDialog periodDialog;
    /**
     * The begin and end fields are shared by loading, the dialog, buildTimeSections and
     * savePushSchedule. Seconds come only from storage, and the dialog never changes them.
     */
    private int beginHour;
    private int beginMinute;
    private int beginSecond;
    private int endHour;
    private int endMinute;
    private int endSecond;
    private String sunPeriod;
    private String secondPeriod;
    /**
     * True when the period wraps past midnight. loadPushSchedule sets it for a two-entry stored
     * period, showPeriodText recomputes it, and buildTimeSections reads it.
     */
    private boolean spansNextDay = false;
    /**
     * Once a stored period exists, this keeps the period row visible even when the device does not
     * report scheduling support.
     */
    private boolean hasTimeSchedule = false;

    public MessagePushSettingPresenter(T view,FragmentActivity activity) {
        super(view);
        this.activity = activity;
    }

    /**
     * Only the "sun" key is read, since savePushSchedule writes the same array under all seven
     * keys. One entry is a same-day range: "8:30:0-17:0:59" shows "08:30-17:00". Two entries wrap
     * past midnight: ["22:0:0-23:59:59","0:0:0-6:30:59"] takes its begin from the first entry and
     * its end from the second, showing "22:00-" plus the next-day label plus "06:30".
     */
    private void loadPushSchedule() {
        MethodTrace.enter(10348);
        String timePeriod = DeviceManager.instance().getPushReceivePeriod(deviceId);
        if (TextUtils.isEmpty(timePeriod)) {
            beginHour = 0;
            beginMinute = 0;
            beginSecond = 0;
            endHour = 23;
            endMinute = 59;
            endSecond = 59;
            mView.get().showNotice("00:00-23:59");
        } else {
            // This is set before parsing, so it stays true even if the stored JSON turns out
            // malformed.
            hasTimeSchedule = true;
            try {
                JSONObject json = new JSONObject(timePeriod);
                if (json.has("sun")) {
                    JSONArray temp = json.getJSONArray("sun");
                    if (temp.length() == 1) {
                        sunPeriod = temp.getString(0);
                        String s[] = sunPeriod.split("-");
                        String s1[] = s[0].split(":");
                        String s2[] = s[1].split(":");
                        beginHour = Integer.valueOf(s1[0]);
                        beginMinute = Integer.valueOf(s1[1]);
                        beginSecond = Integer.valueOf(s1[2]);
                        endHour = Integer.valueOf(s2[0]);
                        endMinute = Integer.valueOf(s2[1]);
                        endSecond = Integer.valueOf(s2[2]);
                        String time = String.format("%02d", beginHour) + ":" + String.format("%02d", beginMinute) + "-" + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute);
                        mView.get().showNotice(time);
                    } else if (temp.length() == 2) {
                        spansNextDay = true;
                        sunPeriod = temp.getString(0);
                        secondPeriod = temp.getString(1);
                        String s[] = sunPeriod.split("-");
                        String s2[] = secondPeriod.split("-");
                        String s1[] = s[0].split(":");
                        beginHour = Integer.valueOf(s1[0]);
                        beginMinute = Integer.valueOf(s1[1]);
                        beginSecond = Integer.valueOf(s1[2]);
                        String s3[] = s2[1].split(":");
                        endHour = Integer.valueOf(s3[0]);
                        endMinute = Integer.valueOf(s3[1]);
                        endSecond = Integer.valueOf(s3[2]);
                        String next_day = activity.getResources().getString(StringIds.next_day);
                        String time = String.format("%02d", beginHour) + ":" + String.format("%02d", beginMinute) + "-" + next_day + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute);
                        mView.get().showNotice(time);
                    }
                    LogHelper.d("blue", "mBeginHour = " + beginHour + ",mBeginMinute = " + beginMinute + ",mBeginSecond = " + beginSecond
                            + ",mEndHour = " + endHour + ",mEndMinute = " + endMinute + ",mEndSecond = " + endSecond, null);
                }
            } catch (JSONException e) {
                // Only JSONException is handled here; it restores the full-day defaults shown for
                // an empty value.
                e.printStackTrace();
                LogHelper.d("blue", "initPushSchedule exception", null);
                beginHour = 0;
                beginMinute = 0;
                beginSecond = 0;
                endHour = 23;
                endMinute = 59;
                endSecond = 59;
                mView.get().showNotice("00:00-23:59");
            }
        }
        MethodTrace.exit(10348);
    }

    /**
     * Builds a 7-day by 6-section array and allocates every element, so unused sections are
     * non-null objects. Begin seconds are always 0 and end seconds always 59, whatever the fields
     * hold.
     */
    private SDK_TSECT[][] buildTimeSections() {
        MethodTrace.enter(10356);
        SDK_TSECT week[][] = new SDK_TSECT[7][6];
        for (int i = 0; i < week.length; i++) {
            for (int j = 0; j < week[i].length; j++) {
                week[i][j] = new SDK_TSECT();
            }
        }
        // The split follows spansNextDay, not a comparison of the fields, so it relies on
        // showPeriodText or loadPushSchedule having set the flag to match them.
        if (!spansNextDay) {//不跨天
            for (int i = 0; i < week.length; i++) {
                week[i][0].bEnable = 1;
                week[i][0].iBeginHour = beginHour;
                week[i][0].iBeginMin = beginMinute;
                week[i][0].iBeginSec = 0;
                week[i][0].iEndHour = endHour;
                week[i][0].iEndMin = endMinute;
                week[i][0].iEndSec = 59;
            }
        } else {//跨天
            // For a wrapping period, 22:00 to 06:30 becomes section 0 from 22:00:00 to 23:59:59
            // and section 1 from 00:00:00 to 06:30:59, for every day.
            for (int i = 0; i < week.length; i++) {
                week[i][0].bEnable = 1;
                week[i][0].iBeginHour = beginHour;
                week[i][0].iBeginMin = beginMinute;
                week[i][0].iBeginSec = 0;
                week[i][0].iEndHour = 23;
                week[i][0].iEndMin = 59;
                week[i][0].iEndSec = 59;
            }
            for (int i = 0; i < week.length; i++) {
                week[i][1].bEnable = 1;
                week[i][1].iBeginHour = 0;
                week[i][1].iBeginMin = 0;
                week[i][1].iBeginSec = 0;
                week[i][1].iEndHour = endHour;
                week[i][1].iEndMin = endMinute;
                week[i][1].iEndSec = 59;
            }
        }
        MethodTrace.exit(10356);
        return week;
    }

    /**
     * Wrapping is recomputed here from the fields with the same rule as isStartAfterEnd, so an
     * equal begin and end counts as wrapping: 08:00-08:00 is stored as two ranges. Numbers are
     * written unpadded, such as "8:5:0-17:0:59", which loadPushSchedule reads back with
     * Integer.valueOf.
     */
    private void savePushSchedule(int deviceId) {
        MethodTrace.enter(10357);
        try {
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            if (beginHour > endHour || (beginHour == endHour && beginMinute >= endMinute)) {//跨天
                String untilMidnight = beginHour + ":" + beginMinute + ":" + beginSecond + "-" + 23 + ":" + 59 + ":" + 59;
                String fromMidnight = 0 + ":" + 0 + ":" + 0 + "-" + endHour + ":" + endMinute + ":" + 59;
                array.put(untilMidnight);
                array.put(fromMidnight);
            } else {//不跨天
                String time = beginHour + ":" + beginMinute + ":" + beginSecond + "-" + endHour + ":" + endMinute + ":" + 59;
                array.put(time);
            }
            // One JSONArray instance is stored under all seven day keys.
            json.put("sun", array);
            json.put("mon", array);
            json.put("tue", array);
            json.put("wed", array);
            json.put("thu", array);
            json.put("fri", array);
            json.put("sat", array);
            LogHelper.d("blue", json.toString(), null);
            DeviceManager.instance().updatePushReceivePeriod(deviceId, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(10357);
    }

    /**
     * The current values seed the dialog through its Bundle arguments. A new dialog replaces
     * periodDialog on every call.
     */
    private void showPeriodDialog(int beginHour, int beginMinute, int endHour, int endMinute, PeriodSelectDialog.PeriodSelectListener l) {
        MethodTrace.enter(10353);
        periodDialog = new PeriodSelectDialog();
        periodDialog.setPeriodSelectListener(l);
        Bundle bundle = new Bundle();
        bundle.putInt("BEGIN_HOUR", beginHour);
        bundle.putInt("BEGIN_MINUTE", beginMinute);
        bundle.putInt("END_HOUR", endHour);
        bundle.putInt("END_MINUTE", endMinute);
        bundle.putString("commonSelectDialogTitle", activity.getResources().getString(StringIds.time_section));
        periodDialog.setArguments(bundle);
        periodDialog.show(activity.getSupportFragmentManager(), "MessagePushTimeSelectDialog");
        MethodTrace.exit(10353);
    }

    @Override
    public void startTalk() {
        MethodTrace.enter(10349);
        // Confirming only updates the four hour and minute fields and the displayed text. Nothing
        // is saved or sent until setMuted(true) is called and a subscribe success arrives in
        // handleCommand.
        showPeriodDialog(beginHour, beginMinute, endHour, endMinute, new PeriodSelectDialog.PeriodSelectListener() {
            @Override
            public void onPeriodConfirm(int starthour, int startminute, int endhour, int endminute, BaseDialogFragment baseDialogFragment) {
                MethodTrace.enter(5875);
                beginHour = starthour;
                beginMinute = startminute;
                endHour = endhour;
                endMinute = endminute;
                String time = String.format("%02d", beginHour) + ":" + String.format("%02d", beginMinute) + "-" + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute);
                LogHelper.d("blue", "onPeriodConfirm time；" + time, null);
                // showPeriodText recomputes spansNextDay for the new range before
                // buildTimeSections might use it.
                showPeriodText(time);
                baseDialogFragment.dismiss();
                MethodTrace.exit(5875);
            }
        });
        MethodTrace.exit(10349);
    }

    @Override
    public void handleCommand(String command, Bundle data) {
        MethodTrace.enter(10351);
        // Commands for other devices are ignored. A bundle without "deviceId" yields -1.
        if (data.getInt("deviceId", -1) == deviceId) {
            mView.get().hideProgressDialog();
            if ("message_subscribe_success".equals(command)) {//订阅事件推送成功
                mView.get().showToastInfo(StringIds.push_push_success);
                mView.get().showNothing();
                // The period is saved only after the device accepted a subscription and only when
                // it supports scheduling, so the stored value matches what was sent.
                if (rpcCaps.bPushEventSchedule) {
                    savePushSchedule(deviceId);
                }
            } else if ("message_subscribe_failed".equals(command)) {//订阅事件推送失败
                mView.get().showToastInfo(StringIds.push_push_failed);
            } else if ("message_cancel_subscribe_success".equals(command)) {//取消订阅事件推送成功
                mView.get().showToastInfo(StringIds.push_cancel_push);
                mView.get().showNothing();
            } else if ("message_cancel_subscribe_failed".equals(command)) {//取消订阅事件推送失败
                mView.get().showToastInfo(StringIds.push_cancel_push_failed);
            }
        }
        MethodTrace.exit(10351);
    }

    /**
     * Compares two "HH:mm" strings and returns true when the start is at or after the end. For
     * example, "22:00","06:30" gives true, "08:00","08:00" gives true and "08:00","17:00" gives
     * false. Parts that are not numbers throw NumberFormatException.
     */
    public boolean isStartAfterEnd(String star ,String end){
        MethodTrace.enter(10355);
        String s1[] = star.split(":");
        String s2[] = end.split(":");
        int starth = Integer.parseInt(s1[0]);
        int startm = Integer.parseInt(s1[1]);
        int endh = Integer.parseInt(s2[0]);
        int endm = Integer.parseInt(s2[1]);
        if(starth>endh){
            MethodTrace.exit(10355);
            return  true;
        }
        if(starth==endh){
            if(startm>=endm){
                MethodTrace.exit(10355);
                return  true;
            }
        }
        MethodTrace.exit(10355);
        return false;
    }

    public void showPeriodText(String time) {
        MethodTrace.enter(10354);
        String star = "00:00";
        String end = "23:59";
        String next_day = "";
        // Resetting first means a same-day range clears a previous wrap.
        spansNextDay = false;
        // Text without "-" falls back to "00:00-23:59" with no next-day label. "22:00-06:30"
        // becomes "22:00-" plus the next-day label plus "06:30".
        if (time.contains("-")) {
            String[] temptimes = time.split("-");
            star = temptimes[0];
            end = temptimes[1];
            if(isStartAfterEnd(star,end)){
                spansNextDay = true;
                next_day = activity.getResources().getString(StringIds.next_day);
            }
        }
        String finalTime = star+"-"+next_day+end;
        mView.get().showNotice(finalTime);
        MethodTrace.exit(10354);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(10346);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // stopTalk (subscribed case), setMuted, isMuted and handleCommand read rpcCaps without
            // a null check, so this extra must be present before any of them run.
            rpcCaps = (NET_OUT_GET_MOBILE_PUSHER_CAPS) intent.getSerializableExtra("RPCCaps");
            deviceId = intent.getIntExtra("deviceId", -1);
            vtoShortNumber = intent.getStringExtra("VTOShortNumber");
            // device may be null here. stopTalk and isTalking check for that.
            device = DeviceManager.instance().getDeviceByID(deviceId);
        }
        MethodTrace.exit(10346);
    }

    /**
     * Returns true only when the device is known and not yet subscribed. When it is subscribed,
     * this shows a confirm dialog whose positive button cancels the subscription through
     * setMuted(false), and returns false.
     */
    @Override
    public boolean isTalking() {
        MethodTrace.enter(10352);
        if (device == null) {
            MethodTrace.exit(10352);
            return false;
        }
        // The cast requires the stored device to be a DoorDevice.
        if (((DoorDevice) device).getSubscribe() == 1) {
            new CommonAlertDialog.Builder(activity).setMessage(StringIds.push_delete_push).
                    setCancelable(false).
                    setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(19462);
                            setMuted(false);
                            MethodTrace.exit(19462);
                        }
                    }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(15804);
                    dialog.dismiss();
                    MethodTrace.exit(15804);
                }
            }).show();
            MethodTrace.exit(10352);
            return false;
        }
        MethodTrace.exit(10352);
        return true;
    }

    @Override
    public void stopTalk() {
        MethodTrace.enter(10347);
        if (device != null) {
            mView.get().showWarning(device.getDeviceName());
            // loadPushSchedule must run before showIndex below, because it sets hasTimeSchedule.
            loadPushSchedule();//加载推送时间
            mView.get().showFlag(((DoorDevice) device).getSubscribe() == 1);
            if (((DoorDevice) device).getSubscribe() == 1) {
                mView.get().showFlag(true);
                LogHelper.d("blue", "mRPCCaps.bPushEventSchedule = " + rpcCaps.bPushEventSchedule + ", mHasTime = " + hasTimeSchedule, null);
                // The period row is visible only for a subscribed device that either supports
                // scheduling or already has a stored period.
                mView.get().showIndex(rpcCaps.bPushEventSchedule || hasTimeSchedule ? View.VISIBLE : View.GONE);
            } else {
                mView.get().showFlag(false);
                mView.get().showIndex(View.GONE);
            }
        }
        MethodTrace.exit(10347);
    }

    @Override
    public boolean isMuted() {
        // This returns the scheduling capability, not the subscription state.
        return rpcCaps.bPushEventSchedule;
    }

    @Override
    public void setMuted(boolean muted) {
        MethodTrace.enter(10350);
        // The progress dialog stays up until handleCommand receives a result for this device.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        if (muted) {
            IN_PushAlarm param = new IN_PushAlarm();
            param.RPCCaps = rpcCaps;
            // Both branches send the capabilities, plus the time sections built from the current
            // fields when scheduling is supported, or null when it is not.
            param.stuAllEventPushTime = rpcCaps.bPushEventSchedule ? buildTimeSections() : null;
            ProviderFactory.getPushConfigProvider().subscribePush(deviceId, param,vtoShortNumber);
        } else {
            IN_PushAlarm param = new IN_PushAlarm();
            param.RPCCaps = rpcCaps;
            param.stuAllEventPushTime = rpcCaps.bPushEventSchedule ? buildTimeSections() : null;
            ProviderFactory.getPushConfigProvider().cancelSubscribePush(deviceId, param);
        }
        MethodTrace.exit(10350);
    }
}
