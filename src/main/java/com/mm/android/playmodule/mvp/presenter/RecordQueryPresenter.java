/*
 * Drives a record-query screen for one device channel. It restores the device, channel, date and
 * record-type settings from a Bundle and pushes them to the view. It then asks a PlayPresenter
 * backed by a RecordDownloader to load recordings for the selected year and month.
 * dispatchBundleData must run before the intent, exit and range methods, since those read
 * recordType and selectedDate without null checks. Two availability checks combine bundle flags
 * with the device's cloud-device type, and the chosen date and record type leave through an Intent
 * or are saved to PlaybackPreferences on exit.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.res.strings2.StringIds;
import app.playback.control.PlayPresenter;
import playerviews.AutoTrackView;
import playerviews.DatePresenter;
import app.play.download.PlaybackDataSource;
import app.play.download.RecordDownloader;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.helper.PlaybackPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import diagnostics.MethodTrace;

public class RecordQueryPresenter<T extends AutoTrackView, M extends PlaybackDataSource> extends BasePresenter<T>
        implements DatePresenter {

    private Device device;
    private int channelNum;
    private Date selectedDate;
    private PBRecordType recordType;
    private boolean isNorthAmericaDevice;
    private boolean isPaas;

    /**
     * Filled from the bundle with a default of true and passed straight to the view's
     * setTimeEnabled.
     */
    private boolean needHideSmdHumanAndVehicle;
    /**
     * Set only from the bundle; when true it makes records unavailable and hides local records,
     * whatever the device.
     */
    private boolean boolParam = false;
    M model;
    PlayPresenter loader;

    public RecordQueryPresenter(T view) {
        super(view);
        MethodTrace.enter(11841);
        // The model is always a RecordDownloader, and the same instance is handed to the loader,
        // so both share one download source.
        model = (M) new RecordDownloader();
        loader = new PlayPresenter<>(this.mView, this, null, (RecordDownloader) model);
        MethodTrace.exit(11841);
    }

    private boolean isSpecialCloudDevice(Device device) {
        MethodTrace.enter(11850);
        // True only for a non-null device whose cloud device reports type 16; a null device or a
        // null cloud device gives false.
        boolean isSpecial = device != null && device.getCloudDevice() != null
                && device.getCloudDevice().getDeviceType() == 16;
        MethodTrace.exit(11850);
        return isSpecial;
    }

    @Override
    public void setPlaybackRange(int year, int month) {
        MethodTrace.enter(11844);
        // With no device nothing is loaded. recordType must already be set, because it is read
        // unguarded and passed as a string, so type 3 becomes "3".
        if (device != null) {
            loader.startPlayback(device, channelNum, isPaas, year, month, String.valueOf(recordType.getRecordType()));
        }
        MethodTrace.exit(11844);
    }

    public boolean isRecordUnavailable() {
        MethodTrace.enter(11848);
        // Any of four conditions marks records unavailable, and unlike canShowLocalRecord this
        // also counts cloud record devices. With both flags false, a device with id 1000000 and
        // cloud type 12 makes this return true while canShowLocalRecord also returns true.
        boolean isUnavailable = boolParam || isNorthAmericaDevice
                || isSpecialCloudDevice(device) || isCloudRecordDevice();
        MethodTrace.exit(11848);
        return isUnavailable;
    }

    public boolean canShowLocalRecord() {
        MethodTrace.enter(11847);
        boolean canShow = !boolParam && !isNorthAmericaDevice && !isSpecialCloudDevice(device);
        MethodTrace.exit(11847);
        return canShow;
    }

    /**
     * 设置当前日期
     */
    @Override
    public void setPlaybackDay(Date date) {
        // Only stores the date; nothing is reloaded until setPlaybackRange is called.
        selectedDate = date;
    }

    /**
     * 根据设备ID和云设备类型判断是否为云录像机
     */
    public boolean isCloudRecordDevice() {
        MethodTrace.enter(11849);
        // Needs both an id of at least 1000000 and one of seven listed cloud types. Id 999999 with
        // type 5 gives false, and type 16 is handled separately by isSpecialCloudDevice.
        if (null != device && device.getId() >= 1000000 && device.getCloudDevice() != null
                && (device.getCloudDevice().getDeviceType() == 5
                || device.getCloudDevice().getDeviceType() == 8 || device.getCloudDevice().getDeviceType() == 9
                || device.getCloudDevice().getDeviceType() == 12
                || device.getCloudDevice().getDeviceType() == 13
                || device.getCloudDevice().getDeviceType() == 14
                || device.getCloudDevice().getDeviceType() == 15)) {
            MethodTrace.exit(11849);
            return true;
        }
        MethodTrace.exit(11849);
        return false;
    }

    public void setRecordType(PBRecordType recordType) {
        this.recordType = recordType;
    }

    @Override
    public void dispatchBundleData(Bundle saveInstanceData) {
        MethodTrace.enter(11842);
        super.dispatchBundleData(saveInstanceData);
        // A null bundle leaves every field at its current value and skips the view updates and the
        // load.
        if (saveInstanceData == null) {
            MethodTrace.exit(11842);
            return;
        }
        selectedDate = (Date) saveInstanceData.getSerializable("seria_param");
        recordType = (PBRecordType) saveInstanceData.getSerializable("type");
        boolParam = saveInstanceData.getBoolean("bool_param");
        isPaas = saveInstanceData.getBoolean("is_paas");
        isNorthAmericaDevice = saveInstanceData.getBoolean("is_northAmerica_device");
        device = (Device) saveInstanceData.getSerializable("devSN");
        channelNum = saveInstanceData.getInt("channelNum");
        // 是否需要隐藏智检的人形和车辆,默认需要隐藏
        needHideSmdHumanAndVehicle = saveInstanceData.getBoolean("is_need_hide_smdHumanAndVehicle", true);
        // The view calls below dereference mView.get(), selectedDate and recordType unguarded, so
        // the bundle must carry the date and type keys.
        mView.get().setTimeEnabled(needHideSmdHumanAndVehicle);
        mView.get().setTimeZone(recordType.getRecordType());
        mView.get().setTimeText(TimeUtils.Date2String(selectedDate, "yyyy/MM"));
        mView.get().setTimeDate(selectedDate);
        mView.get().setTimeVisible(TimeUtils.isCurrentMonthOrBefore(TimeUtils.date2Calendar(selectedDate)));
        Calendar time = TimeUtils.date2Calendar(selectedDate);
        // Calendar months count from zero, so one is added: a date in March gives MONTH 2 and
        // requests month 3.
        setPlaybackRange(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1);
        MethodTrace.exit(11842);
    }

    @Override
    public Intent buildPlaybackIntent() {
        MethodTrace.enter(11845);
        Intent intent = new Intent();
        // Uses the same keys that dispatchBundleData reads, so a receiver can restore the type and
        // date the same way.
        intent.putExtra("type", recordType);
        intent.putExtra("seria_param", selectedDate);
        MethodTrace.exit(11845);
        return intent;
    }

    @Override
    public void exitPlayback() {
        MethodTrace.enter(11846);
        // Persists the date with second precision and the type as its integer code, both through
        // the PlaybackPreferences singleton.
        PlaybackPreferences.getInstance().setSelectedTime(TimeUtils.date2String(selectedDate, "yyyy-MM-dd HH:mm:ss"));
        PlaybackPreferences.getInstance().setSelectedRecordType(recordType.getRecordType());
        MethodTrace.exit(11846);
    }

    @Override
    public List<PBRecordType> getPlaybackTypes(boolean isFishview) {
        MethodTrace.enter(11843);
        Context context = mView.get().getContextInfo();
        // A new list is built on each call, with seven entries in a fixed order and codes -1
        // through 5.
        List<PBRecordType> supportTypes = new ArrayList<>();
        // The first entry, code -1, takes the pb_record_all label, and the second, code 0, takes
        // the pb_record_normal label.
        PBRecordType normalTye = new PBRecordType(context.getString(StringIds.pb_record_all), -1);
        PBRecordType allTye = new PBRecordType(context.getString(StringIds.pb_record_normal), 0);
        PBRecordType alarmTye = new PBRecordType(context.getString(StringIds.pb_record_alarm), 1);
        PBRecordType motionType = new PBRecordType(context.getString(StringIds.pb_record_motion), 2);
        PBRecordType smdCommonType = new PBRecordType(context.getString(StringIds.pb_record_smart), 3);
        PBRecordType smdVehicle = new PBRecordType(context.getString(StringIds.push_type_smartmotionvehicle), 4);
        PBRecordType smdHuman = new PBRecordType(context.getString(StringIds.push_type_smartmotionhuman), 5);

        supportTypes.add(normalTye);
        supportTypes.add(allTye);
        supportTypes.add(alarmTye);
        supportTypes.add(motionType);
        supportTypes.add(smdCommonType);
        supportTypes.add(smdVehicle);
        supportTypes.add(smdHuman);
        MethodTrace.exit(11843);
        return supportTypes;
    }
}
