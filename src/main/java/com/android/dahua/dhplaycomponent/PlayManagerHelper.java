/*
 * Wraps a MusicTool that holds one short sound clip. The constructor creates the tool and loads
 * the raw capture resource into sound slot 0, playMusicSound plays that slot, and uninit hands the
 * tool to clear. TAG is filled in the static block and is used only to log a failed resource load.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.playManagerInner.MusicTool;

/**
 * Describe:
 * call play music tool
 */

public class PlayManagerHelper {
    /**
     * Log tag, set to the simple class name "PlayManagerHelper" in the static block below.
     */
    private static final String TAG;
    private Context context;
    private MusicTool mMusicTool = null;

    static {
        MethodTrace.enter(33286);
        TAG = PlayManagerHelper.class.getSimpleName();
        MethodTrace.exit(33286);
    }

    /**
     * instance
     *
     * @param context
     */
    public PlayManagerHelper(Context context) {
        MethodTrace.enter(33281);
        this.context = context;
        initMusicTool();
        MethodTrace.exit(33281);
    }

    /**
     * init music tool
     */
    private void initMusicTool() {
        MethodTrace.enter(33283);
        // Created once per helper; every other method reuses this instance.
        mMusicTool = new MusicTool(context);
        if (mMusicTool != null) {
            try {
                // Slot 0 is the id that playMusicSound plays, so the two calls must use the same
                // number. A failed load is caught and only logged, so construction still
                // completes.
                mMusicTool.SetRes(0, R.raw.capture);
            } catch (Exception e) {
                AppLog.info(TAG, "android.content.res.Resources$NotFoundException: " + e.getStackTrace());
            }
        }
        MethodTrace.exit(33283);
    }

    /**
     * uninit music tool
     */
    private void uninitMusicTool() {
        MethodTrace.enter(33284);
        if (mMusicTool != null) {
            mMusicTool.clear();
        }
        MethodTrace.exit(33284);
    }

    /**
     * play capture sound
     */
    public void playMusicSound() {
        MethodTrace.enter(33285);
        if (mMusicTool != null) {
            // Plays the clip loaded into slot 0 by initMusicTool.
            mMusicTool.playSound(0, 0);
        }
        MethodTrace.exit(33285);
    }

    /**
     * uninit
     */
    public void uninit() {
        MethodTrace.enter(33282);
        uninitMusicTool();
        MethodTrace.exit(33282);
    }
}
