/*
 * Routes a page's playback commands to one of two PlayerActions implementations,
 * PlaybackRecordPresenter or PlaybackPresenter, held in currentPlayer. Most commands first call an
 * ensure helper, which picks the class from the window's camera parameters, from an isDevice flag
 * or directly. The helper builds a new player with the same view, presenter, window controller and
 * model only when the current one has another class, so repeated calls of one kind reuse a single
 * instance. The window controller supplies channel info, window state and recording, and
 * checkRecordSpace turns storage and record results into 2000, 2002 or 2003.
 */
package app.playback.control;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import java.lang.ref.WeakReference;
import java.util.Date;

import app.play.download.PreviewDataSource;
import playback.control.PlayerActions;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class PlayPresenter<T extends IBaseView, M extends PreviewDataSource> implements app.play.control.PlayInteractor {

    Handler handler;
    PlayController windowManager;
    Context context;
    M model;
    protected WeakReference<T> viewRef;
    IBasePresenter presenter;
    /**
     * Stays null until an ensure helper runs. stopPlayback and stopWindow tolerate null, while
     * playbackByTime does not.
     */
    PlayerActions currentPlayer;

    public PlayPresenter(WeakReference<T> view, IBasePresenter presenter, PlayController windowManager, M model) {
        MethodTrace.enter(28170);
        handler = new Handler();
        this.windowManager = windowManager;
        context = ProviderFactory.getAppProvider().getAppContext();
        this.model = model;
        viewRef = view;
        this.presenter = presenter;
        MethodTrace.exit(28170);
    }

    /**
     * The checks run in order (SD card present, then free space, then startRecord), so recording
     * is tried only after both storage checks pass. Example: card present, space free, startRecord
     * returns -1, result 2003; no card at all, result 2002 without touching startRecord.
     */
    private int checkRecordSpace(int index, String originalName, boolean isDevice) {
        MethodTrace.enter(28177);
        if (!SDCardUtil.hasSDCardExist()) {
            MethodTrace.exit(28177);
            return 2002;
        }
        if (!SDCardUtil.hasEnoughFreeSpace()) {
            MethodTrace.exit(28177);
            return 2003;
        }

        // The record file paths come from the main provider for this name and device flag, and
        // they go unchanged to the window controller.
        String[] path = ProviderFactory.getDmssMainProvider().getRecordFilePaths(originalName, isDevice);
        if (windowManager.startRecord(index, path, isDevice) != 0) {
            MethodTrace.exit(28177);
            return 2003;
        }
        MethodTrace.exit(28177);
        return 2000;
    }

    /**
     * PlaybackRecordPresenter when PlayHelper.needRecordPlayer accepts the window's cameraParam,
     * otherwise PlaybackPresenter.
     */
    private void ensurePlayerForWindow(int winIndex) {
        MethodTrace.enter(28171);
        if (PlayHelper.needRecordPlayer(windowManager.getWindowChannelInfo(winIndex).cameraParam, context)) {
            if (currentPlayer == null || (currentPlayer != null && !(currentPlayer instanceof PlaybackRecordPresenter))) {
                currentPlayer = new PlaybackRecordPresenter<>(viewRef, presenter, windowManager, model);
            }
        } else {
            if (currentPlayer == null || (currentPlayer != null && !(currentPlayer instanceof PlaybackPresenter))) {
                currentPlayer = new PlaybackPresenter<>(viewRef, presenter, windowManager, model);
            }
        }
        MethodTrace.exit(28171);
    }

    /**
     * Same replacement rule keyed on the flag alone: true selects PlaybackRecordPresenter, false
     * selects PlaybackPresenter.
     */
    private void ensurePlayerForMode(boolean isDevice) {
        MethodTrace.enter(28173);
        if (isDevice) {
            if (currentPlayer == null || (currentPlayer != null && !(currentPlayer instanceof PlaybackRecordPresenter))) {
                currentPlayer = new PlaybackRecordPresenter<>(viewRef, presenter, windowManager, model);
            }
        } else {
            if (currentPlayer == null || (currentPlayer != null && !(currentPlayer instanceof PlaybackPresenter))) {
                currentPlayer = new PlaybackPresenter<>(viewRef, presenter, windowManager, model);
            }
        }
        MethodTrace.exit(28173);
    }

    /**
     * The player is chosen before building WindowInfo, so startPlayWindow goes to the class
     * matching this window's camera.
     */
    public void playWindow(int winIndex) {
        MethodTrace.enter(28187);
        ensurePlayerForWindow(winIndex);
        final WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(winIndex));
        currentPlayer.startPlayWindow(winIndex, windowInfo);
        MethodTrace.exit(28187);
    }

    /**
     * Releases through the current player only, and does nothing when none exists yet.
     * currentPlayer keeps its instance afterwards.
     */
    public void stopPlayback() {
        MethodTrace.enter(28182);
        if (currentPlayer != null) {
            currentPlayer.release2();
        }
        MethodTrace.exit(28182);
    }

    /**
     * The window update is posted to the handler, but the player call below runs at once. When
     * this method is called on the handler's own thread, the posted update runs only after
     * startPlaybackByTime has been forwarded.
     */
    public void playbackByTime(final int index, final Date selectPiece, final Date nextClicked, final int type,final int cacheId) {
        MethodTrace.enter(28179);
        handler.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(4229);
                // The window is marked PLAYING before the custom-view check, so the state changes
                // even when the window has no custom view.
                windowManager.updateWindowState(PlayHelper.WinState.PLAYING, index);
                if (windowManager.getCustomView(index) != null) {
                    WindowInfo info = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(index));
                    String channelName;
                    // The device port serves as the channel name, and it is empty when the window
                    // carries no device info.
                    if (info.getDeviceInfo() != null) {
                        channelName = info.getDeviceInfo().getPort();
                    } else {
                        channelName = "";
                    }
                    // Ids of 1000000 and up count as cloud devices, as in checkDeviceState.
                    // Example: "1000005" gives true and "42" gives false. A non-numeric id makes
                    // parseInt throw NumberFormatException on the handler thread.
                    String backgroundPath = PlayHelper.getThumbnailPath(info.getDeviceKey(), info.getChannelNum(), (Integer.parseInt(info.getDeviceId()) >= 1000000), PlayHelper.getDeviceType(info.getDeviceInfo()), channelName);
                    // A thumbnail path without a file on disk is replaced by an empty path before
                    // it reaches the view.
                    if (!FileUtils.isExistFile(backgroundPath)) {
                        backgroundPath = "";
                    }
                    windowManager.getCustomView(index).setBackgroundPath(backgroundPath);
                    windowManager.getCustomView(index).refreshBackground();
                }
                MethodTrace.exit(4229);
            }
        });
        // No null check: an earlier call must already have set currentPlayer, or this throws
        // NullPointerException.
        currentPlayer.startPlaybackByTime(index, selectPiece, nextClicked, type,cacheId);
        MethodTrace.exit(28179);
    }

    /**
     * isDevice only selects the player class and is not forwarded to it.
     */
    public void startPlayback(Device device, int channel, boolean isDevice, int streamType, int recordType, String downLoadPath) {
        MethodTrace.enter(28192);
        ensurePlayerForMode(isDevice);
        currentPlayer.startPlayback(device, channel, streamType, recordType, downLoadPath);
        MethodTrace.exit(28192);
    }

    /**
     * The result is only windowManager.isFishEyeStream for this index, with nothing else about the
     * window checked.
     */
    public boolean isWindowOpened(int index) {
        MethodTrace.enter(28191);
        boolean needClear = windowManager.isFishEyeStream(index);
        MethodTrace.exit(28191);
        return needClear;
    }

    /**
     * isDown is forwarded as the player's isStart argument.
     */
    public void controlPtz(int index, PTZDispatcher.PtzOperationType operationType, boolean isDown, boolean showToast) {
        MethodTrace.enter(28186);
        ensurePlayerForWindow(index);
        WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(index));
        currentPlayer.controlPtz(operationType, isDown, windowInfo, showToast);
        MethodTrace.exit(28186);
    }

    /**
     * playModeWhenSetting serves as the window index when choosing the player and is then
     * forwarded unchanged as the mode.
     */
    public void setPlayMode(int playModeWhenSetting, boolean isDevice, int lastStreamType, boolean restorePlayMode) {
        MethodTrace.enter(28189);
        ensurePlayerForWindow(playModeWhenSetting);
        currentPlayer.setPlayMode(playModeWhenSetting, isDevice, lastStreamType, restorePlayMode);
        MethodTrace.exit(28189);
    }

    /**
     * prepareFile runs on the chosen player before the storage checks, so it still runs when those
     * checks return 2002 or 2003. The window's channel number goes in the streamType position.
     */
    public int prepareDownload(int index, WindowInfo windowInfo, String originalName, boolean isDevice) {
        MethodTrace.enter(28176);
        ensurePlayerForWindow(index);
        currentPlayer.prepareFile(windowInfo.getFilePath(), windowInfo.getChannelNum(), context);
        int type = checkRecordSpace(index, originalName, isDevice);
        MethodTrace.exit(28176);
        return type;
    }

    /**
     * The page presenter's name for isWindowOpened: whether the window plays a fish-eye stream.
     */
    public boolean isFishEyeStream(int index) {
        return isWindowOpened(index);
    }

    /**
     * The page presenter's name for prepareDownload: starts the local recording of a window and
     * returns 2000, 2002 (no SD card) or 2003 (no space or the record did not start).
     */
    public int startRecord(int index, WindowInfo windowInfo, String originalName, boolean isDevice) {
        return prepareDownload(index, windowInfo, originalName, isDevice);
    }

    /**
     * Does nothing when no player has been created.
     */
    public void stopWindow(int index) {
        MethodTrace.enter(28184);
        if (currentPlayer != null) {
            currentPlayer.stopWindow(index);
        }
        MethodTrace.exit(28184);
    }

    /**
     * The dialog is shown only for cloud devices that PlayHelper reports as on a broken wlan.
     * Example: id 1000042 looks up cloud device 42, and platform 2 makes isDevice true, which
     * selects PlaybackRecordPresenter. Ids below 1000000 look up a local device but always return
     * at the next check, because isWlanBreak stays false for them.
     */
    public void checkDeviceState(int index) {
        MethodTrace.enter(28190);
        final WindowInfo windowInfo = PlayHelper.toWindowInfo(windowManager.getWindowChannelInfo(index));
        if (windowInfo == null || windowInfo.getDeviceInfo() == null) {
            MethodTrace.exit(28190);
            return;
        }

        int deviceId = windowInfo.getDeviceInfo().getId();
        Device device = null;
        boolean isWlanBreak = false;
        boolean isDevice = false;
        // ids from 1000000 up are cloud devices
        if (deviceId >= 1000000) {
            deviceId = deviceId - 1000000;
            DeviceEntity deviceEntity = model.getCloudDevice(deviceId);
            isWlanBreak = PlayHelper.isWlanBreak(deviceEntity);
            if (deviceEntity != null) {
                isDevice = (deviceEntity.getDevPlatform() == 2);
                device = deviceEntity.toDevice();
            }
        } else {
            device = model.getDevice(deviceId);
        }
        // The method stops here when no device was found or the link is not broken, before any
        // player is created or replaced.
        if (device == null || !isWlanBreak) {
            MethodTrace.exit(28190);
            return;
        }
        ensurePlayerForMode(isDevice);
        currentPlayer.showWindowDialog(windowInfo, isDevice);
        MethodTrace.exit(28190);
    }

    /**
     * Forces PlaybackPresenter whatever the window or mode, for callers such as playbackByTime and
     * stopWindow that select no player themselves.
     */
    public void ensureNormalPlayer() {
        MethodTrace.enter(28175);
        if (currentPlayer == null || (currentPlayer != null && !(currentPlayer instanceof PlaybackPresenter))) {
            currentPlayer = new PlaybackPresenter<>(viewRef, presenter, windowManager, model);
        }
        MethodTrace.exit(28175);
    }

    /**
     * Forces PlaybackRecordPresenter under the same replace-only-on-class-change rule.
     */
    public void ensureFishEyePlayer() {
        MethodTrace.enter(28174);
        if (currentPlayer == null || (currentPlayer != null && !(currentPlayer instanceof PlaybackRecordPresenter))) {
            currentPlayer = new PlaybackRecordPresenter<>(viewRef, presenter, windowManager, model);
        }
        MethodTrace.exit(28174);
    }

}
