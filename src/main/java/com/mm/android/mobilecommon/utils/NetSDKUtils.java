package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_TIME_SECTION;

import java.util.Locale;

public class NetSDKUtils {

    public static String sectionTime2Str(CFG_TIME_SECTION cfgTimeSection){
        MethodTrace.enter(54879);
        String timeSegment;

        if (cfgTimeSection.nEndHour == 24 && cfgTimeSection.nEndMin == 0 && cfgTimeSection.nEndSec == 0) {
            cfgTimeSection.nEndHour = 23;
            cfgTimeSection.nEndMin = 59;
            cfgTimeSection.nEndSec = 59;
        }
        timeSegment = String.format(Locale.US,"%02d:%02d:%02d-%02d:%02d:%02d"
                , cfgTimeSection.nBeginHour
                , cfgTimeSection.nBeginMin
                , cfgTimeSection.nBeginSec
                , cfgTimeSection.nEndHour
                , cfgTimeSection.nEndMin
                , cfgTimeSection.nEndSec);
        MethodTrace.exit(54879);
        return timeSegment;
    }
}
