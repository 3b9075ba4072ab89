/*
 * Chooses and switches between a main and a sub video stream for each play window. Two codes meet
 * here: the constants mainStreamType (3) and subStreamType (2) that callers pass in, and a
 * per-camera flag where 1 means main and 0 means sub. getStreamType reads a window's camera
 * parameter and turns its flag into a constant. switchStreamType turns a constant into a flag,
 * stores it on the camera and through the model, and rebuilds the window when the flag changed.
 * refreshStream and changeStream guard that switch, and startPlay looks up the window's device
 * before setting the view's play mode.
 */
package com.mm.android.playmodule.dipatcher;

import diagnostics.MethodTrace;
import app.playback.control.PlayController;
import app.play.control.PlayInteractor;
import app.play.download.PreviewDataSource;
import playerviews.PreviewView;
import app.provider2.ProviderFactory;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.HttpRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;

import java.lang.ref.WeakReference;

public class StreamTypeDispatcher<T extends PreviewView, F extends PreviewDataSource> extends BasePresenter2<T, F> {
    /**
     * Set to 2 in the static block. switchStreamType treats any value other than mainStreamType as
     * sub, not only this one.
     */
    public static int subStreamType;
    public static int mainStreamType;

    /**
     * isExtStream picks which flag is read: the RTSP or HTTP ext info when true, and the
     * DirectRTCamera parameter when false. Any other camera type yields the main code. Example:
     * isExtStream true with an RTSP flag of 0 returns subStreamType (2), and isExtStream false
     * with a DirectRTCamera flag of 1 returns mainStreamType (3).
     */
    public int getStreamType(int windowIndex, boolean isExtStream) {
        MethodTrace.begin(24883);
        Camera cameraParam = this.dataSource.getWindowChannelInfo(windowIndex).getCameraParam();
        int streamType = mainStreamType;
        if (isExtStream) {
            // Starts at 1 (main), so a camera that is neither RTSP nor HTTP keeps the main code.
            int cameraStreamType = 1;
            if (cameraParam instanceof RTSPRTCamera) {
                cameraStreamType = ((RTSPRTCamera) cameraParam).getCameraParam().getRtspExtInfo().getStreamType();
            } else if (cameraParam instanceof HttpRTCamera) {
                cameraStreamType = ((HttpRTCamera) cameraParam).getCameraParam().getHttpExtInfo().getStreamType();
            }
            if (cameraStreamType != 1) {
                streamType = subStreamType;
            }
        } else if (cameraParam instanceof DirectRTCamera) {
            streamType = ((DirectRTCamera) cameraParam).getCameraParam().getStreamType() == 1 ? mainStreamType : subStreamType;
        }
        MethodTrace.end(24883);
        return streamType;
    }

    /**
     * The view's play mode is set only when the window's stream has been played and its device can
     * be found.
     */
    public void startPlay(int windowIndex, boolean flag, int playMode) {
        MethodTrace.begin(24884);
        if (!this.dataSource.isStreamPlayed(windowIndex)) {
            MethodTrace.end(24884);
            return;
        }
        WindowInfo windowInfo = PlayHelper.getWindowInfo(this.dataSource.getWindowChannelInfo(windowIndex));
        int channelIndex = windowInfo.getChannelIndex();
        Device device = null;
        // parseInt throws NumberFormatException if the window's device id is not a decimal
        // integer.
        int deviceId = Integer.parseInt(windowInfo.getDeviceId());
        // ids from 1000000 upward refer to cloud devices kept in DeviceDao
        if (deviceId >= 1000000) {
            // The DAO key is the id minus the offset, so 1000005 looks up device 5. The DAO is
            // opened for the current account's user name.
            DeviceEntity deviceById = DeviceDao.getInstance(this.viewRef.get().getContextInfo(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - 1000000);
            if (deviceById == null) {
                MethodTrace.end(24884);
                return;
            } else {
                // The real password is read from the entity and set on the converted Device, so
                // the Device used afterwards carries it.
                String realPwd = deviceById.getRealPwd();
                device = deviceById.toDevice();
                device.setPassWord(realPwd);
            }
        } else {
            device = this.model.getDevice(deviceId);
        }
        // A missing device or a negative channel index ends here without touching the view.
        if (device == null || channelIndex < 0) {
            MethodTrace.end(24884);
        } else {
            this.viewRef.get().setPlayMode(playMode);
            MethodTrace.end(24884);
        }
    }

    /**
     * Acts on the currently selected window. force skips only the disabled-switch check. A
     * recording window still hands the request to the view's setPlayProgress instead of switching.
     */
    public void refreshStream(boolean force, int streamType) {
        MethodTrace.begin(24881);
        int selectedWindowIndex = this.dataSource.getSelectedWindowIndex();
        if (!force && PlayHelper.isStreamSwitchDisabled(this.dataSource.getWindowChannelInfo(selectedWindowIndex))) {
            MethodTrace.end(24881);
        } else if (this.dataSource.isRecording(selectedWindowIndex)) {
            this.viewRef.get().setPlayProgress(selectedWindowIndex, streamType);
            MethodTrace.end(24881);
        } else {
            // With forceRefresh false and restartPlay true, the window is stopped and replayed
            // only if the camera's flag really changes.
            switchStreamType(selectedWindowIndex, streamType, false, true);
            MethodTrace.end(24881);
        }
    }

    /**
     * Switches the stream of one window; while that window records, the view is told instead.
     * isMonitor (a device-login window) lets the switch go through even where it is disabled.
     */
    public void changeStream(int windowIndex, boolean isMonitor, int streamType) {
        if (!isMonitor && PlayHelper.isStreamSwitchDisabled(this.dataSource.getWindowChannelInfo(windowIndex))) {
            return;
        }
        if (this.dataSource.isRecording(windowIndex)) {
            this.viewRef.get().setPlayProgress(windowIndex, streamType);
            return;
        }
        switchStreamType(windowIndex, streamType, false, true);
    }

    /**
     * Example: streamType 3 gives flag 1, and 2 or any other value gives flag 0. If an RTSP camera
     * already holds that flag, nothing is saved and, unless forceRefresh is true, nothing else
     * happens.
     */
    public void switchStreamType(int windowIndex, int streamType, boolean forceRefresh, boolean restartPlay) {
        boolean isMainStream;
        MethodTrace.begin(24882);
        WindowInfo windowInfo = PlayHelper.getWindowInfo(this.dataSource.getWindowChannelInfo(windowIndex));
        Camera cameraParam = windowInfo.getChannelInfo().getCameraParam();
        boolean changed = false;
        if (streamType == mainStreamType) {
            isMainStream = true;
        } else {
            isMainStream = false;
        }
        if (cameraParam instanceof RTSPRTCamera) {
            RTSPRTCamera rTSPRTCamera = (RTSPRTCamera) cameraParam;
            if (rTSPRTCamera.getCameraParam().getRtspExtInfo().getStreamType() != (isMainStream ? 1 : 0)) {
                rTSPRTCamera.getCameraParam().getRtspExtInfo().setStreamType(isMainStream ? 1 : 0);
                this.model.saveChannelStreamType(Integer.valueOf(windowInfo.getChannelId()), isMainStream ? 1 : 0);
                changed = true;
            }
        } else if (cameraParam instanceof HttpRTCamera) {
            HttpRTCamera httpRTCamera = (HttpRTCamera) cameraParam;
            if (httpRTCamera.getCameraParam().getHttpExtInfo().getStreamType() != (isMainStream ? 1 : 0)) {
                httpRTCamera.getCameraParam().getHttpExtInfo().setStreamType(isMainStream ? 1 : 0);
                this.model.saveChannelStreamType(Integer.valueOf(windowInfo.getChannelId()), isMainStream ? 1 : 0);
                changed = true;
            }
        } else if (cameraParam instanceof DirectRTCamera) {
            DirectRTCamera directRTCamera = (DirectRTCamera) cameraParam;
            if (directRTCamera.getCameraParam().getStreamType() != (isMainStream ? 1 : 0)) {
                directRTCamera.getCameraParam().setStreamType(isMainStream ? 1 : 0);
                // For a DirectRTCamera, channel ids of 1000000 or more are saved as a channel
                // setting and lower ids as a device setting. RTSP and HTTP cameras always save per
                // channel.
                if (Integer.valueOf(windowInfo.getChannelId()).intValue() >= 1000000) {
                    this.model.saveChannelStreamType(Integer.valueOf(windowInfo.getChannelId()), isMainStream ? 1 : 0);
                } else {
                    this.model.saveDeviceStreamType(Integer.valueOf(windowInfo.getChannelId()), isMainStream ? 1 : 0);
                }
                changed = true;
            }
        }
        // Runs when forceRefresh is true or the flag changed. The camera is re-added between stop
        // and play, so the replay uses the updated parameter. With restartPlay false, the camera
        // is re-added without stopping or replaying the window.
        if (!forceRefresh ? changed : true) {
            if (restartPlay) {
                this.dataSource.stopSingle(windowIndex);
            }
            this.dataSource.addCamera(windowIndex, cameraParam);
            this.dataSource.addExtendedAttributes(windowInfo.getExtendedAttributes());
            if (restartPlay) {
                this.dataSource.playSingle(windowIndex);
            }
            this.viewRef.get().onWindowsShown();
        }
        MethodTrace.end(24882);
    }

    /**
     * dataSource, model and viewRef, used throughout, come from BasePresenter2.
     */
    public StreamTypeDispatcher(WeakReference<T> weakReference, F dataSource, PlayController playController, PlayInteractor playStateController, PlayPresenter playPresenter) {
        super(weakReference, dataSource, playController, playStateController, playPresenter);
    }

    static {
        subStreamType = 2;
        mainStreamType = 3;
    }
}
