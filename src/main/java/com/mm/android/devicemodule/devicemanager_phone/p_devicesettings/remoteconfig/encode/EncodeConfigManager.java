/*
 * Keeps one lazily created copy of a channel's video encode configuration and mediates between the
 * settings screens and EncodeManager. The constructor registers the instance as EncodeManager's
 * listener, so load results arrive in onStreamCapsLoaded and onResolutionsLoaded, which clone the
 * config into mainInfo and backupInfo and forward it to the screen's EncodeListener. Simple
 * setters write both copies; compression, frame rate and resolution change only backupInfo and ask
 * EncodeManager to recompute capabilities from it. A channel-0 load must come before any setter,
 * since the setters dereference the stored copies and videoStandard.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.encode;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_VIDEOENC_OPT;
import com.company.NetSDK.CFG_VIDEO_FORMAT;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.mobilecommon.utils.CloneUtils;
import com.mm.buss.cctv.encode.EncodeManager;
import com.mm.buss.cctv.encode.EncodeUtils;
import com.mm.buss.cctv.encode.DHResolutionTable;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class EncodeConfigManager implements EncodeManager.EncodeListener {

    /**
     * Created on the first getInstance call and never reset; clear empties the fields but keeps
     * this instance.
     */
    private static EncodeConfigManager instance;
    /**
     * mainInfo is the copy handed to the listener and returned by getEncodeInfo; backupInfo is the
     * working copy that capability reloads are built from and from which mainInfo is restored.
     */
    private CFG_ENCODE_INFO mainInfo;
    private CFG_ENCODE_INFO backupInfo;

    private EncodeCapabilities capabilities;
    private VideoStandar videoStandard;

    private EncodeListener listener;

    private EncodeConfigManager() {
        MethodTrace.enter(83141);
        EncodeManager.getInstance().setListener(this);
        MethodTrace.exit(83141);
    }

    /**
     * 根据类型不同分别选取 CFG_VIDEOENC_OPT
     */
    private CFG_VIDEOENC_OPT selectVideoEncOpt(boolean isMainstream, CFG_ENCODE_INFO cfgEncodeInfo) {
        // Only index 0 of each stream array is used, so the arrays must hold at least one element.
        return isMainstream ? cfgEncodeInfo.stuMainStream[0] : cfgEncodeInfo.stuExtraStream[0];
    }

    /**
     * 根据类型不同分别选取 CFG_VIDEO_FORMAT
     */
    private CFG_VIDEO_FORMAT selectVideoFormat(boolean isMainstream, CFG_ENCODE_INFO cfgEncodeInfo) {
        return isMainstream ? cfgEncodeInfo.stuMainStream[0].stuVideoFormat : cfgEncodeInfo.stuExtraStream[0].stuVideoFormat;
    }

    /**
     * synchronized stops two threads from both seeing null and each building an instance that
     * registers itself with EncodeManager.
     */
    public static synchronized EncodeConfigManager getInstance() {
        MethodTrace.enter(83142);
        if (EncodeConfigManager.instance == null) {
            EncodeConfigManager.instance = new EncodeConfigManager();
        }
        EncodeConfigManager localEncodeConfigManager = EncodeConfigManager.instance;
        MethodTrace.exit(83142);
        return localEncodeConfigManager;
    }

    @Override
    public void onStreamCapsLoaded(int channel, CFG_ENCODE_INFO cfgEncodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard) {
        MethodTrace.enter(83155);
        // With no listener the callback returns before any field is touched, so a load finishing
        // after clear leaves the stored config empty.
        if (listener == null) {
            MethodTrace.exit(83155);
            return;
        }

        // Channel 0 replaces both copies and the capabilities. For any other channel the incoming
        // config and capabilities are ignored: mainInfo becomes a fresh copy of backupInfo, which
        // brings in edits made only to backupInfo, and the listener gets the capabilities and
        // video standard from the last channel-0 load.
        if (channel == 0) {
            mainInfo = CloneUtils.clone(cfgEncodeInfo);
            backupInfo = CloneUtils.clone(cfgEncodeInfo);
            this.capabilities = encodeCapabilities;
            this.videoStandard = videoStandard;
        } else {
            mainInfo = CloneUtils.clone(backupInfo);
        }

        listener.onEncodeInfoReceived(channel, mainInfo, this.capabilities, this.videoStandard);
        MethodTrace.exit(83155);
    }

    @Override
    public void onResolutionsLoaded(int channel, CFG_ENCODE_INFO cfgEncodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard, ArrayList<String> resolutions) {
        MethodTrace.enter(83158);
        if (listener == null) {
            MethodTrace.exit(83158);
            return;
        }

        // Same copy rules as onStreamCapsLoaded; the resolutions list is passed straight through
        // and not stored.
        if (channel == 0) {
            mainInfo = CloneUtils.clone(cfgEncodeInfo);
            backupInfo = CloneUtils.clone(cfgEncodeInfo);
            this.capabilities = encodeCapabilities;
            this.videoStandard = videoStandard;
        } else {
            mainInfo = CloneUtils.clone(backupInfo);
        }

        listener.onResolutionsReceived(channel, mainInfo, this.capabilities, this.videoStandard, resolutions);
        MethodTrace.exit(83158);
    }

    @Override
    public void onMainStreamChanged(int channel) {
        MethodTrace.enter(83157);
        if (listener == null) {
            MethodTrace.exit(83157);
            return;
        }

        listener.onMainStreamUpdated(channel);
        MethodTrace.exit(83157);
    }

    @Override
    public void onExtraStreamChanged(int channel) {
        MethodTrace.enter(83156);
        if (listener == null) {
            MethodTrace.exit(83156);
            return;
        }

        listener.onExtraStreamUpdated(channel);
        MethodTrace.exit(83156);
    }


    public EncodeCapabilities getCapabilities() {
        return capabilities;
    }

    public void loadEncodeConfig(Device device, int channel) {
        MethodTrace.enter(83143);
        EncodeManager.getInstance().loadEncodeConfig(device, channel);
        MethodTrace.exit(83143);
    }

    /**
     * Changes no field here; it only forwards the device and channel to
     * EncodeManager.loadStreamNames.
     */
    public void saveEncodeConfig(Device device, int channel) {
        MethodTrace.enter(83144);
        EncodeManager.getInstance().loadStreamNames(device, channel);
        MethodTrace.exit(83144);
    }

    public CFG_ENCODE_INFO getEncodeInfo() {
        return mainInfo;
    }

    public void setListener(EncodeListener listener) {
        this.listener = listener;
    }

    /**
     * The given encodeInfo goes to EncodeManager with the title but is not kept, so getEncodeInfo
     * still returns mainInfo afterwards.
     */
    public void setEncodeInfo(Device device, int channel, String channelTitle, CFG_ENCODE_INFO encodeInfo) {
        MethodTrace.enter(83145);
        EncodeManager.getInstance().saveChannelTitle(device, channel, encodeInfo, channelTitle);
        MethodTrace.exit(83145);
    }

    /**
     * Dropping the listener also makes every later EncodeManager callback return early until
     * setListener is called again.
     */
    public void clear() {
        mainInfo = null;
        backupInfo = null;
        capabilities = null;
        videoStandard = null;
        listener = null;
    }

    /**
     * 设置音频开关
     */
    public void setAudioEnable(boolean isMainstream, boolean bAudioEnable) {
        MethodTrace.enter(83152);
        CFG_VIDEOENC_OPT videoencOpt = selectVideoEncOpt(isMainstream, mainInfo);
        CFG_VIDEOENC_OPT videoencOpt2 = selectVideoEncOpt(isMainstream, backupInfo);

        // Both copies are written because a non-zero-channel callback overwrites mainInfo with a
        // copy of backupInfo, which would lose a value set on mainInfo alone.
        videoencOpt.bAudioEnable = bAudioEnable;
        videoencOpt2.bAudioEnable = bAudioEnable;
        MethodTrace.exit(83152);
    }

    /**
     * 设置比特率
     */
    public void setBitRate(boolean isMainstream, int nBitRate) {
        MethodTrace.enter(83150);
        CFG_VIDEO_FORMAT videoFormat = selectVideoFormat(isMainstream, mainInfo);
        CFG_VIDEO_FORMAT videoFormat2 = selectVideoFormat(isMainstream, backupInfo);

        videoFormat.nBitRate = nBitRate;
        videoFormat2.nBitRate = nBitRate;
        MethodTrace.exit(83150);
    }

    public void setBitRateControl(boolean isMainstream, int emBitRateControl) {
        MethodTrace.enter(83153);
        CFG_VIDEO_FORMAT videoFormat = selectVideoFormat(isMainstream, mainInfo);
        CFG_VIDEO_FORMAT videoFormat2 = selectVideoFormat(isMainstream, backupInfo);

        videoFormat.emBitRateControl = emBitRateControl;
        videoFormat2.emBitRateControl = emBitRateControl;
        MethodTrace.exit(83153);
    }

    public void setCompression(Device device, int channel, boolean isMainstream, String compression) {
        MethodTrace.enter(83147);
        // Only backupInfo is edited; mainInfo picks up the change when it is next restored from
        // backupInfo.
        CFG_VIDEO_FORMAT videoFormat = selectVideoFormat(isMainstream, backupInfo);

        // The codec name is matched by position, so a match at index i stores i. With no match
        // emCompression keeps its old value, yet capabilities are still reloaded.
        for (int i = 0; i < EncodeUtils.codecNames.length; i++) {
            if (EncodeUtils.codecNames[i].equals(compression)) {
                videoFormat.emCompression = i;
                break;
            }
        }

        // Profile names are checked second, so a match here overrides the codec lookup:
        // emCompression becomes 7 and emProfile the position plus one, e.g. the first profile name
        // gives emProfile 1.
        for (int i = 0; i < EncodeUtils.h264ProfileNames.length; i++) {
            if (EncodeUtils.h264ProfileNames[i].equals(compression)) {
                videoFormat.emCompression = 7;
                videoFormat.abProfile = true;
                videoFormat.emProfile = i + 1;
                break;
            }
        }

        EncodeManager.getInstance().loadEncodeCapabilities(device, channel, backupInfo);
        MethodTrace.exit(83147);
    }

    public void setFrameRate(Device device, int channel, boolean isMainstream, int frameRate) {
        MethodTrace.enter(83149);
        CFG_VIDEO_FORMAT videoFormat = selectVideoFormat(isMainstream, backupInfo);
        videoFormat.nFrameRate = frameRate;
        EncodeManager.getInstance().loadEncodeCapabilities(device, channel, backupInfo);
        MethodTrace.exit(83149);
    }

    public void setImageQuality(boolean isMainstream, int imageQuality) {
        MethodTrace.enter(83154);
        CFG_VIDEO_FORMAT videoFormat = selectVideoFormat(isMainstream, mainInfo);
        CFG_VIDEO_FORMAT videoFormat2 = selectVideoFormat(isMainstream, backupInfo);

        // The stored value is one above the argument, e.g. a selection of 0 is written as 1 into
        // both copies.
        imageQuality++;
        videoFormat.emImageQuality = imageQuality;
        videoFormat2.emImageQuality = imageQuality;
        MethodTrace.exit(83154);
    }

    public void setResolution(Device device, int channel, boolean isMainstream, String resolution) {
        MethodTrace.enter(83148);
        CFG_VIDEO_FORMAT videoFormat = selectVideoFormat(isMainstream, backupInfo);
        // Parsing uses the video standard from the last channel-0 load; the first element becomes
        // the width and the second the height.
        int[] scope = DHResolutionTable.parseResolution(resolution, videoStandard.videoStandar);
        videoFormat.nWidth = scope[0];
        videoFormat.nHeight = scope[1];
        EncodeManager.getInstance().loadEncodeCapabilities(device, channel, backupInfo);
        MethodTrace.exit(83148);
    }


    public void setVideoEnable(boolean isMainstream, boolean bVideoEnable) {
        MethodTrace.enter(83151);
        CFG_VIDEOENC_OPT videoencOpt = selectVideoEncOpt(isMainstream, mainInfo);
        CFG_VIDEOENC_OPT videoencOpt2 = selectVideoEncOpt(isMainstream, backupInfo);

        videoencOpt.bVideoEnable = bVideoEnable;
        videoencOpt2.bVideoEnable = bVideoEnable;
        // Turning video off also turns audio off in both copies; turning it on leaves audio as it
        // was.
        if (!bVideoEnable) {
            videoencOpt.bAudioEnable = false;
            videoencOpt2.bAudioEnable = false;
        }
        MethodTrace.exit(83151);
    }

    public interface EncodeListener {
        // The screens implement the listener under the names below; these join the names used here.
        default void onEncodeInfoReceived(int channel, CFG_ENCODE_INFO cfgEncodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard) { onEncodeInfoChanged(channel, cfgEncodeInfo, encodeCapabilities, videoStandard); }

        default void onResolutionsReceived(int channel, CFG_ENCODE_INFO cfgEncodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard, ArrayList<String> resolutions) { onEncodeInfoListChanged(channel, cfgEncodeInfo, encodeCapabilities, videoStandard, resolutions); }

        /** The result of an encode config save (0 = success). */
        default void onMainStreamUpdated(int nChannel) { onStreamStarted(nChannel); }

        /** The result of a channel name save (0 = success). */
        default void onExtraStreamUpdated(int nChannel) { onStreamStopped(nChannel); }

        /**
         * These abstract methods are what an implementer must supply; the default methods above
         * forward to them with the same arguments.
         */
        void onEncodeInfoChanged(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard);

        void onEncodeInfoListChanged(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard, ArrayList<String> resolutions);

        void onStreamStarted(int result);

        void onStreamStopped(int result);
    }
}
