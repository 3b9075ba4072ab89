/*
 * Connects device SDK messages and image orientation changes to the play view. The constructor
 * registers this object as the SDK message callback, and release clears it again. invoke picks out
 * messages for the window that owns the play handle. It then turns playback and talk results into
 * window text, splits, extras or toasts, depending on which presenter is attached. Image changes
 * take two asynchronous steps: requestImageConfig stores configItem and reads the current image
 * info, onGetNewDevConfigResult edits that info and writes it back, and OnSetNewDevConfigResult
 * hides the progress dialog.
 */
package com.mm.android.playmodule.dipatcher;

import android.os.Bundle;

import com.android.dahua.dhplaycomponent.camera.RTCamera.HttpRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.company.NetSDK.CB_fMessageCallBack;
import com.company.NetSDK.DEV_PLAY_RESULT;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_VIDEOIN_IMAGE_INFO;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.DoorPreviewPresenter;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import app.res.strings2.StringIds;
import app.playback.control.PlayController;
import app.play.control.PlayInteractor;
import app.play.download.PreviewDataSource;
import playerviews.PlayView;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;

public class NetSdkDispatcher<T extends PlayView, F extends PreviewDataSource> extends BasePresenter2<T, F> implements CB_fMessageCallBack, ConfigManager.ConfigCallback {

    /**
     * Image operation chosen by the last requestImageConfig call. onGetNewDevConfigResult reads it
     * only when the reply arrives, so a second request made before then changes how the first
     * reply is edited.
     */
    private int configItem;

    public NetSdkDispatcher(WeakReference<T> contractRef, F dataSource, PlayController playController, PlayInteractor interactor, PlayPresenter presenter) {
        super(contractRef, dataSource, playController, interactor, presenter);
        MethodTrace.enter(15560);
        INetSDK.SetDVRMessCallBack(this);
        MethodTrace.exit(15560);
    }

    /**
     * Synchronous read: fetches raw config text into a char buffer of the length the caller gives,
     * waiting up to 10000 ms, then parses it into pConfig. Returns false if the fetch fails;
     * otherwise it returns the result of the parse.
     */
    public static boolean getDevConfig(String apiName, Object pConfig, long lLoginID, int nChannelID, int nConfigBufRetLen) {
        MethodTrace.enter(15564);
        boolean bRet = false;
        Integer nError = new Integer(0);

        char[] pConfigBuf = new char[nConfigBufRetLen];
        if (INetSDK.GetNewDevConfig(lLoginID, apiName, nChannelID, pConfigBuf, nConfigBufRetLen, nError, 10000)) {
            bRet = INetSDK.ParseData(apiName, pConfigBuf, pConfig, null);
        }
        MethodTrace.exit(15564);
        return bRet;
    }

    /**
     * Synchronous write, the reverse of getDevConfig: packs pConfig into a zero-filled char buffer
     * and sends it, waiting up to 5000 ms. The send runs only if packing succeeds; otherwise the
     * result is false.
     */
    public static boolean setDevConfig(String apiName, Object pConfig, long lLoginID, int nChannelID, int nConfigBufRetLen) {
        MethodTrace.enter(15565);
        boolean bRet = false;
        // error
        Integer nError = new Integer(0);
        Integer nState = new Integer(0);
        char[] pConfigBuf = new char[nConfigBufRetLen];
        for (int ii = 0; ii < nConfigBufRetLen; ii++)
            pConfigBuf[ii] = 0;

        if (INetSDK.PacketData(apiName, pConfig, pConfigBuf, nConfigBufRetLen)) {
            bRet = INetSDK.SetNewDevConfig(lLoginID, apiName, nChannelID, pConfigBuf, nConfigBufRetLen, nError, nState, 5000);
        }
        MethodTrace.exit(15565);
        return bRet;
    }

    @Override
    public boolean invoke(int command, long lLoginID, Object param, String dwUser, int nOffset) {
        MethodTrace.enter(15562);
        // A door preview presenter reacts only to 12291 and 12299, by stopping talk. This check
        // runs before any play-handle lookup, so these commands act no matter which window sent
        // them.
        if (presenter instanceof DoorPreviewPresenter) {
            switch (command) {
                case 12291:
                case 12299:
                    ((DoorPreviewPresenter) presenter).stopTalk();
                    MethodTrace.exit(15562);
                    return true;
                default:
                    MethodTrace.exit(15562);
                    return false;
            }
        }

        // Everything below needs a play result, because the window is found through its play
        // handle.
        if (!(param instanceof DEV_PLAY_RESULT)) {
            MethodTrace.exit(15562);
            return false;
        }

        DEV_PLAY_RESULT result = (DEV_PLAY_RESULT) param;
        long lPlayHandle = result.lPlayHandle;
        int windowIndex = -1;
        if (mDataSource != null) {
            windowIndex = mDataSource.findWindowByHandle(lPlayHandle);
        }
        // -1 means no window owns the handle, or there is no data source. Messages for windows
        // that are not on the current page are ignored.
        if (windowIndex == -1 || !presenter.isWindowInCurrentPage(windowIndex)) {
            MethodTrace.exit(15562);
            return false;
        }

        LogHelper.e("dmssopt", "NetSDKDispatcher.invoke, command:" + command + ", result code:" + result.dwResultCode, null);

        // Playback result: code 1 sets the window split to the fixed state value, and any other
        // code shows the connect-failed text. Both branches then tell the playback presenter that
        // the window changed.
        if (command == 12296) {
            if (!(presenter instanceof PlaybackPresenter2)) {
                MethodTrace.exit(15562);
                return false;
            }

            PlaybackPresenter2 playbackPresenter = (PlaybackPresenter2) presenter;
            if (result.dwResultCode == 1) {
                viewRef.get().setWindowSplit(windowIndex, -2147483269);
            } else {
                viewRef.get().setWindowText(windowIndex, -1, viewRef.get().getContextInfo().getString(StringIds.common_connect_failed));
            }

            playbackPresenter.dispatchWindowChange(windowIndex);
            MethodTrace.exit(15562);
            return true;
        }

        // Apart from playback, only the play status 12295 and the two talk commands 12291 and
        // 12299 go further.
        if (command != 12295 && command != 12291
                && command != 12299) {
            MethodTrace.exit(15562);
            return false;
        }

        if (!(presenter instanceof PlayPresenter2)) {
            MethodTrace.exit(15562);
            return false;
        }

        PlayPresenter2 liveViewPresenter = (PlayPresenter2) presenter;
        if (command == 12291) {
            liveViewPresenter.stopTalk();
            MethodTrace.exit(15562);
            return true;
        } else if (command == 12299) {
            liveViewPresenter.stopTalk();
            viewRef.get().showToastInfo(StringIds.preview_talk_failed, 0);
            MethodTrace.exit(15562);
            return true;
        } else if (command == 12295) {
            WindowInfo windowInfo = PlayHelper.toWindowInfo(mDataSource
                    .getWindowChannelInfo(windowIndex));
            if (windowInfo == null) {
                MethodTrace.exit(15562);
                return false;
            }
            // RTSP and HTTP cameras report no window status here
            if (windowInfo.getChannelInfo().getCameraParam() instanceof RTSPRTCamera || windowInfo.getChannelInfo().getCameraParam() instanceof HttpRTCamera) {
                MethodTrace.exit(15562);
                return false;
            }

            Bundle param2 = new Bundle();
            Device device = PlayHelper.getDevice(windowInfo);
            if (device == null) {
                MethodTrace.exit(15562);
                return false;
            }

            Channel channel = PlayHelper.getChannel(windowInfo);
            if (channel == null) {
                MethodTrace.exit(15562);
                return false;
            }

            // Label shown with the window extra, device name and channel name joined by a dash,
            // e.g. "Gate" and "Cam1" give "Gate-Cam1".
            param2.putString("deviceInfo", device.getDeviceName() + "-" + channel.getName());
            // Result code to window extra: 1 gives -2147483269 (the same value used for the
            // playback split), 16 gives 1008, 1001 gives 1009, 20 gives nothing, and any other
            // code gives 1007.
            switch (result.dwResultCode) {
                case 1:
                    viewRef.get().onWindowExtra(windowIndex, -2147483269, param2);
                    break;
                case 20:
                    break;
                case 16:
                    viewRef.get().onWindowExtra(windowIndex, 1008, param2);
                    break;
                case 1001:
                    viewRef.get().onWindowExtra(windowIndex, 1009, param2);
                    break;
                default:
                    viewRef.get().onWindowExtra(windowIndex, 1007, param2);
                    break;
            }
        }
        MethodTrace.exit(15562);
        return false;
    }

    @Override
    public void release() {
        MethodTrace.enter(15566);
        // The parent is released first, then the SDK callback is cleared so this released object
        // gets no more messages.
        super.release();
        INetSDK.SetDVRMessCallBack(null);
        MethodTrace.exit(15566);
    }

    @Override
    public void OnSetNewDevConfigResult(int result) {
        MethodTrace.enter(15568);
        // Ends the wait started by requestImageConfig whatever the result. A toast appears only
        // for -2147483623; other non-zero results give no message.
        viewRef.get().hideProgressDialog();
        if (result != 0 && result == -2147483623) {
            viewRef.get().showToastInfo(ProviderFactory.getDmssMainProvider().getErrorText(viewRef.get().getContextInfo(), result, ""), 0);
        }
        MethodTrace.exit(15568);
    }

    @Override
    public void OnQueryNewSystemInfoResult(int errorCode, int pDataLen, Object paramObj) {
    }

    @Override
    public void onGetNewDevConfigResult(int seq, int errorCode, Object paramObj) {
        MethodTrace.enter(15567);
        // A non-zero seq is handled as an error code: its text is shown and the flow stops without
        // a write-back.
        if (seq != 0) {
            viewRef.get().hideProgressDialog();
            viewRef.get().showToastInfo(ProviderFactory.getDmssMainProvider().getErrorText(viewRef.get().getContextInfo(), seq, ""), 0);
            MethodTrace.exit(15567);
            return;
        }

        // Any other result type means the device cannot report image info.
        if (!(paramObj instanceof NET_VIDEOIN_IMAGE_INFO)) {
            viewRef.get().hideProgressDialog();
            viewRef.get().showToastInfo(StringIds.common_msg_dev_not_supported, 0);
            MethodTrace.exit(15567);
            return;
        }

        NET_VIDEOIN_IMAGE_INFO imageInfo = (NET_VIDEOIN_IMAGE_INFO) paramObj;
        // Edits the fetched info in place. 9 toggles mirror, 10 toggles flip, 14 toggles both, 15
        // resets mirror, flip and rotation to 0, and any other value writes the info back
        // unchanged.
        switch (configItem) {
            case 9: {
                imageInfo.bMirror = !imageInfo.bMirror;
                break;
            }
            case 10: {
                imageInfo.bFlip = !imageInfo.bFlip;
                break;
            }
            case 14: {
                imageInfo.bMirror = !imageInfo.bMirror;
                imageInfo.bFlip = !imageInfo.bFlip;
                break;
            }
            case 15: {
                imageInfo.bMirror = false;
                imageInfo.bFlip = false;
                imageInfo.nRotate90 = 0;
                break;
            }
            // Rotation cycles around 0. Here 0 becomes 1 and any other value becomes 0. In case
            // 13, 0 becomes 2 and any other value becomes 0. For example, 13 on 1 gives 0, and a
            // second 13 gives 2.
            case 12: {
                if (2 == imageInfo.nRotate90) {
                    imageInfo.nRotate90 = 0;
                } else if (0 == imageInfo.nRotate90) {
                    imageInfo.nRotate90 = 1;
                } else {
                    imageInfo.nRotate90 = 0;
                }
                break;
            }
            case 13: {
                if (1 == imageInfo.nRotate90) {
                    imageInfo.nRotate90 = 0;
                } else if (0 == imageInfo.nRotate90) {
                    imageInfo.nRotate90 = 2;
                } else {
                    imageInfo.nRotate90 = 0;
                }
                break;
            }
            default:
                break;
        }

        // The write-back targets the window selected now, not the windowId given to
        // requestImageConfig, so a change of selection between request and reply sends the config
        // to that other window's device.
        WindowInfo wnd = PlayHelper.toWindowInfo(mDataSource.getWindowChannelInfo(mDataSource.getSelectedWindowIndex()));
        Device device = PlayHelper.getDevice(wnd);
        // Uses the same config id 1302 as the read. The callback is set again before the write so
        // ConfigManager reports back to this object.
        ConfigManager.instance().setCallback(this);
        ConfigManager.instance().setNewDevConfigAsync3(device, errorCode, 1302, imageInfo);

        MethodTrace.exit(15567);
    }

    /**
     * Image (media) change of a window: mirror 9, flip 10, rotate 12/13, both 14, reset 15.
     */
    public void updateMedia(int windowId, int configItem) {
        // Passes the values on unchanged; configItem is not checked here.
        requestImageConfig(windowId, configItem);
    }

    /**
     * First step of an image change: records the operation, shows the wait dialog, and starts an
     * asynchronous read of config 1302 into a fresh image-info object for the window's device and
     * channel.
     */
    public void requestImageConfig(int windowId, int configItem) {
        MethodTrace.enter(15563);
        this.configItem = configItem;
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);

        WindowInfo window = PlayHelper.toWindowInfo(mDataSource.getWindowChannelInfo(windowId));
        Device device = PlayHelper.getDevice(window);
        NET_VIDEOIN_IMAGE_INFO imageInfo = new NET_VIDEOIN_IMAGE_INFO();

        // The callback is set before the request starts, so the reply is routed to this object.
        ConfigManager.instance().setCallback(this);
        ConfigManager.instance().getNewDevConfigAsync3(viewRef.get().getContextInfo(), device, window.getChannelNum(), 1302, imageInfo);
        MethodTrace.exit(15563);
    }

}
