/*
 * Keeps a device channel's encode configuration as two copies and relays results from the
 * EncodeManager singleton to one EncodeCallback. The single instance registers itself as
 * EncodeManager's listener when it is created, so load results arrive in onStreamCapsLoaded and
 * onResolutionsLoaded. On success both copies and the capabilities are replaced; on error the
 * working copy is rebuilt from the original. Callers edit bit rate in place, and request frame
 * rate or resolution changes by sending a modified clone of the original to EncodeManager.
 * Listener events are dropped, along with their state changes, while no callback is set.
 */
package encodeconfig;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_VIDEO_FORMAT;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.mobilecommon.utils.CloneUtils;
import com.mm.buss.cctv.encode.DHResolutionTable;
import com.mm.buss.cctv.encode.EncodeManager;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class EncodeConfigManager implements EncodeManager.EncodeListener {
    /**
     * Created lazily by getInstance and only assigned inside that synchronized method, since the
     * constructor is private.
     */
    private static EncodeConfigManager instance;
    /**
     * The copy handed to the callback and edited by setBitRate; a failed load rebuilds it from
     * originalInfo.
     */
    private CFG_ENCODE_INFO workingInfo;
    /**
     * Set only by a successful load or by setBitRate; setFrameRate and setResolution clone it as
     * the base of each request rather than changing it.
     */
    private CFG_ENCODE_INFO originalInfo;
    /**
     * Kept from the last successful load and passed again with every later callback, error
     * callbacks included.
     */
    private EncodeCapabilities capabilities;
    /**
     * setResolution reads this to parse the resolution string, so that method needs a successful
     * load first.
     */
    private VideoStandar videoStandard;
    private EncodeCallback callback;

    private EncodeConfigManager () {
        MethodTrace.begin(14105);
        // Runs once, because getInstance builds only one instance.
        EncodeManager.getInstance().setListener(this);
        MethodTrace.end(14105);
    }

    private CFG_VIDEO_FORMAT getVideoFormat(boolean isMainFormat, CFG_ENCODE_INFO info) {
        // Only element 0 of the main or extra stream array is used, so the chosen array must hold
        // at least one entry.
        return isMainFormat ? info.stuMainStream[0].stuVideoFormat: info.stuExtraStream[0].stuVideoFormat;
    }

    public static synchronized EncodeConfigManager getInstance() {
        MethodTrace.begin(14106);
        if (instance == null) {
            instance = new EncodeConfigManager();
        }

        EncodeConfigManager encodeConfigManager = instance;
        MethodTrace.end(14106);
        return encodeConfigManager;
    }

    @Override
    public void onStreamCapsLoaded(int error, CFG_ENCODE_INFO info, EncodeCapabilities encodeCapabilities, VideoStandar videoStandar) {
        MethodTrace.begin(14120);
        // With no callback the event is ignored completely, so the copies and capabilities are not
        // refreshed either.
        if (callback == null) {
            MethodTrace.end(14120);
            return;
        }

        // Error 0 is the success case: both copies are rebuilt from info through separate clone
        // calls, and capabilities and video standard are replaced.
        if (error == 0) {
            workingInfo = CloneUtils.clone(info);
            originalInfo = CloneUtils.clone(info);
            capabilities = encodeCapabilities;
            videoStandard = videoStandar;
        } else {
            // On error the working copy returns to the last loaded state, discarding edits made to
            // it, while originalInfo, capabilities and videoStandard stay as they were.
            workingInfo = CloneUtils.clone(originalInfo);
        }

        // Called for success and error alike, so the callback must check error before using the
        // data.
        callback.onEncodeChanged(error, workingInfo, capabilities, videoStandard);
        MethodTrace.end(14120);
    }

    @Override
    public void onResolutionsLoaded(int error, CFG_ENCODE_INFO info, EncodeCapabilities encodeCapabilities, VideoStandar videoStandar, ArrayList<String> channelNames) {
        MethodTrace.begin(14123);
        if (callback == null) {
            MethodTrace.end(14123);
            return;
        }

        // Same copy handling as onStreamCapsLoaded; only the callback method differs, and
        // channelNames is passed through untouched.
        if (error == 0) {
            workingInfo = CloneUtils.clone(info);
            originalInfo = CloneUtils.clone(info);
            capabilities = encodeCapabilities;
            videoStandard = videoStandar;
        } else {
            workingInfo = CloneUtils.clone(originalInfo);
        }

        callback.onEncodeListChanged(error, workingInfo, capabilities, videoStandard, channelNames);
        MethodTrace.end(14123);
    }

    @Override
    public void onMainStreamChanged(int error) {
        MethodTrace.begin(14122);
        if (callback == null) {
            MethodTrace.end(14122);
            return;
        }

        // Forwarded without touching either copy.
        callback.onMainStreamChanged(error);
        MethodTrace.end(14122);
    }

    @Override
    public void onExtraStreamChanged(int error) {
        MethodTrace.begin(14121);
        if (callback == null) {
            MethodTrace.end(14121);
            return;
        }

        // The extra stream is reported to the callback as onSubStreamChanged.
        callback.onSubStreamChanged(error);
        MethodTrace.end(14121);
    }

    public void refreshEncodeInfo(Device device, int channel) {
        MethodTrace.begin(14107);
        // Only forwards to EncodeManager; no field of this class changes in this call.
        EncodeManager.getInstance().loadEncodeConfig(device, channel);
        MethodTrace.end(14107);
    }

    public void setCallback(EncodeCallback callback) {
        // A null callback silences every listener method and the state updates they would make.
        this.callback = callback;
    }

    public void setEncodeInfo(Device device, int channel, CFG_ENCODE_INFO cfg_encode_info) {
        MethodTrace.begin(14111);
        // Sends the given object as it is; neither stored copy is updated here.
        EncodeManager.getInstance().saveEncodeConfig(device, channel, cfg_encode_info);
        MethodTrace.end(14111);
    }

    /**
     * Bit rate is written to both copies at once. Frame rate and resolution are applied to a copy
     * of originalInfo, which is then sent for reload.
     */
    public void setBitRate(boolean isMainFormat, int bitRate) {
        MethodTrace.begin(14115);
        // Both copies are dereferenced, so a successful load must come first.
        CFG_VIDEO_FORMAT workingFormat = getVideoFormat(isMainFormat, workingInfo);
        CFG_VIDEO_FORMAT originalFormat = getVideoFormat(isMainFormat, originalInfo);
        // Writing both copies keeps the new bit rate when setFrameRate or setResolution later
        // clones originalInfo, or when a failed load rebuilds workingInfo from it.
        workingFormat.nBitRate = bitRate;
        originalFormat.nBitRate = bitRate;
        MethodTrace.end(14115);
    }

    public void setFrameRate(Device device, int channel, boolean isMainFormat, int frameRate) {
        MethodTrace.begin(14114);
        // Neither copy changes here. They are updated when the load result comes back through
        // this listener.
        CFG_ENCODE_INFO requestInfo = CloneUtils.clone(originalInfo);
        // For example, isMainFormat true and frameRate 15 set nFrameRate of
        // stuMainStream[0].stuVideoFormat in the clone to 15.
        getVideoFormat(isMainFormat, requestInfo).nFrameRate = frameRate;
        EncodeManager.getInstance().loadEncodeCapabilities(device, channel, requestInfo);
        MethodTrace.end(14114);
    }

    public void setResolution(Device device, int channel, boolean isMainFormat, String resolutionStr) {
        MethodTrace.begin(14113);
        // Each request starts from originalInfo, so a frame rate sent earlier is not carried into
        // this request unless a successful load has since stored it.
        CFG_ENCODE_INFO requestInfo = CloneUtils.clone(originalInfo);
        CFG_VIDEO_FORMAT videoFormat = getVideoFormat(isMainFormat, requestInfo);
        // Element 0 of the parsed array becomes the width and element 1 the height.
        int[] localResolution = DHResolutionTable.parseResolution(resolutionStr, videoStandard.videoStandar);
        videoFormat.nWidth = localResolution[0];
        videoFormat.nHeight = localResolution[1];
        EncodeManager.getInstance().loadEncodeCapabilities(device, channel, requestInfo);
        MethodTrace.end(14113);
    }

    public interface EncodeCallback {
        void onEncodeListChanged(int error, CFG_ENCODE_INFO info, EncodeCapabilities capabilities, VideoStandar videoStandard, ArrayList<String> channelNames);
        void onEncodeChanged(int error, CFG_ENCODE_INFO info, EncodeCapabilities capabilities, VideoStandar videoStandard);
        void onSubStreamChanged(int error);
        void onMainStreamChanged(int error);
    }
}
