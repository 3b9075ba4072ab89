/*
 * Helper for shelter settings. The two async methods hand the work to BlindDetectManager together
 * with the caller's listener. Each setter ignores a null info object; otherwise it writes one
 * field, mask or array of the caller's CFG_SHELTER_INFO or of its event handler, in place. Nothing
 * is sent to the device until setShelterConfigAsync is called with the edited object. The helper
 * holds no state apart from its own instance.
 */
package com.mm.android.base.remoteconfig;

import app.device.blinddetect.BlindDetectManager;
import app.device.blinddetect.BlindDetectQueryTask;
import app.device.blinddetect.BlindDetectSetTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringUtility;

public class ShelterConfigHelper {
    /**
     * Created by the first getInstance call.
     */
    private static ShelterConfigHelper instance;

    public static ShelterConfigHelper getInstance() {
        MethodTrace.enter(556);
        if (instance == null)
            instance = new ShelterConfigHelper();
        ShelterConfigHelper helper = instance;
        MethodTrace.exit(556);
        return helper;
    }

    /**
     * The query result reaches the caller's listener, not a return value.
     */
    public void getShelterConfigAsync(Device dev, int channel, BlindDetectQueryTask.Listener listener) {
        MethodTrace.enter(558);
        BlindDetectManager.getInstance().queryBlindDetect(dev, channel, listener);
        MethodTrace.exit(558);
    }

    public void setAlarmOutEnable(CFG_SHELTER_INFO lpShelterInfo, boolean bAlarmOutEn) {
        if (lpShelterInfo == null) {
            return;
        }
        lpShelterInfo.stuEventHandler.bAlarmOutEn = bAlarmOutEn;
    }

    public void setAlarmOutLatch(CFG_SHELTER_INFO lpShelterInfo, int nAlarmOutLatch) {
        if (lpShelterInfo == null) {
            return;
        }
        lpShelterInfo.stuEventHandler.nAlarmOutLatch = nAlarmOutLatch;
    }

    /**
     * The handler's dwAlarmOutMask array and the input go to StringUtility.intArrayToMask, and
     * abAlarmOutMask is set true only after that call returns.
     */
    public void setAlarmOutMask(CFG_SHELTER_INFO lpShelterInfo, int[] AlarmOutMask) {
        MethodTrace.enter(561);
        if (lpShelterInfo == null) {
            MethodTrace.exit(561);
            return;
        }
        StringUtility.intArrayToMask(AlarmOutMask, lpShelterInfo.stuEventHandler.dwAlarmOutMask);
        lpShelterInfo.stuEventHandler.abAlarmOutMask = true;
        MethodTrace.exit(561);
    }

    /**
     * The shelter object is sent as given, and the outcome comes back through the listener.
     */
    public void setShelterConfigAsync(Device dev, int channel, CFG_SHELTER_INFO shelter,
                                      BlindDetectSetTask.Listener listener) {
        MethodTrace.enter(559);
        BlindDetectManager.getInstance().setBlindDetect(dev, channel, shelter, listener);
        MethodTrace.exit(559);
    }

    public void setEnable(CFG_SHELTER_INFO lpShelterInfo, boolean bEnable) {
        if (lpShelterInfo == null) {
            return;
        }
        lpShelterInfo.bEnable = bEnable;
    }

    public void setRecordEnable(CFG_SHELTER_INFO lpShelterInfo, boolean bRecordEnable) {
        if (lpShelterInfo == null) {
            return;
        }
        lpShelterInfo.stuEventHandler.bRecordEnable = bRecordEnable;
    }

    public void setRecordLatch(CFG_SHELTER_INFO lpShelterInfo, int nRecordLatch) {
        if (lpShelterInfo == null) {
            return;
        }
        lpShelterInfo.stuEventHandler.nRecordLatch = nRecordLatch;
    }

    /**
     * Follows the same pattern as setAlarmOutMask, using dwRecordMask and abRecordMask.
     */
    public void setRecordMask(CFG_SHELTER_INFO lpShelterInfo, int[] RecordMask) {
        MethodTrace.enter(560);
        if (lpShelterInfo == null) {
            MethodTrace.exit(560);
            return;
        }
        StringUtility.intArrayToMask(RecordMask, lpShelterInfo.stuEventHandler.dwRecordMask);
        lpShelterInfo.stuEventHandler.abRecordMask = true;
        MethodTrace.exit(560);
    }

    public void setSnapshotEnable(CFG_SHELTER_INFO lpShelterInfo, boolean bSnapshotEn) {
        if (lpShelterInfo == null) {
            return;
        }
        lpShelterInfo.stuEventHandler.bSnapshotEn = bSnapshotEn;
    }

    /**
     * Stores the caller's array itself, so later edits to that array also change this shelter
     * config.
     */
    public void setTimeSections(CFG_SHELTER_INFO shelter, CFG_TIME_SECTION[][] timeSection) {
        if (shelter == null) {
            return;
        }
        shelter.stuTimeSection = timeSection;
    }
}
