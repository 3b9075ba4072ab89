/*
 * Single entry point that starts the encode tasks and funnels all of their callbacks to one
 * EncodeListener. Each load or save method creates a new task with this manager as its callback
 * and executes it with an empty string array. The manager keeps no per-request state and never
 * forwards the channel number, so the listener can tell results apart only by their other
 * arguments.
 */
package com.mm.buss.cctv.encode;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class EncodeManager implements EncodeInfoLoadTask.EncodeInfoListener, EncodeCapsTask.CapsCallback, EncodeNameSaveTask.EncodeNameSaveListener, EncodeInfoSaveTask.EncodeInfoSaveListener, ChannelEncodeTask.ChannelEncodeListener {
    /**
     * Shared manager, created lazily by getInstance.
     */
    private static EncodeManager instance = null;
    /**
     * Only one listener is held at a time. setListener replaces it, and callbacks that arrive
     * while it is null are discarded.
     */
    private EncodeListener listener;

    public interface EncodeListener {
        void onExtraStreamChanged(int result);

        void onMainStreamChanged(int result);

        void onResolutionsLoaded(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandard, ArrayList<String> channelNames);

        void onStreamCapsLoaded(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandard);
    }

    public static EncodeManager getInstance() {
        MethodTrace.enter(44872);
        if (instance == null) {
            instance = new EncodeManager();
        }
        EncodeManager encodeManager = instance;
        MethodTrace.exit(44872);
        return encodeManager;
    }

    @Override
    public void onEncodeInfoSaved(int errorCode) {
        MethodTrace.enter(44881);
        if (this.listener != null) {
            this.listener.onMainStreamChanged(errorCode);
        }
        MethodTrace.exit(44881);
    }

    @Override
    public void onEncodeInfoLoaded(int result, int channel, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandardSaver) {
        MethodTrace.enter(44878);
        if (this.listener != null) {
            this.listener.onStreamCapsLoaded(result, encodeInfo, capabilities, videoStandardSaver);
        }
        MethodTrace.exit(44878);
    }

    @Override
    public void onEncodeNameSaved(int errorCode) {
        MethodTrace.enter(44880);
        if (this.listener != null) {
            this.listener.onExtraStreamChanged(errorCode);
        }
        MethodTrace.exit(44880);
    }

    @Override
    public void onCapsLoaded(int result, int channel, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandardSaver) {
        MethodTrace.enter(44879);
        if (this.listener != null) {
            this.listener.onStreamCapsLoaded(result, encodeInfo, capabilities, videoStandardSaver);
        }
        MethodTrace.exit(44879);
    }

    @Override
    public void onChannelEncodeLoaded(int result, int channel, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandardSaver, ArrayList<String> channelNames) {
        MethodTrace.enter(44882);
        if (this.listener != null) {
            this.listener.onResolutionsLoaded(result, encodeInfo, capabilities, videoStandardSaver, channelNames);
        }
        MethodTrace.exit(44882);
    }

    /**
     * The caller's encodeInfo is passed to the task, which hands it to EncodeCapsLoader, where its
     * frame rates and I-frame intervals can be rewritten.
     */
    public void loadEncodeCapabilities(Device device, int channel, CFG_ENCODE_INFO encodeInfo) {
        MethodTrace.enter(44877);
        new EncodeCapsTask(device, channel, encodeInfo, this).execute(new String[0]);
        MethodTrace.exit(44877);
    }

    public void loadEncodeConfig(Device device, int channel) {
        MethodTrace.enter(44873);
        new EncodeInfoLoadTask(device, channel, this).execute(new String[0]);
        MethodTrace.exit(44873);
    }

    public void loadStreamNames(Device device, int channel) {
        MethodTrace.enter(44874);
        new ChannelEncodeTask(device, channel, this).execute(new String[0]);
        MethodTrace.exit(44874);
    }

    public void setListener(EncodeListener listener) {
        this.listener = listener;
    }

    public void saveEncodeConfig(Device device, int channel, CFG_ENCODE_INFO encodeInfo) {
        MethodTrace.enter(44876);
        new EncodeInfoSaveTask(device, channel, encodeInfo, this).execute(new String[0]);
        MethodTrace.exit(44876);
    }

    /**
     * streamName goes to EncodeNameSaveTask together with encodeInfo, and the outcome comes back
     * through onEncodeNameSaved.
     */
    public void saveChannelTitle(Device device, int channel, CFG_ENCODE_INFO encodeInfo, String streamName) {
        MethodTrace.enter(44875);
        new EncodeNameSaveTask(device, channel, streamName, encodeInfo, this).execute(new String[0]);
        MethodTrace.exit(44875);
    }
}
