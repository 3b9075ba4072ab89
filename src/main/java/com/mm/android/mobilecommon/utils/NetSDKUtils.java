/*
 * Formats a device time section as "HH:mm:ss-HH:mm:ss" and writes an end of 24:00:00 as 23:59:59.
 * For example, begin 8:00:00 and end 24:00:00 give "08:00:00-23:59:59".
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_TIME_SECTION;

import java.util.Locale;

public class NetSDKUtils {

    public static String sectionTime2Str(CFG_TIME_SECTION cfgTimeSection){
        MethodTrace.enter(54879);
        String timeSegment;

        int nEndHour = cfgTimeSection.nEndHour;
        int nEndMin = cfgTimeSection.nEndMin;
        int nEndSec = cfgTimeSection.nEndSec;
        // Only the exact end 24:00:00 is remapped; any other value is printed as stored.
        if (nEndHour == 24 && nEndMin == 0 && nEndSec == 0) {
            nEndHour = 23;
            nEndMin = 59;
            nEndSec = 59;
        }
        // Locale.US keeps the digits ASCII whatever the device locale is.
        timeSegment = String.format(Locale.US,"%02d:%02d:%02d-%02d:%02d:%02d"
                , cfgTimeSection.nBeginHour
                , cfgTimeSection.nBeginMin
                , cfgTimeSection.nBeginSec
                , nEndHour
                , nEndMin
                , nEndSec);
        MethodTrace.exit(54879);
        return timeSegment;
    }
}
