/*
 * Wraps motion-detection settings for one device channel. requestMotionConfig fetches a
 * CFG_MOTION_INFO through MotionManager, the setters edit fields of that same object in place, and
 * saveMotionConfig sends it back with MotionManager.setMotion. So the expected order is query,
 * then edit, then save. Nothing reaches the device until the save call. Every setter returns
 * silently when given a null config. Sense level and region are written either to the first entry
 * of stuRegion or to the top-level fields, chosen by abDetectRegion.
 */
package com.mm.android.base.remoteconfig;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringUtility;

import diagnostics.MethodTrace;
import dvr.motion.MotionManager;
import dvr.motion.MotionQueryTask.MotionQueryCallback;
import dvr.motion.MotionSetTask.MotionSetCallback;

public class MotionDetectConfig {
    private MotionDetectConfig() {
    }

    /**
     * The constructor is private, so this lazily created instance is the only one handed out.
     */
    public static MotionDetectConfig getInstance() {
        MethodTrace.enter(607);
        if(instance == null){
            instance = new MotionDetectConfig();
        }
        MethodTrace.exit(607);
        return instance;
    }
    private static MotionDetectConfig instance = null;

    public void requestMotionConfig(Device device, int channel, MotionQueryCallback callback){
        MethodTrace.enter(608);
        MotionManager.getInstance().queryMotion(device, channel, callback);
        MethodTrace.exit(608);
    }
    /**
     * Each setter only changes the caller's object; a later saveMotionConfig call is what applies
     * it.
     */
    public void setEnable(CFG_MOTION_INFO motionInfo, boolean enable){
        if(motionInfo == null){
            return;
        }
        motionInfo.bEnable = enable;
    }

    public void setSenseLevel(CFG_MOTION_INFO motionInfo, int senseLevel){
        if(motionInfo == null){
            return;
        }
        // With abDetectRegion set, only region entry 0 gets the new level; other entries keep
        // theirs.
        if(motionInfo.abDetectRegion){
            motionInfo.stuRegion[0].nSenseLevel = senseLevel;
        }else {
            motionInfo.nSenseLevel = senseLevel;
        }
    }

    /**
     * Copies the given grid into the config's fixed 32 by 32 grid. Rows or columns beyond 32 are
     * dropped, and missing cells are padded with 0. A null region throws NullPointerException at
     * region.length. The target grid must hold at least 32 rows of 32 entries, or an
     * ArrayIndexOutOfBoundsException results.
     */
    public void setRegion(CFG_MOTION_INFO motionInfo, byte[][] region){
        if(motionInfo == null){
            return;
        }
        byte[][] byRegion = null;
        if(motionInfo.abDetectRegion){
            byRegion = motionInfo.stuRegion[0].byRegion;
        }else{
            byRegion = motionInfo.byRegion;
        }
        // All 32 by 32 cells are always written, so stale cells from an earlier grid are cleared.
        // For example, a 2 by 3 input fills [0][0..2] and [1][0..2], and every other cell is set
        // to 0.
        for(int i = 0; i<32; i++){
            if(i < region.length){
                for(int j = 0; j < 32; j++){
                    if(j < region[i].length){
                        byRegion[i][j] = region[i][j];
                    }else {
                        byRegion[i][j] = 0;
                    }
                }
            }else{
                for(int j = 0; j < 32; j++){
                    byRegion[i][j] = 0;
                }
            }
        }
    }

    public void setEventLatch(CFG_MOTION_INFO motionInfo, int eventLatch){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.nEventLatch = eventLatch;
    }

    public void setRecordEnable(CFG_MOTION_INFO motionInfo, boolean recordEnable){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.bRecordEnable = recordEnable;
    }

    public void setRecordLatch(CFG_MOTION_INFO motionInfo, int recordLatch){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.nRecordLatch = recordLatch;
    }

    /**
     * StringUtility converts the int array into dwRecordMask, and abRecordMask is then set true
     * next to it. Unlike most setters here, this one is traced on both the null and normal paths.
     */
    public void setRecordMask(CFG_MOTION_INFO motionInfo, int[] recordMask){
        MethodTrace.enter(616);
        if(motionInfo == null){
            MethodTrace.exit(616);
            return;
        }
        StringUtility.intArrayToMask(recordMask, motionInfo.stuEventHandler.dwRecordMask);
        motionInfo.stuEventHandler.abRecordMask = true;

        MethodTrace.exit(616);
    }

    public void setAlarmOutEnable(CFG_MOTION_INFO motionInfo, boolean alarmOutEnable){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.bAlarmOutEn = alarmOutEnable;
    }

    public void setAlarmOutLatch(CFG_MOTION_INFO motionInfo, int alarmOutLatch){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.nAlarmOutLatch = alarmOutLatch;
    }

    /**
     * Same pattern as setRecordMask, writing dwAlarmOutMask and setting abAlarmOutMask.
     */
    public void setAlarmOutMask(CFG_MOTION_INFO motionInfo, int[] alarmOutMask){
        MethodTrace.enter(618);
        if(motionInfo == null){
            MethodTrace.exit(618);
            return;
        }
        StringUtility.intArrayToMask(alarmOutMask, motionInfo.stuEventHandler.dwAlarmOutMask);
        motionInfo.stuEventHandler.abAlarmOutMask = true;
        MethodTrace.exit(618);
    }

    public void setFlashEnable(CFG_MOTION_INFO motionInfo, boolean flashEnable){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.bFlashEnable = flashEnable;
    }

    public void setFlashLatch(CFG_MOTION_INFO motionInfo, int flashLatch){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.nFlashLatch = flashLatch;
    }


    public void setSnapshotEnable(CFG_MOTION_INFO motionInfo, boolean snapshotEnable){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuEventHandler.bSnapshotEn = snapshotEnable;
    }

    /**
     * Stores the caller's array reference itself, so later edits to that array show up in the
     * config.
     */
    public void setTimeSection(CFG_MOTION_INFO motionInfo, CFG_TIME_SECTION[][] timeSection){
        if(motionInfo == null){
            return;
        }
        motionInfo.stuTimeSection = timeSection;
    }

    /**
     * Sends the edited config for this channel; the callback receives the result of the set.
     */
    public void saveMotionConfig(Device device, int channel, CFG_MOTION_INFO motionInfo, MotionSetCallback callback){
        MethodTrace.enter(610);
        MotionManager.getInstance().setMotion(device, channel, motionInfo, callback);
        MethodTrace.exit(610);
    }
}
