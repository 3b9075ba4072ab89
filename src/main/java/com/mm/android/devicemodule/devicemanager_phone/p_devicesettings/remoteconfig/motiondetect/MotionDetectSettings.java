/*
 * Holds motion-detection settings operations behind one lazily created instance. queryConfig and
 * saveConfig hand the device and channel to MotionManager, while every setter only changes fields
 * of the CFG_MOTION_INFO passed in and returns at once when it is null. Nothing reaches the device
 * until saveConfig passes the edited object on, so callers change the object first and save it
 * last. Sense level and region are written either to the first stuRegion entry or to the top-level
 * fields, chosen by abDetectRegion.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect;

import diagnostics.MethodTrace;

import dvr.motion.MotionManager;
import dvr.motion.MotionQueryTask;
import dvr.motion.MotionSetTask;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringUtility;

public class MotionDetectSettings {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MotionDetectSettings instance;

    private MotionDetectSettings() {
    }

    public static MotionDetectSettings getInstance() {
        MethodTrace.enter(59311);
        if (instance == null) {
            instance = new MotionDetectSettings();
        }
        MotionDetectSettings motionDetectSettings = instance;
        MethodTrace.exit(59311);
        return motionDetectSettings;
    }

    public void queryConfig(Device device, int channelId, MotionQueryTask.MotionQueryCallback callback) {
        MethodTrace.enter(59312);
        MotionManager.getInstance().queryMotion(device, channelId, callback);
        MethodTrace.exit(59312);
    }

    public void setEnable(CFG_MOTION_INFO info, boolean isEnable) {
        if (info == null) {
            return;
        }
        info.bEnable = isEnable;
    }

    /**
     * Stores the caller's array itself, so later changes to it by the caller also change info.
     */
    public void setTimeSection(CFG_MOTION_INFO info, CFG_TIME_SECTION[][] timeSection) {
        if (info == null) {
            return;
        }
        info.stuTimeSection = timeSection;
    }

    public void setFlashEnable(CFG_MOTION_INFO info, boolean isFlashEnable) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.bFlashEnable = isFlashEnable;
    }

    public void setSnapshotEnable(CFG_MOTION_INFO info, boolean isSnapshotEnable) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.bSnapshotEn = isSnapshotEnable;
    }

    public void setRecordEnable(CFG_MOTION_INFO info, boolean isRecordEnable) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.bRecordEnable = isRecordEnable;
    }

    public void setAlarmOutEnable(CFG_MOTION_INFO info, boolean isAlarmOutEnable) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.bAlarmOutEn = isAlarmOutEnable;
    }

    /**
     * Fills the existing dwAlarmOutMask through StringUtility.intArrayToMask and sets
     * abAlarmOutMask alongside it.
     */
    public void setAlarmOutMask(CFG_MOTION_INFO info, int[] alarmOutMask) {
        MethodTrace.enter(59315);
        if (info == null) {
            MethodTrace.exit(59315);
            return;
        }
        StringUtility.intArrayToMask(alarmOutMask, info.stuEventHandler.dwAlarmOutMask);
        info.stuEventHandler.abAlarmOutMask = true;
        MethodTrace.exit(59315);
    }

    public void setEventLatch(CFG_MOTION_INFO info, int eventLatch) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.nEventLatch = eventLatch;
    }

    /**
     * Same pattern as setAlarmOutMask, for dwRecordMask and abRecordMask.
     */
    public void setRecordMask(CFG_MOTION_INFO info, int[] recordMask) {
        MethodTrace.enter(59314);
        if (info == null) {
            MethodTrace.exit(59314);
            return;
        }
        StringUtility.intArrayToMask(recordMask, info.stuEventHandler.dwRecordMask);
        info.stuEventHandler.abRecordMask = true;
        MethodTrace.exit(59314);
    }

    public void setRecordLatch(CFG_MOTION_INFO info, int recordLatch) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.nRecordLatch = recordLatch;
    }

    public void setAlarmOutLatch(CFG_MOTION_INFO info, int alarmOutLatch) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.nAlarmOutLatch = alarmOutLatch;
    }

    public void setFlashLatch(CFG_MOTION_INFO info, int flashLatch) {
        if (info == null) {
            return;
        }
        info.stuEventHandler.nFlashLatch = flashLatch;
    }

    public void setSenseLevel(CFG_MOTION_INFO info, int senseLevel) {
        if (info == null) {
            return;
        }
        // When abDetectRegion is set the level goes to the first region entry, otherwise to the
        // top-level nSenseLevel.
        if (info.abDetectRegion) {
            info.stuRegion[0].nSenseLevel = senseLevel;
        } else {
            info.nSenseLevel = senseLevel;
        }
    }

    // copies the region into the 32x32 detection grid, padding missing cells with 0
    public void setRegion(CFG_MOTION_INFO info, byte[][] region) {
        if (info == null) {
            return;
        }
        byte[][] dstRegion = null;
        int MD_ROW_MAX = 32;
        int MD_COL_MAX = 32;
        // The target grid follows the same abDetectRegion choice as setSenseLevel and must be at
        // least 32 by 32; region must not be null.
        if (info.abDetectRegion) {
            dstRegion = info.stuRegion[0].byRegion;
        } else {
            dstRegion = info.byRegion;
        }
        int row = 0;
        // Example: a 2 by 3 source fills row 0 and row 1 columns 0 to 2, zeroes columns 3 to 31 of
        // those rows, and zeroes rows 2 to 31; source rows or columns past 31 are ignored.
        while (row < MD_ROW_MAX) {
            if (row < region.length) {
                int col = 0;
                while (col < MD_COL_MAX) {
                    if (col < region[row].length) {
                        dstRegion[row][col] = region[row][col];
                    } else {
                        dstRegion[row][col] = (byte) 0;
                    }
                    col++;
                }
            } else {
                for (int col2 = 0; col2 < MD_COL_MAX; col2++) {
                    dstRegion[row][col2] = (byte) 0;
                }
            }
            row++;
        }
    }

    /**
     * Sends info exactly as the setters left it; the outcome arrives through callback.
     */
    public void saveConfig(Device device, int channelId, CFG_MOTION_INFO info, MotionSetTask.MotionSetCallback callback) {
        MethodTrace.enter(59313);
        MotionManager.getInstance().setMotion(device, channelId, info, callback);
        MethodTrace.exit(59313);
    }
}
