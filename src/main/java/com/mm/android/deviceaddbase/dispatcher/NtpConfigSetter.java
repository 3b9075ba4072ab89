/*
 * Turns on NTP in a logged-in device's configuration and sets its time zone index from the phone's
 * default zone. syncNtp reads the device's current NTP block, changes only the enable flag and
 * time zone, and writes the same object back. The other fields keep the device's values.
 * getTimeZoneType converts the phone's raw UTC offset into the device's zone index.
 */
package com.mm.android.deviceaddbase.dispatcher;

import android.os.Handler;

import com.company.NetSDK.CFG_NTP_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.utils.LogHelper;
import diagnostics.MethodTrace;

import java.util.TimeZone;

public class NtpConfigSetter {

    public NtpConfigSetter(Handler handler) {
    }

    /**
     * 获取时区
     */
    private int getTimeZoneType() {
        MethodTrace.enter(28303);
        int type = -1;
        // getRawOffset is in milliseconds and excludes daylight saving, so dividing by 1000 gives
        // whole seconds. UTC+8 is 28800000 ms, which is 28800 s and index 13.
        switch (TimeZone.getDefault().getRawOffset() / 1000) {
            // Positive offsets from 0 to 46800 seconds map in ascending order to 0 through 19.
            // Half- and three-quarter-hour zones such as 12600, 16200, 19800, 20700, 23400 and
            // 34200 take their own slots.
            case 0:
                type = 0;
                break;
            case 3600:
                type = 1;
                break;
            case 7200:
                type = 2;
                break;
            case 10800:
                type = 3;
                break;
            case 12600:
                type = 4;
                break;
            case 14400:
                type = 5;
                break;
            case 16200:
                type = 6;
                break;
            case 18000:
                type = 7;
                break;
            case 19800:
                type = 8;
                break;
            case 20700:
                type = 9;
                break;
            case 21600:
                type = 10;
                break;
            case 23400:
                type = 11;
                break;
            case 25200:
                type = 12;
                break;
            case 28800:
                type = 13;
                break;
            case 32400:
                type = 14;
                break;
            case 34200:
                type = 15;
                break;
            case 36000:
                type = 16;
                break;
            case 39600:
                type = 17;
                break;
            case 43200:
                type = 18;
                break;
            case 46800:
                type = 19;
                break;
            // Negative offsets map by growing distance from UTC: -3600 is 20, -12600 is 23 and
            // -43200 is 32.
            case -43200:
                type = 32;
                break;
            case -39600:
                type = 31;
                break;
            case -36000:
                type = 30;
                break;
            case -32400:
                type = 29;
                break;
            case -28800:
                type = 28;
                break;
            case -25200:
                type = 27;
                break;
            case -21600:
                type = 26;
                break;
            case -18000:
                type = 25;
                break;
            case -14400:
                type = 24;
                break;
            case -12600:
                type = 23;
                break;
            case -10800:
                type = 22;
                break;
            case -7200:
                type = 21;
                break;
            case -3600:
                type = 20;
                break;
        }
        // Any offset not listed, such as 37800 or -34200, leaves -1, and syncNtp writes that value
        // unchanged.
        MethodTrace.exit(28303);
        return type;

    }

    /**
     * 同步设备的NTP时区配置
     */
    public void syncNtp(LoginHandle loginHandle) {
        MethodTrace.enter(28302);
        CFG_NTP_INFO cfg = new CFG_NTP_INFO();
        IN_GetNewDevConfig iN_GetNewDevConfig = new IN_GetNewDevConfig();
        iN_GetNewDevConfig.nChannelID = -1;
        iN_GetNewDevConfig.nStrCommand = "NTP";
        OUT_GetNewDevConfig oUT_GetNewDevConfig = new OUT_GetNewDevConfig();
        // The NTP block is read straight into cfg through outData, so a successful read fills the
        // same object that is later written back.
        oUT_GetNewDevConfig.outData = cfg;

        boolean bResult = ConfigManager.instance().getNewDevConfig(loginHandle.handle,
                iN_GetNewDevConfig, oUT_GetNewDevConfig);

        // Nothing is written when the read fails, so the device's settings stay as they were. In
        // the log, error1 marks a failed read and error2 a failed write, each with INetSDK's last
        // error.
        if (bResult) {
            cfg.bEnable = true;
            cfg.emTimeZoneType = getTimeZoneType();
            IN_SetNewDevConfig iN_SetNewDevConfig = new IN_SetNewDevConfig();
            iN_SetNewDevConfig.nChannelID = -1;
            iN_SetNewDevConfig.nCommand = "NTP";
            iN_SetNewDevConfig.nCommandObject = cfg;
            OUT_SetNewDevConfig oUT_SetNewDevConfig = new OUT_SetNewDevConfig();
            bResult = ConfigManager.instance().setNewDevConfig(loginHandle.handle, iN_SetNewDevConfig, oUT_SetNewDevConfig);
            if (bResult) {
                LogHelper.i("info", "ntp ok", null);
            } else {
                LogHelper.i("info", "error2:" + INetSDK.GetLastError(), null);
            }
        } else {
            LogHelper.i("info", "error1:" + INetSDK.GetLastError(), null);
        }
        MethodTrace.exit(28302);

    }


}
