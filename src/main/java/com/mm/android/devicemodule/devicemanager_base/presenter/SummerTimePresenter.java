/*
 * Loads a device's daylight-saving settings, shows them in a SummerTimeView, checks the user's
 * edits and saves them back. On construction it shows default begin and end times and picks a city
 * from the phone's raw GMT offset. getTimeZoneInfo or the task listener callbacks then replace
 * these with the device's values. Each load snapshots the shown times and status, and checkChanged
 * compares the screen against that snapshot so confirmExitIfChanged knows whether to ask before
 * leaving. saveSummerTimeSettings validates the range for the current schedule mode (1 by day, 2
 * by week) and sends it on a background RxThread task; a Handler made on the calling thread
 * delivers the result to the view.
 */
package com.mm.android.devicemodule.devicemanager_base.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import com.cloud.buss.adddevice.SetDeviceTimeZoneTask;
import com.cloud.buss.task.GetDeviceTimeInfoTask;
import com.cloud.buss.task.GetDeviceTimeZoneTask;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper.SummerTimeMode;
import com.mm.android.devicemodule.devicemanager_base.contract2.SummerTimeView;
import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.SummerTimeInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;

import java.util.Iterator;
import java.util.TimeZone;

public class SummerTimePresenter implements SetDeviceTimeZoneTask.OnSetDeviceTimeZoneListener, GetDeviceTimeZoneTask.GetDeviceTimeZoneListener, GetDeviceTimeInfoTask.GetDeviceTimeInfoListener {
    private Activity activity;
    private DeviceEntity device;
    /**
     * Label of the selected city, built as "(" + time zone + ")" + name; checkChanged compares it
     * case-insensitively with the label on screen.
     */
    private String timeZoneName;
    /**
     * Current begin and end values as shown in the view: "MM-dd HH:mm" in day mode, or the
     * TimeUtils English week form in week mode.
     */
    private String beginTime;
    private String endTime;

    /**
     * Snapshot of the last loaded begin and end values, taken after defaults or device data are
     * shown, so that checkChanged can detect edits.
     */
    private String originalBeginTime;
    private String originalEndTime;
    /**
     * Set only by checkChanged and read by confirmExitIfChanged to decide whether to show the
     * discard dialog.
     */
    private boolean modified;
    /**
     * City index used by saveSummerTimeSettings to find the time zone; stays 0 unless
     * getTimeZoneInfo or setAreaIndex sets it.
     */
    private int areaIndex;
    /**
     * 1 selects the by-day save path and 2 the by-week path; any other value makes
     * saveSummerTimeSettings send nothing.
     */
    private int scheduleMode;
    /**
     * Last value passed to view.setStatus (0 or 8), kept so checkChanged can compare it with the
     * status the caller reports.
     */
    private int visibility;

    /**
     * Last info returned by getTimeZoneInfo; applySummerTime reads it, so it must be set before
     * that runs with true.
     */
    private SummerTimeInfo summerTimeInfo;
    private SummerTimeView view;

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }

    public void notifyAreaChanged(int areaIndex) {
    }

    /**
     * Shows the default range "03-01 00:00" to "11-01 00:00" and picks a city from the phone's
     * offset. The originals are snapshotted last, so these defaults count as unchanged until
     * device data replaces them.
     */
    public SummerTimePresenter(Activity activity, SummerTimeView view, DeviceEntity device) {
        MethodTrace.enter(97082);
        this.modified = false;
        this.areaIndex = 0;
        this.scheduleMode = 1;
        this.activity = activity;
        this.view = view;
        this.device = device;
        this.beginTime = "03-01 00:00";
        this.endTime = "11-01 00:00";
        view.setDeviceName(this.beginTime);
        view.setMessage(this.endTime);
        loadCityByTimeZone();
        this.originalBeginTime = this.beginTime;
        this.originalEndTime = this.endTime;
        MethodTrace.exit(97082);
    }

    /**
     * With unsaved edits, shows a non-cancelable dialog: confirm leaves via view.clearState and
     * cancel only dismisses it. With no edits it leaves at once.
     */
    public void confirmExitIfChanged() {
        MethodTrace.enter(97084);
        if (this.modified) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this.activity);
            builder.setCancelable(false);
            builder.setMessage(StringIds.device_function_back_tips);
            builder.setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(102586);
                    view.clearState();
                    MethodTrace.exit(102586);
                }
            }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(90449);
                    dialog.dismiss();
                    MethodTrace.exit(90449);
                }
            }).show();
        } else {
            this.view.clearState();
        }
        MethodTrace.exit(97084);
    }

    // Formats a millisecond offset as e.g. "GMT+08:00"
    private String formatTimeZone(boolean useGmtPrefix, boolean useColon, int offset) {
        MethodTrace.enter(97091);
        int millis = offset / 60000;
        char sign = '+';
        if (millis < 0) {
            sign = '-';
            millis = -millis;
        }
        StringBuilder builder = new StringBuilder(9);
        if (useGmtPrefix) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendPadded(builder, 2, millis / 60);
        if (useColon) {
            builder.append(':');
        }
        appendPadded(builder, 2, millis % 60);
        String result = builder.toString();
        MethodTrace.exit(97091);
        return result;
    }

    /**
     * Left-pads value with zeros up to length digits, so 5 becomes "05". A value with length or
     * more digits is appended without padding.
     */
    private void appendPadded(StringBuilder builder, int length, int value) {
        MethodTrace.enter(97092);
        String str = Integer.toString(value);
        for (int i = 0; i < length - str.length(); i++) {
            builder.append("0");
        }
        builder.append(str);
        MethodTrace.exit(97092);
    }

    /**
     * getRawOffset leaves out daylight saving, so a phone in summer time still yields its standard
     * offset, such as "GMT+01:00" rather than "GMT+02:00".
     */
    private String getLocalGmtOffset() {
        MethodTrace.enter(97090);
        TimeZone tz = TimeZone.getDefault();
        int offsetInMillis = tz.getRawOffset();
        String offset = formatTimeZone(true, true, offsetInMillis);
        MethodTrace.exit(97090);
        return offset;
    }

    /**
     * Picks the first city in the list whose time zone text contains the phone's offset without
     * its "GMT" prefix, such as "+08:00". It then stores that city's id on the device and shows
     * and remembers its label. If no city matches, nothing is set.
     */
    private void loadCityByTimeZone() {
        MethodTrace.enter(97086);
        for (CityHelper.City city : CityHelper.getHelper().getCityList(this.activity)) {
            if (!city.getTimeZone().contains(getLocalGmtOffset().substring(3))) {
                continue;
            }
            this.device.setAreaIndex(city.getId());
            String appendStr = StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName());
            this.view.setDeviceSerial(appendStr);
            this.timeZoneName = appendStr;
            break;
        }
        MethodTrace.exit(97086);
    }

    /**
     * Shows or hides the summer-time section from the fetched summerTimeInfo. When on, it fills
     * the begin and end values in the format of the device's mode and snapshots them as originals.
     * When off, it only hides the section and leaves the times as they were.
     */
    private void applySummerTime(boolean isOn) {
        MethodTrace.enter(97100);
        if (isOn) {
            this.view.setLoading(true);
            this.view.setStatus(0);
            this.visibility = 0;
            // Mode names are matched case-insensitively. Day mode drops seconds, week mode
            // converts numeric week strings to English with TimeUtils, and any other mode falls
            // back to defaults or dash-split parsing.
            if (SummerTimeMode.day.name().equalsIgnoreCase(this.summerTimeInfo.getMode())) {
                this.beginTime = stripSeconds(this.summerTimeInfo.getBeginSumTime());
                this.endTime = stripSeconds(this.summerTimeInfo.getEndSumTime());
                setScheduleMode(1);
            } else if (SummerTimeMode.week.name().equalsIgnoreCase(this.summerTimeInfo.getMode())) {
                this.beginTime = TimeUtils.changeNumStrToEngStr(this.summerTimeInfo.getBeginWeekSumTime());
                this.endTime = TimeUtils.changeNumStrToEngStr(this.summerTimeInfo.getEndWeekSumTime());
                setScheduleMode(2);
            } else if ("".equals(this.summerTimeInfo.getBeginSumTime()) || "".equals(this.summerTimeInfo.getEndSumTime())) {
                this.beginTime = "03-01 00:00";
                this.endTime = "11-01 00:00";
                setScheduleMode(1);
            } else {
                this.beginTime = toDisplayDateTime(this.summerTimeInfo.getBeginSumTime());
                this.endTime = toDisplayDateTime(this.summerTimeInfo.getEndSumTime());
                setScheduleMode(1);
            }
            this.view.setDeviceName(this.beginTime);
            this.view.setMessage(this.endTime);
            this.originalBeginTime = this.beginTime;
            this.originalEndTime = this.endTime;
        } else {
            this.view.setLoading(false);
            this.view.setStatus(8);
            this.visibility = 8;
        }
        MethodTrace.exit(97100);
    }

    /**
     * Cuts at the last colon, so "03-01 02:00:00" becomes "03-01 02:00". With no colon the index
     * stays 0 and an empty string is returned.
     */
    private String stripSeconds(String timeValue) {
        MethodTrace.enter(97101);
        if (TextUtils.isEmpty(timeValue)) {
            MethodTrace.exit(97101);
            return "";
        }
        int index = 0;
        if (timeValue.contains(":")) {
            index = timeValue.lastIndexOf(":");
        }
        String result = timeValue.substring(0, index);
        MethodTrace.exit(97101);
        return result;
    }

    /**
     * Turns dash-separated parts into the display form, for example "03-01-02-00" into "03-01
     * 02:00". An empty input or fewer than four parts yields "".
     */
    private String toDisplayDateTime(String timeValue) {
        MethodTrace.enter(97102);
        String[] parts = null;
        if (!TextUtils.isEmpty(timeValue)) {
            parts = timeValue.split("-");
        }
        if (parts != null && parts.length >= 4) {
            String result = parts[0] + "-" + parts[1] + " " + parts[2] + ":" + parts[3];
            MethodTrace.exit(97102);
            return result;
        }
        MethodTrace.exit(97102);
        return "";
    }

    /**
     * Sends a by-day summer-time setting on a background task and reports back through a Handler.
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * thread that has one, such as the UI thread.
     */
    public void setTimeZoneByDay(String deviceId, final SummerTimeInfo info) {
        MethodTrace.enter(97104);
        LogHelper.d("blue", "setTimeZoneByDay start", null);
        view.onLoadFinished();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message paramMessage) {
                MethodTrace.enter(81863);
                LogHelper.d("blue", "setTimeZoneByDay over", null);
                SummerTimePresenter.this.view.onRetry();
                // A what of 1 carries the Boolean returned by the provider: true leaves the screen
                // and false shows the save-failed tip. Any other what is cast to BusinessException
                // for the error tip.
                if (1 == paramMessage.what && Boolean.TRUE.equals(paramMessage.obj)) {
                    SummerTimePresenter.this.view.clearState();
                } else if (1 == paramMessage.what) {
                    SummerTimePresenter.this.view.showTip(SummerTimePresenter.this.activity.getResources().getString(StringIds.common_msg_save_cfg_failed), 0);
                } else {
                    SummerTimePresenter.this.view.showTip(UniBusinessErrorTip.getErrorTip((BusinessException) paramMessage.obj, SummerTimePresenter.this.activity, new int[0]), 0);
                }
                MethodTrace.exit(81863);
            }
        };

        BaseRxOnSubscribe task2 = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102316);
                LogHelper.d("blue", "setTimeZoneByDay doTask", null);
                // The time zone id is turned into a string by concatenation before it is passed,
                // and 15000 is passed as the provider call's last argument.
                boolean result = ProviderFactory.getSaasProvider()
                        .setDeviceSummerTimeByDay(deviceId, info.getAreaIndex(), info.getTimeZone() + "", info.getBeginSumTime(), info.getEndSumTime(), 15000);
                LogHelper.d("blue", "setTimeZoneByDay doTask1", null);
                // The Handler is fetched again from the task, and when none is available the
                // result is only logged and the view gets no callback.
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, result).sendToTarget();
                } else {
                    LogHelper.d("blue", "setTimeZoneByDay handler = null", null);
                }
                MethodTrace.exit(102316);
            }
        };
        new RxThread().createThread(task2);
        MethodTrace.exit(97104);
    }

    /**
     * Same flow as setTimeZoneByDay, but through setDeviceSummerTimeByWeek, whose begin and end
     * values are the numeric week strings made by saveSummerTimeSettings.
     */
    public void setTimeZoneByWeek(String deviceId, final SummerTimeInfo info) {
        MethodTrace.enter(97105);
        LogHelper.d("blue", "setTimeZoneByWeek start", null);
        this.view.onLoadFinished();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message paramMessage) {
                MethodTrace.enter(52256);
                LogHelper.d("blue", "setTimeZoneByWeek over", null);
                view.onRetry();
                if (1 == paramMessage.what && Boolean.TRUE.equals(paramMessage.obj)) {
                    view.clearState();
                } else if (1 == paramMessage.what) {
                    view.showTip(activity.getResources().getString(StringIds.common_msg_save_cfg_failed), 0);
                } else {
                    view.showTip(UniBusinessErrorTip.getErrorTip((BusinessException) paramMessage.obj, activity, new int[0]), 0);
                }
                MethodTrace.exit(52256);
            }
        };

        BaseRxOnSubscribe task3 = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(98211);
                LogHelper.d("blue", "setTimeZoneByWeek doTask", null);
                boolean result = ProviderFactory.getSaasProvider()
                        .setDeviceSummerTimeByWeek(deviceId, info.getAreaIndex(), info.getTimeZone() + "", info.getBeginSumTime(), info.getEndSumTime(), 15000);
                LogHelper.d("blue", "setTimeZoneByWeek doTask1", null);
                Handler mHandler = getHander();
                if (mHandler != null) {
                    mHandler.obtainMessage(1, result).sendToTarget();
                } else {
                    LogHelper.d("blue", "setTimeZoneByWeek handler null", null);
                }
                MethodTrace.exit(98211);
            }
        };
        new RxThread().createThread(task3);
        MethodTrace.exit(97105);
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    /**
     * Only result code 20000 counts as success and leaves the screen; any other code keeps the
     * user here with the save-failed tip.
     */
    @Override
    public void onSetDeviceTimeZoneResult(int retInt) {
        MethodTrace.enter(97106);
        this.view.onRetry();
        if (retInt == 20000) {
            this.view.clearState();
        } else {
            this.view.showTip(this.activity.getResources().getString(StringIds.common_msg_save_cfg_failed), 0);
        }
        MethodTrace.exit(97106);
    }

    /**
     * On code 20000, finds the city whose id equals the returned device's area index and shows its
     * label. If both sun times are present, it converts them, shows the section and snapshots them
     * as originals. If no city id matches, nothing on screen changes.
     */
    @Override
    public void onGetDeviceTimeZoneResult(int retInt, DeviceEntity device) {
        MethodTrace.enter(97107);
        this.view.onRetry();
        if (retInt == 20000) {
            CityHelper.City city;
            Iterator<CityHelper.City> iterator = CityHelper.getHelper().getCityList(this.activity).iterator();
            while (iterator.hasNext()) {
                city = iterator.next();
                if (city.getId() != device.getAreaIndex()) {
                    continue;
                }
                this.device.setAreaIndex(city.getId());
                String appendStr = StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName());
                this.view.setDeviceSerial(appendStr);
                // Both values must be non-empty, because convertSunTimeToDisplay indexes four
                // dash-separated parts without checking them.
                if (!TextUtils.isEmpty(device.getBeginSunTime()) && !TextUtils.isEmpty(device.getEndSumTime())) {
                    this.beginTime = convertSunTimeToDisplay(device.getBeginSunTime());
                    this.endTime = convertSunTimeToDisplay(device.getEndSumTime());
                    this.view.setLoading(true);
                    this.view.setStatus(0);
                    this.visibility = 0;
                    this.view.setDeviceName(this.beginTime);
                    this.view.setMessage(this.endTime);
                    this.originalBeginTime = this.beginTime;
                    this.originalEndTime = this.endTime;
                }
                break;
            }
        } else {
            this.view.showTip(this.activity.getString(StringIds.common_msg_get_cfg_failed), 0);
        }
        MethodTrace.exit(97107);
    }

    /**
     * Same handling as onGetDeviceTimeZoneResult, applied to the time-info task's result.
     */
    @Override
    public void onGetDeviceTimeInfoResult(int retInt, DeviceEntity device) {
        MethodTrace.enter(97108);
        this.view.onRetry();
        if (retInt == 20000) {
            CityHelper.City city;
            Iterator<CityHelper.City> iterator = CityHelper.getHelper().getCityList(this.activity).iterator();
            while (iterator.hasNext()) {
                city = iterator.next();
                if (city.getId() != device.getAreaIndex()) {
                    continue;
                }
                this.device.setAreaIndex(city.getId());
                String appendStr = StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName());
                this.view.setDeviceSerial(appendStr);
                if (!TextUtils.isEmpty(device.getBeginSunTime()) && !TextUtils.isEmpty(device.getEndSumTime())) {
                    this.beginTime = convertSunTimeToDisplay(device.getBeginSunTime());
                    this.endTime = convertSunTimeToDisplay(device.getEndSumTime());
                    this.view.setLoading(true);
                    this.view.setStatus(0);
                    this.visibility = 0;
                    this.view.setDeviceName(this.beginTime);
                    this.view.setMessage(this.endTime);
                    this.originalBeginTime = this.beginTime;
                    this.originalEndTime = this.endTime;
                }
                break;
            }
        } else {
            this.view.showTip(this.activity.getString(StringIds.common_msg_get_cfg_failed), 0);
        }
        MethodTrace.exit(97108);
    }

    /**
     * Expects at least four dash-separated parts, as in "03-01-02-00", which becomes "03-01
     * 02:00". Unlike toDisplayDateTime it has no empty or length check, so callers check for empty
     * input first.
     */
    private String convertSunTimeToDisplay(String timeValue) {
        MethodTrace.enter(97088);
        String[] parts = timeValue.split("-");
        String result = parts[0] + "-" + parts[1] + " " + parts[2] + ":" + parts[3];
        MethodTrace.exit(97088);
        return result;
    }

    /**
     * Fetches the device's summer-time info on a background task, then on the Handler's thread
     * applies the area index and city label and shows or hides the section by
     * isSummerTimeInfoComplete.
     */
    public void getTimeZoneInfo(String deviceId) {
        MethodTrace.enter(97098);
        LogHelper.d("blue", "getTimeZoneInfo start", null);
        this.view.onLoadFinished();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message paramMessage) {
                MethodTrace.enter(76401);
                LogHelper.d("blue", "getTimeZoneInfo over", null);
                view.onRetry();
                if (1 == paramMessage.what) {
                    SummerTimeInfo info = (SummerTimeInfo) paramMessage.obj;
                    // A null result only ends loading and leaves the current screen as it was.
                    if (info != null) {
                        summerTimeInfo = info;
                        // The area index arrives as a string and is parsed with Integer.valueOf,
                        // which throws NumberFormatException for non-numeric text; it sets both
                        // the save index and the device.
                        if (!TextUtils.isEmpty(info.getAreaIndex())) {
                            setAreaIndex(Integer.valueOf(info.getAreaIndex()));
                            device.setAreaIndex(Integer.valueOf(info.getAreaIndex()));
                            CityHelper.City city = CityHelper.getHelper().getCityByIndex(activity, Integer.valueOf(info.getAreaIndex()));
                            String str = StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName());
                            timeZoneName = str;
                            view.setDeviceSerial(str);
                        }
                        boolean isTimeZoneOk = isSummerTimeInfoComplete(info);
                        applySummerTime(isTimeZoneOk);
                    }
                } else {
                    view.showTip(activity.getString(StringIds.common_msg_get_cfg_failed), 0);
                }
                MethodTrace.exit(76401);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102415);
                LogHelper.d("blue", "getTimeZoneInfo doTask1", null);
                SummerTimeInfo result = ProviderFactory.getSaasProvider().getDeviceSummerTime(deviceId, 15000);
                LogHelper.d("blue", "getTimeZoneInfo doTask2", null);
                Handler mHandler = getHander();
                if (mHandler != null) {
                    LogHelper.d("blue", "getTimeZoneInfo doTask3", null);
                    mHandler.obtainMessage(1, result).sendToTarget();
                } else {
                    LogHelper.d("blue", "getTimeZoneInfo doTask3 handler = null", null);
                }
                MethodTrace.exit(102415);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.exit(97098);
    }

    /**
     * Decides whether the info describes an active range. An empty mode or day mode needs both
     * date times, week mode needs both week times, and "none" or an unknown mode gives false.
     */
    private boolean isSummerTimeInfoComplete(SummerTimeInfo info) {
        MethodTrace.enter(97099);
        if (info == null) {
            MethodTrace.exit(97099);
            return false;
        }
        boolean result;
        if (TextUtils.isEmpty(info.getMode())) {
            result = !TextUtils.isEmpty(info.getBeginSumTime()) && !TextUtils.isEmpty(info.getEndSumTime());
            MethodTrace.exit(97099);
            return result;
        }
        if (SummerTimeMode.day.name().equalsIgnoreCase(info.getMode())) {
            result = !TextUtils.isEmpty(info.getBeginSumTime()) && !TextUtils.isEmpty(info.getEndSumTime());
            MethodTrace.exit(97099);
            return result;
        }
        if (SummerTimeMode.week.name().equalsIgnoreCase(info.getMode())) {
            result = !TextUtils.isEmpty(info.getBeginWeekSumTime()) && !TextUtils.isEmpty(info.getEndWeekSumTime());
            MethodTrace.exit(97099);
            return result;
        }
        if (SummerTimeMode.none.name().equalsIgnoreCase(info.getMode())) {
            MethodTrace.exit(97099);
            return false;
        }
        MethodTrace.exit(97099);
        return false;
    }

    /**
     * Converts "HH:mm:ss" to seconds, for example "02:30:00" to 2*3600 + 30*60 + 0 = 9000. Without
     * a colon it returns 0, and the input must have three colon-separated numbers.
     */
    private int toSeconds(String timeValue) {
        MethodTrace.enter(97096);
        if (!timeValue.contains(":")) {
            MethodTrace.exit(97096);
            return 0;
        }
        String[] parts = timeValue.split(":");
        int seconds = Integer.valueOf(parts[0]) * 60 * 60 + Integer.valueOf(parts[1]) * 60 + Integer.valueOf(parts[2]);
        MethodTrace.exit(97096);
        return seconds;
    }

    // True when the end day directly follows the begin day and the gap is under an hour
    private boolean isConsecutiveWeekRange(String leftDate, String rightDate, String leftTime, String rightTime) {
        MethodTrace.enter(97097);
        if (!leftDate.contains("-") || !rightDate.contains("-") || !leftTime.contains(":") || !rightTime.contains(":")) {
            MethodTrace.exit(97097);
            return false;
        }

        String left = leftDate;
        String right = rightDate;
        // weekday 0 is counted as 7 so that it follows 6
        if (right.endsWith("0")) {
            right = right.substring(0, right.length() - 1) + "7";
        }

        int leftWeekDay = Integer.valueOf(left.replace("-", ""));
        int rightWeekDay = Integer.valueOf(right.replace("-", ""));
        if (rightWeekDay - leftWeekDay != 1) {
            MethodTrace.exit(97097);
            return false;
        }

        int rightSec = toSeconds(rightTime);
        int leftSec = toSeconds(leftTime);
        // Adds a day to the end time because it falls on the next day. Example: 23:30:00 (84600)
        // to 00:20:00 (1200) gives 1200+86400-84600-1 = 2999, and 2999/3600 = 0, so true. With end
        // 01:00:00 it gives 5399, which is 1, so false. A gap of one hour or less returns true.
        int slap = (rightSec + 86400) - leftSec - 1;
        int slap2 = slap / 3600;
        boolean result = slap2 < 1;
        MethodTrace.exit(97097);
        return result;
    }

    /**
     * Returns true when the end is at most one hour after the begin, or before it, and
     * saveSummerTimeSettings rejects such ranges. Each argument is "date time", and only the first
     * two space-separated tokens are used.
     */
    public boolean isOverlappingRange(String timeRange, String newTimeRange) {
        MethodTrace.enter(97095);
        if (!timeRange.contains(" ") || !newTimeRange.contains(" ")) {
            MethodTrace.exit(97095);
            return false;
        }

        String[] left = timeRange.split(" ");
        String[] right = newTimeRange.split(" ");
        String leftDate = left[0];
        String leftTime = left[1];
        String rightDate = right[0];
        String rightTime = right[1];

        boolean result;
        if (leftDate.equals(rightDate)) {
            int rightSec = toSeconds(rightTime);
            int leftSec = toSeconds(leftTime);
            // The subtracted 1 lets a gap of exactly an hour pass: 01:00:00 to 02:00:00 gives
            // 3599/3600 = 0, so true, while 01:00:00 to 02:00:01 gives 1, so false. An end before
            // the begin gives a value below 1, so true.
            int slap = (rightSec - leftSec - 1) / 3600;
            result = slap < 1;
            MethodTrace.exit(97095);
            return result;
        }

        if (isConsecutiveWeekRange(leftDate, rightDate, leftTime, rightTime)) {
            MethodTrace.exit(97095);
            return true;
        }

        MethodTrace.exit(97095);
        return false;
    }

    public void setSummerTimeRange(SummerTimeInfo info, String begin, String end) {
        MethodTrace.enter(97094);
        info.setBeginSumTime(begin);
        info.setEndSumTime(end);
        MethodTrace.exit(97094);
    }

    /**
     * Sets modified when any of the label, status, begin or end on screen differs from the loaded
     * snapshot; text is compared ignoring case. timeZoneName must already be set, as a city match
     * or a fetch does.
     */
    public void checkChanged(String result, int i, String sourcedata, String staturetime) {
        MethodTrace.enter(97109);
        if (!timeZoneName.equalsIgnoreCase(result)
                || i != visibility
                || !originalBeginTime.equalsIgnoreCase(sourcedata)
                || !originalEndTime.equalsIgnoreCase(staturetime)) {
            modified = true;
        } else {
            modified = false;
        }
        MethodTrace.exit(97109);
    }

    /**
     * Builds the SummerTimeInfo to send from the current mode, times and enabled state. Invalid
     * enabled ranges show the summer-time rule tip and send nothing.
     */
    public void saveSummerTimeSettings() {
        MethodTrace.enter(97103);
        SummerTimeInfo result = new SummerTimeInfo();
        // substring(3) drops the "GMT" prefix, so "GMT+08:00" becomes "+08:00". The first zone
        // whose name contains it gives the time zone id and area index, and if none matches both
        // stay unset.
        String tz = CityHelper.getHelper().getCityByIndex(activity, areaIndex).getTimeZone().substring(3);
        for (CityHelper.Zone timeZone : CityHelper.getHelper().getZoneList(activity)) {
            if (timeZone.getName().contains(tz)) {
                result.setTimeZone(timeZone.getId());
                result.setAreaIndex("" + areaIndex);
                break;
            }
        }
        String sourcedata = getBeginTime();
        String staturetime = getEndTime();
        if (scheduleMode == 1) {
            if (view.isEnabled()) {
                // Appends ":00" seconds to the "MM-dd HH:mm" values. It rejects the range when the
                // two changeDateToUnix results are 3600000 apart or closer.
                setSummerTimeRange(result, sourcedata + ":00", staturetime + ":00");
                long time1 = TimeUtils.changeDateToUnix(sourcedata);
                long time2 = TimeUtils.changeDateToUnix(staturetime);
                if (Math.abs(time2 - time1) <= 3600000L) {
                    view.showTip(activity.getResources().getString(StringIds.cloud_add_device_settings_summertime_rule), 0);
                    MethodTrace.exit(97103);
                    return;
                }
            } else {
                // Disabled summer time is sent as empty begin and end values rather than skipped.
                setSummerTimeRange(result, "", "");
            }
            setTimeZoneByDay(device.getSN(), result);
        } else if (scheduleMode == 2) {
            if (view.isEnabled()) {
                // Week values are converted from English to numeric form before the overlap check,
                // which reads them as "x-y HH:mm:ss".
                setSummerTimeRange(result, TimeUtils.changeEngStrToNumStr(sourcedata), TimeUtils.changeEngStrToNumStr(staturetime));
                if (isOverlappingRange(result.getBeginSumTime(), result.getEndSumTime())) {
                    view.showTip(activity.getResources().getString(StringIds.cloud_add_device_settings_summertime_rule), 0);
                    MethodTrace.exit(97103);
                    return;
                }
            } else {
                setSummerTimeRange(result, "", "");
            }
            setTimeZoneByWeek(device.getSN(), result);
        }
        MethodTrace.exit(97103);
    }

    /**
     * Called by applySummerTime on load and by the view when the user switches modes, and it
     * decides which save path runs.
     */
    public void setScheduleMode(int mode) {
        this.scheduleMode = mode;
    }

    /**
     * Updates only the current values. The originals stay, so checkChanged still compares against
     * the last load.
     */
    public void setTimes(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
