/*
 * Keeps a working copy and a backup copy of a device's encode configuration, and forwards each
 * EncodeManager result to one EncodeConfigListener. The constructor registers this object as the
 * EncodeManager listener. Loads and saves are started through EncodeManager, and their results
 * come back through the EncodeListener callbacks. A channel 0 result replaces both copies and the
 * stored capabilities and video standard, while any other channel rebuilds the working copy from
 * the backup. Callbacks are dropped while no listener is set, and release clears all state.
 */
package com.mm.android.base.remoteconfig;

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
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class EncodeConfigManager implements EncodeManager.EncodeListener {
    /**
     * The single instance created by getInstance.
     */
    private static EncodeConfigManager instance;
    /**
     * Filled only by a channel 0 load. Results for other channels copy it back into encodeInfo,
     * and the compression, frame rate and resolution setters edit only this copy before handing it
     * to EncodeManager.
     */
    private CFG_ENCODE_INFO backupEncodeInfo;
    private EncodeCapabilities capabilities;
    /**
     * Copy handed to the listener and returned by getEncodeInfo. It is reassigned on every load
     * callback while a listener is set.
     */
    private CFG_ENCODE_INFO encodeInfo;
    private EncodeConfigListener listener;
    private VideoStandar videoStandard;

    /**
     * Private so that instances come only from getInstance. Registering here makes this object the
     * EncodeManager listener from the first getInstance call on.
     */
    private EncodeConfigManager() {
        MethodTrace.enter(569);
        EncodeManager.getInstance().setListener(this);
        MethodTrace.exit(569);
    }

    /**
     * Returns slot 0 of the main-stream array when code is true, otherwise slot 0 of the
     * extra-stream array. encodeInfo must be non-null, so the setters need a channel 0 load first
     * and no release since.
     */
    private CFG_VIDEOENC_OPT getVideoOpt(boolean code, CFG_ENCODE_INFO encodeInfo) {
        if (code) {
            return encodeInfo.stuMainStream[0];
        }
        return encodeInfo.stuExtraStream[0];
    }

    /**
     * Same stream choice as getVideoOpt, but returns the nested video format of slot 0.
     */
    private CFG_VIDEO_FORMAT getVideoFormat(boolean code,
                                            CFG_ENCODE_INFO encodeInfo) {
        if (code) {
            return encodeInfo.stuMainStream[0].stuVideoFormat;
        }
        return encodeInfo.stuExtraStream[0].stuVideoFormat;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized EncodeConfigManager getInstance() {
        MethodTrace.enter(571);
        if (instance == null) {
            instance = new EncodeConfigManager();
        }
        EncodeConfigManager manager = instance;
        MethodTrace.exit(571);
        return manager;
    }

    /**
     * For channel 0, two separate clone calls fill the working copy and the backup, and the
     * capabilities and standard are kept. For any other channel, the incoming config, capabilities
     * and standard are ignored. For example, loading channel 0 and then channel 2 reports channel
     * 2 with the channel 0 backup values and the channel 0 capabilities.
     */
    @Override
    public void onStreamCapsLoaded(int channel, CFG_ENCODE_INFO encodeInfo,
                                   EncodeCapabilities capabilities, VideoStandar videoStandard) {
        MethodTrace.enter(599);
        if (this.listener == null) {
            MethodTrace.exit(599);
            return;
        }
        if (channel == 0) {
            this.encodeInfo = CloneUtils.clone(encodeInfo);
            this.backupEncodeInfo = CloneUtils.clone(encodeInfo);
            this.capabilities = capabilities;
            this.videoStandard = videoStandard;
        } else {
            this.encodeInfo = CloneUtils.clone(this.backupEncodeInfo);
        }
        this.listener.onEncodeConfigResult(channel, this.encodeInfo, this.capabilities, this.videoStandard);
        MethodTrace.exit(599);
    }

    /**
     * Applies the same channel rule as onStreamCapsLoaded, but reports through
     * onEncodeConfigWithDays and passes the days list through unchanged.
     */
    @Override
    public void onResolutionsLoaded(int channel, CFG_ENCODE_INFO encodeInfo,
                                    EncodeCapabilities capabilities, VideoStandar videoStandard,
                                    ArrayList<String> days) {
        MethodTrace.enter(603);
        if (this.listener == null) {
            MethodTrace.exit(603);
            return;
        }

        if (channel == 0) {
            this.encodeInfo = CloneUtils.clone(encodeInfo);
            this.backupEncodeInfo = CloneUtils.clone(encodeInfo);
            this.capabilities = capabilities;
            this.videoStandard = videoStandard;
        } else {
            this.encodeInfo = CloneUtils.clone(this.backupEncodeInfo);
        }

        this.listener.onEncodeConfigWithDays(channel,
                this.encodeInfo,
                this.capabilities,
                this.videoStandard,
                days);
        MethodTrace.exit(603);
    }

    /**
     * Main-stream changes are forwarded as onEncodeStatusChanged, and extra-stream changes as
     * onEncodeStateChanged. Listeners tell the two apart only by which method is called.
     */
    @Override
    public void onMainStreamChanged(int channel) {
        MethodTrace.enter(601);
        if (this.listener == null) {
            MethodTrace.exit(601);
            return;
        }

        this.listener.onEncodeStatusChanged(channel);
        MethodTrace.exit(601);
    }

    @Override
    public void onExtraStreamChanged(int channel) {
        MethodTrace.enter(600);
        if (this.listener == null) {
            MethodTrace.exit(600);
            return;
        }

        this.listener.onEncodeStateChanged(channel);
        MethodTrace.exit(600);
    }

    /**
     * Holds the capabilities from the last channel 0 load, or null before that load and after
     * release.
     */
    public EncodeCapabilities getCapabilities() {
        return this.capabilities;
    }

    /**
     * The result arrives later through a load callback, not as a return value.
     */
    public void getEncodeConfigAsync(Device dev, int channel) {
        MethodTrace.enter(574);
        EncodeManager.getInstance().loadEncodeConfig(dev, channel);
        MethodTrace.exit(574);
    }

    /**
     * Delegates to EncodeManager.loadStreamNames for the device and channel. None of this object's
     * copies is sent.
     */
    public void setEncodeConfigAsync(Device dev, int channel) {
        MethodTrace.enter(575);
        EncodeManager.getInstance().loadStreamNames(dev, channel);
        MethodTrace.exit(575);
    }

    public CFG_ENCODE_INFO getEncodeInfo() {
        return this.encodeInfo;
    }

    public void setListener(EncodeConfigListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the caller's encodeInfo, not this object's copies, to EncodeManager.saveChannelTitle
     * together with the title.
     */
    public void saveEncodeInfoAsync(Device dev, int ch, String channelTitle, CFG_ENCODE_INFO encodeInfo) {
        MethodTrace.enter(576);
        EncodeManager.getInstance().saveChannelTitle(dev, ch, encodeInfo, channelTitle);
        MethodTrace.exit(576);
    }

    /**
     * Clears the listener, so later callbacks are ignored until setListener is called again. The
     * object stays registered with EncodeManager.
     */
    public void release() {
        this.encodeInfo = null;
        this.backupEncodeInfo = null;
        this.capabilities = null;
        this.videoStandard = null;
        this.listener = null;
    }

    /**
     * Writes to both copies, so the change survives when a non-zero channel callback rebuilds the
     * working copy from the backup.
     */
    public void setAudioEnable(boolean bMainStream, boolean bEnable) {
        MethodTrace.enter(591);
        CFG_VIDEOENC_OPT currentOpt = getVideoOpt(bMainStream, this.encodeInfo);
        CFG_VIDEOENC_OPT backupOpt = getVideoOpt(bMainStream, this.backupEncodeInfo);
        currentOpt.bAudioEnable = bEnable;
        backupOpt.bAudioEnable = bEnable;
        MethodTrace.exit(591);
    }

    public void setBitRate(boolean bMainStream, int nBitRate) {
        MethodTrace.enter(585);
        CFG_VIDEO_FORMAT currentFormat = getVideoFormat(bMainStream, this.encodeInfo);
        CFG_VIDEO_FORMAT backupFormat = getVideoFormat(bMainStream, this.backupEncodeInfo);
        currentFormat.nBitRate = nBitRate;
        backupFormat.nBitRate = nBitRate;
        MethodTrace.exit(585);
    }

    /**
     * The value is stored in both copies as given, with no range check.
     */
    public void setBitRateControl(boolean bMainStream, int bitRateControl) {
        MethodTrace.enter(593);
        CFG_VIDEO_FORMAT currentFormat = getVideoFormat(bMainStream, this.encodeInfo);
        CFG_VIDEO_FORMAT backupFormat = getVideoFormat(bMainStream, this.backupEncodeInfo);
        currentFormat.emBitRateControl = bitRateControl;
        backupFormat.emBitRateControl = bitRateControl;
        MethodTrace.exit(593);
    }

    /**
     * The name is first looked up in codecNames, and its index is stored. If it matches an H.264
     * profile name instead, compression becomes 7, the profile flag is set and the profile index
     * is stored one-based, so the third name gives emProfile 3. Because the profile loop runs
     * second, it wins if a name appears in both arrays. A name matching neither leaves the format
     * unchanged, but capabilities are reloaded either way.
     */
    public void setCompression(Device dev, int channel, boolean bMainStream, String compression) {
        MethodTrace.enter(579);
        CFG_VIDEO_FORMAT format = getVideoFormat(bMainStream, this.backupEncodeInfo);
        for (int i = 0; i < EncodeUtils.codecNames.length; i++) {
            if (!EncodeUtils.codecNames[i].equals(compression)) {
                continue;
            }
            format.emCompression = i;
            break;
        }
        for (int i = 0; i < EncodeUtils.h264ProfileNames.length; i++) {
            if (!EncodeUtils.h264ProfileNames[i].equals(compression)) {
                continue;
            }
            format.emCompression = 7;
            format.abProfile = true;
            format.emProfile = i + 1;
            break;
        }
        EncodeManager.getInstance().loadEncodeCapabilities(dev, channel, this.backupEncodeInfo);
        MethodTrace.exit(579);
    }

    /**
     * Edits only the backup, then asks EncodeManager to reload capabilities using it.
     */
    public void setFrameRate(Device dev, int channel, boolean bMainStream, int frameRate) {
        MethodTrace.enter(583);
        CFG_VIDEO_FORMAT format = getVideoFormat(bMainStream, this.backupEncodeInfo);
        format.nFrameRate = frameRate;
        EncodeManager.getInstance().loadEncodeCapabilities(dev, channel, this.backupEncodeInfo);
        MethodTrace.exit(583);
    }

    /**
     * The caller passes a zero-based index and the stored value is one higher, so index 0 is
     * stored as 1 in both copies.
     */
    public void setImageQuality(boolean bMainStream, int nImageQuality) {
        MethodTrace.enter(595);
        CFG_VIDEO_FORMAT currentFormat = getVideoFormat(bMainStream, this.encodeInfo);
        CFG_VIDEO_FORMAT backupFormat = getVideoFormat(bMainStream, this.backupEncodeInfo);
        int quality = nImageQuality + 1;
        currentFormat.emImageQuality = quality;
        backupFormat.emImageQuality = quality;
        MethodTrace.exit(595);
    }

    /**
     * Width and height come from DHResolutionTable using the video standard stored by the last
     * channel 0 load. Only the backup is edited before capabilities are reloaded.
     */
    public void setResolution(Device dev, int channel, boolean bMainStream, String resolution) {
        MethodTrace.enter(581);
        CFG_VIDEO_FORMAT format = getVideoFormat(bMainStream, this.backupEncodeInfo);
        int[] coord = DHResolutionTable.parseResolution(resolution, this.videoStandard.videoStandar);
        format.nWidth = coord[0];
        format.nHeight = coord[1];
        EncodeManager.getInstance().loadEncodeCapabilities(dev, channel, this.backupEncodeInfo);
        MethodTrace.exit(581);
    }

    /**
     * Disabling video also clears audio in both copies. Enabling video leaves audio as it was.
     */
    public void setVideoEnable(boolean bMainStream, boolean bEnable) {
        MethodTrace.enter(589);
        CFG_VIDEOENC_OPT currentOpt = getVideoOpt(bMainStream, this.encodeInfo);
        CFG_VIDEOENC_OPT backupOpt = getVideoOpt(bMainStream, this.backupEncodeInfo);
        currentOpt.bVideoEnable = bEnable;
        backupOpt.bVideoEnable = bEnable;
        if (!bEnable) {
            currentOpt.bAudioEnable = false;
            backupOpt.bAudioEnable = false;
        }
        MethodTrace.exit(589);
    }

    /**
     * Only one listener is held at a time, set through setListener.
     */
    public interface EncodeConfigListener {
        void onEncodeConfigWithDays(int channel,
                                    CFG_ENCODE_INFO encodeInfo,
                                    EncodeCapabilities capabilities,
                                    VideoStandar videoStandard,
                                    ArrayList<String> dayList);

        void onEncodeConfigResult(int channel,
                                  CFG_ENCODE_INFO encodeInfo,
                                  EncodeCapabilities capabilities,
                                  VideoStandar videoStandard);

        void onEncodeStateChanged(int channel);

        void onEncodeStatusChanged(int channel);
    }
}
