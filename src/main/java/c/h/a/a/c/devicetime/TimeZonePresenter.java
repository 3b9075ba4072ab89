/*
 * Drives a device's time zone and summer-time settings page. On creation it shows the default
 * summer-time bounds and preselects the city whose zone text contains the phone's raw GMT offset.
 * queryDeviceTime fetches the device's current settings with one of two tasks. Their callbacks
 * write the device's city and summer-time bounds back to the view. saveTimeZone turns the chosen
 * city and bounds into a JSON payload and, unless mode is 1, stores it as the default. It then
 * runs SetDeviceTimeZoneTask, and a success result leaves the page. The device entity and the
 * summerStart/summerEnd strings are shared state, updated by onActivityResult and by the query
 * callbacks.
 */
package c.h.a.a.c.devicetime;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.core.base.common.contract.mvp.ControlPanel;
import app.deposit.AppPrefs;
import diagnostics.MethodTrace;

import com.cloud.buss.adddevice.SetDeviceTimeZoneTask;
import com.cloud.buss.task.GetDeviceTimeInfoTask;
import com.cloud.buss.task.GetDeviceTimeZoneTask;
import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.TimeZone;

import org.json.JSONException;

public class TimeZonePresenter implements SetDeviceTimeZoneTask.OnSetDeviceTimeZoneListener,
        GetDeviceTimeZoneTask.GetDeviceTimeZoneListener,
        GetDeviceTimeInfoTask.GetDeviceTimeInfoListener {
    /**
     * 为 1 时保存不写入默认夏令时配置
     */
    private int mode;
    private Activity activity;
    private ControlPanel view;
    private DeviceEntity device;
    /**
     * Both bounds are kept in display form "MM-dd HH:mm" and are converted to the device form only
     * when saving.
     */
    private String summerStart;
    private String summerEnd;

    public TimeZonePresenter(Activity activity, ControlPanel view,
                             DeviceEntity device) {
        MethodTrace.enter(1580);
        this.activity = activity;
        this.view = view;
        this.device = device;
        this.summerStart = "03-01 00:00";
        this.summerEnd = "11-01 00:00";
        view.setTitle(summerStart);
        view.setHint(summerEnd);
        // Must run after activity, view and device are assigned, because it reads the city list
        // and writes the device's area index.
        selectCityByZone();
        MethodTrace.exit(1580);

    }


    /**
     * Left-pads n with zeros up to the given width. For example, width 2 and n=5 gives "05". A
     * longer value is not cut: n=123 gives "123".
     */
    private void appendPadded(StringBuilder builder, int width, int n) {
        MethodTrace.enter(1640);
        String value = Integer.toString(n);
        for (int i = 0; i < width - value.length(); ++i) {
            builder.append("0");
        }
        builder.append(value);
        MethodTrace.exit(1640);
    }

    /**
     * Takes the offset in milliseconds and divides it by 60000 into whole minutes, truncating
     * toward zero. For example, -19,800,000 gives -330 minutes, sign '-', 5 hours and 30 minutes,
     * so "GMT-05:30" with both flags set. The builder's capacity of 9 fits exactly "GMT+hh:mm".
     */
    private String formatOffset(boolean includeGmt, boolean includeMinuteSeparator, int offset) {
        MethodTrace.enter(1639);
        char sign;
        int offsetMinutes = offset / 60000;
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        } else {
            sign = '+';
        }

        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendPadded(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendPadded(builder, 2, offsetMinutes % 60);
        String id = builder.toString();
        MethodTrace.exit(1639);
        return id;
    }


    /**
     * Reverses toSunTimeFormat. For example, "03-01-00-00-00" splits into five fields, and the
     * first four make "03-01 00:00". Fewer than four '-'-separated fields throws
     * ArrayIndexOutOfBoundsException.
     */
    private String toDisplayTime(String timeStr) {
        MethodTrace.enter(1635);
        String[] fragment = timeStr.split("-");

        StringBuilder str = new StringBuilder();
        str.append(fragment[0]).append("-").append(fragment[1])
                .append(" ").append(fragment[2]).append(":").append(fragment[3]);

        String result = str.toString();
        MethodTrace.exit(1635);
        return result;
    }

    /**
     * Uses the raw offset, so daylight saving active on the phone does not change the result.
     */
    private String getGmtOffset() {
        MethodTrace.enter(1638);
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        String zone = formatOffset(true, true, offset);
        MethodTrace.exit(1638);
        return zone;
    }


    private void selectCityByZone() {
        MethodTrace.enter(1633);
        for (CityHelper.City city : CityHelper.getHelper().getCityList(activity)) {
            // substring(3) drops the "GMT" prefix, so for example "+08:00" is searched for in each
            // city's zone text. The first match wins. With no match, the device's area index and
            // the shown name are left as they were.
            if (city.getTimeZone().contains(getGmtOffset().substring(3))) {
                device.setAreaIndex(city.getId());
                String location = StringUtility.appendStr("("
                        , city.getTimeZone(), ")", city.getName());
                view.setName(location);
                break;
            }
        }
        MethodTrace.exit(1633);
    }


    /**
     * Requires one space and one colon. For example, "03-01 00:00" gives the hour "00" and the
     * minute "00", and the result is "03-01-00-00-00", with the trailing "00" always added.
     */
    private String toSunTimeFormat(String timeStr) {
        MethodTrace.enter(1634);
        String[] str = timeStr.split(" ");
        // 分三个字段 是这样 月-日 时:分
        String life = str[1].split(":")[0];
        String sec = str[1].split(":")[1];
        StringBuilder builder = new StringBuilder();
        builder.append(str[0]).append("-").append(life)
                .append("-").append(sec).append("-").append("00");
        String result = builder.toString();
        MethodTrace.exit(1634);
        return result;
    }


    private String buildTimeInfoJson() {
        MethodTrace.enter(1637);
        String swtimeinfo = "";
        try {
            // The device's area index is used as a position in the city list. The first zone whose
            // name contains that city's offset text supplies the device's time zone id. With no
            // match, the previous time zone id is kept.
            for (CityHelper.Zone zone : CityHelper.getHelper().getZoneList(activity)) {
                if (zone.getName().contains(
                        CityHelper.getHelper().getCityList(activity)
                                .get(device.getAreaIndex()).getTimeZone().substring(3))) {
                    LogHelper.i("blue", "zone=" + zone.getId(), null);
                    device.setTimeZone(zone.getId());
                    break;
                }
            }

            String startTime = "";
            String endTime = "";
            // With the switch off, the start and end values stay empty for the device. The bounds
            // are reset to the defaults, which are eight months apart, so the range check below
            // passes and later displays show the defaults.
            if (view.isSelected()) {
                startTime = toSunTimeFormat(summerStart);
                endTime = toSunTimeFormat(summerEnd);
            } else {
                summerStart = "03-01 00:00";
                summerEnd = "11-01 00:00";
            }

            long from = TimeUtils.changeDateToUnix(summerStart);
            long to = TimeUtils.changeDateToUnix(summerEnd);
            // This is the same one-hour rule as in SummerTimeClickListener. Returning "" tells
            // saveTimeZone to stop without sending anything.
            if (Math.abs(to - from) <= 60 * 60 * 1000) {
                String msg = activity.getResources().getString(R.string.cloud_add_device_settings_summertime_rule);
                view.showValue(msg, Toast.LENGTH_SHORT);
                MethodTrace.exit(1637);
                return "";
            }
            device.setBeginSunTime(startTime);
            device.setEndSumTime(endTime);
            // If a JSONException is thrown, swtimeinfo stays "", so saveTimeZone treats it the
            // same as a failed range check and stops silently.
            swtimeinfo = JsonUtil.makeDeviceTimeInfo(device);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(1637);
        return swtimeinfo;
    }

    public String getSummerStart() {
        return summerStart;
    }

    public String getSummerEnd() {
        return summerEnd;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(1632);
        // Cancelled or failed pickers change nothing. For RESULT_OK, data is dereferenced without
        // a null check.
        if (resultCode != Activity.RESULT_OK) {
            MethodTrace.exit(1632);
            return;
        }
        switch (requestCode) {
            // 选择城市
            case 158: {
                CityHelper.City city = (CityHelper.City) data.getSerializableExtra("city");
                device.setAreaIndex(city.getId());
                String location = StringUtility.appendStr("("
                        , city.getTimeZone(), ")", city.getName());
                view.setName(location);
            }
            break;
            // 选择夏令时
            case 160: {
                summerStart = data.getStringExtra("beginSumTime");
                summerEnd = data.getStringExtra("endSumTime");
                view.setTitle(summerStart);
                view.setHint(summerEnd);
            }
            break;
            default:
                break;
        }
        MethodTrace.exit(1632);
    }

    public void showExitDialog() {
        MethodTrace.enter(1631);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        // Not cancelable, so the page is left only through the confirm button, and the cancel
        // button just closes the dialog.
        builder.setCancelable(false);
        builder.setMessage(R.string.cloud_add_device_time_zone_exit);
        builder.setPositiveButton(R.string.common_button_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(249);
                        view.exitPage();
                        MethodTrace.exit(249);
                    }
                })
                .setNegativeButton(R.string.common_button_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(246);
                        dialog.dismiss();
                        MethodTrace.exit(246);
                    }
                }).show();
        MethodTrace.exit(1631);
    }

    public void queryDeviceTime(int switchState) {
        MethodTrace.enter(1641);
        // Only switchState 1 starts a query; any other value does nothing. The reset done here is
        // matched by view.hide() in both result callbacks.
        if (switchState == 1) {
            view.reset();
            // Platform 2 uses the time-zone task and every other platform uses the time-info task.
            // Both report back to this presenter, and their callbacks handle results the same way.
            if (device.getDevPlatform() == 2) {
                GetDeviceTimeZoneTask getDeviceTimeZoneTask = new GetDeviceTimeZoneTask(device.getSN(), this);
                getDeviceTimeZoneTask.execute("");
            } else {
                GetDeviceTimeInfoTask getDeviceTimeInfoTask = new GetDeviceTimeInfoTask(device.getSN(), this);
                getDeviceTimeInfoTask.execute("");
            }

        }
        MethodTrace.exit(1641);
    }


    public void saveTimeZone() {
        MethodTrace.enter(1630);
        // 序列化时区信息
        String swtimeinfo;
        // The check comes before view.reset(), so an early return leaves no state that would need
        // view.hide().
        if ("".equals((swtimeinfo = buildTimeInfoJson()))) {
            MethodTrace.exit(1630);
            return;
        }
        view.reset();
        if (mode != 1) {
            AppPrefs.saveSummerDefConfig(activity, swtimeinfo);
            // The stored flag comes from view.isEnabled() at save time, next to the JSON that was
            // just built.
            AppPrefs.setSummerDefSet(activity, view.isEnabled());
        }
        SetDeviceTimeZoneTask setDeviceTimeZoneTask = new SetDeviceTimeZoneTask(swtimeinfo, device, this);
        setDeviceTimeZoneTask.execute();
        MethodTrace.exit(1630);
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onGetDeviceTimeInfoResult(int result, DeviceEntity device) {
        MethodTrace.enter(1656);
        view.hide();
        if (result == 20000) {
            boolean found = false;
            for (CityHelper.City city : CityHelper.getHelper().getCityList(activity)) {
                if (city.getId() == device.getAreaIndex()) {
                    this.device.setAreaIndex(city.getId());
                    String location = StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName());
                    view.setName(location);
                    found = true;
                    break;
                }
            }
            if (!found) {
                MethodTrace.exit(1656);
                return;
            }
            if (TextUtils.isEmpty(device.getBeginSunTime()) || TextUtils.isEmpty(device.getEndSumTime())) {
                MethodTrace.exit(1656);
                return;
            }
            summerStart = toDisplayTime(device.getBeginSunTime());
            summerEnd = toDisplayTime(device.getEndSumTime());
            // The summer-time controls are made visible and put into mode 0 only when the device
            // returned both bounds.
            view.setVisible(true);
            view.setMode(0);
            view.setTitle(summerStart);
            view.setHint(summerEnd);
        } else {
            view.showValue(activity.getString(R.string.common_msg_get_cfg_failed), Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(1656);
    }

     @Override
    public void onGetDeviceTimeZoneResult(int result, DeviceEntity device) {
        MethodTrace.enter(1655);
        view.hide();
        if (result == 20000) {
            boolean found = false;
            for (CityHelper.City city : CityHelper.getHelper().getCityList(activity)) {
                if (city.getId() == device.getAreaIndex()) {
                    this.device.setAreaIndex(city.getId());
                    String location = StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName());
                    view.setName(location);
                    found = true;
                    break;
                }
            }
            if (!found) {
                MethodTrace.exit(1655);
                return;
            }
            if (TextUtils.isEmpty(device.getBeginSunTime()) || TextUtils.isEmpty(device.getEndSumTime())) {
                MethodTrace.exit(1655);
                return;
            }
            summerStart = toDisplayTime(device.getBeginSunTime());
            summerEnd = toDisplayTime(device.getEndSumTime());
            view.setVisible(true);
            view.setMode(0);
            view.setTitle(summerStart);
            view.setHint(summerEnd);
        } else {
            view.showValue(activity.getString(R.string.common_msg_get_cfg_failed), Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(1655);
    }

    @Override
    public void onSetDeviceTimeZoneResult(int result) {
        MethodTrace.enter(1654);
        view.hide();
        // Only success leaves the page. On failure the page stays open with the user's choices, so
        // saving can be retried.
        if (result == 20000) {
            view.exitPage();
        } else {
            String msg = activity.getResources().getString(R.string.common_msg_save_cfg_failed);
            view.showValue(msg, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(1654);
    }
    
}
