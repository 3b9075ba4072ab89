/*
 * Gives an Android video player one per-window API by forwarding to a PlayManagerProxy for
 * streams, cameras and records, and to a PlayWindow for rendering, toolbar and overlay widgets.
 * Most methods wrap one forward call in MethodTrace enter/exit calls with a fixed id. The
 * constructor creates the proxy, and init later gives it the context, the split modes and the
 * PlayWindow. playSingle sets up a DirectRTCamera before starting its stream, closeWindow tears a
 * window down in a set order, and updateWindowState with adjustOverlaySize decides which cell
 * buttons show and how large they are. A block of aliases near the end forwards to the main
 * members under the names other callers use.
 */
package app.playback.control;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.dahua.dhplaycomponent.IMediaPlayListener;
import com.android.dahua.dhplaycomponent.IOperationListener;
import com.android.dahua.dhplaycomponent.IPTZListener;
import com.android.dahua.dhplaycomponent.PlayManagerProxy;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DirectRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.common.log.Logger;
import com.lorreno.common.play.PlayManager;
import com.mm.android.mobilecommon.mm.db.TcpRelayCache;
import com.mm.android.playmodule.base.BaseCustomView;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import app.res.strings2.DrawableIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Keeps no per-window state of its own: flags live in the PlayWindow, while cameras, records and
 * played status live in the proxy, all addressed by window index.
 */
public class PlayController {

    /**
     * Held from construction until init, which hands it to the proxy.
     */
    Context             context;

    /**
     * 播放管理代理
     */
    PlayManagerProxy playManagerProxy;

    /**
     * Android 视图
     */
    PlayWindow playWindow;

    /**
     * The proxy is created here but only gets its context and window in init. When the app
     * provider reports play logging as enabled, it raises the player SDK and common Logger levels
     * using the fixed arguments shown.
     */
    public PlayController(Context context, PlayWindow playWindow) {
        MethodTrace.enter(22861);
        this.context = context;
        this.playManagerProxy = new PlayManagerProxy();
        this.playWindow = playWindow;
        if (ProviderFactory.getAppProvider().isPlayLogEnabled()) {
            this.playWindow.setPlaySDKLog(0, 6);
            Logger.setLogLevel(5, "");
        }
        MethodTrace.exit(22861);
    }

    /**
     * Returns null when the proxy has no custom view for the window. Otherwise it stamps the view
     * with the window index and this controller on every call, so the view can call back into this
     * class. The cast throws ClassCastException if the stored view is not a BaseCustomView.
     */
    public BaseCustomView getCustomView(int winIndex) {
        MethodTrace.enter(22945);
        BaseCustomView view = (BaseCustomView) playManagerProxy.getCustomView(winIndex);
        if (view != null) {
            view.setWinIndex(winIndex);
            view.setPlayManager(this);
        }

        MethodTrace.exit(22945);
        return view;

    }

    /**
     * Binds the proxy to the context, the custom and maximum split modes and the PlayWindow, then
     * sets the proxy's request timeout to 40 (in the proxy's own unit) and turns off its progress
     * display.
     */
    public void init(int cutomSpliteMode, int maxSpliteMode) {
        MethodTrace.enter(22862);
        playManagerProxy.init(context, cutomSpliteMode, maxSpliteMode, playWindow);
        playManagerProxy.setRequestTimeOut(40);
        playManagerProxy.setShowProgress(false);
        MethodTrace.exit(22862);
    }

    /**
     * Hides the custom view's help first. If the window's info holds a DirectRTCamera, it
     * refreshes that camera's TCP relay flag and adds the camera and its extended attributes again
     * before the proxy plays. For other camera types, or when there is no WindowInfo, it goes
     * straight to proxy.playSingle with the camera already stored.
     */
    public void playSingle(int winIndex) {
        MethodTrace.enter(22872);
        // When the window has no custom view, the help step is skipped.
        if (getCustomView(winIndex) != null)
            getCustomView(winIndex).setHelpVisible(false);
        WindowChannelInfo info = getWindowChannelInfo(winIndex);
        WindowInfo windowInfo = PlayHelper.getWindowInfo(info);
        if (windowInfo != null) {
            if (windowInfo.getCameraInfo().cameraParam != null) {
                Camera camera = windowInfo.getCameraInfo().cameraParam;
                if (camera instanceof DirectRTCamera) {
                    DirectRTCamera directRTCamera = (DirectRTCamera) camera;
                    // The relay flag is read from TcpRelayCache by device id on every play, so a
                    // relay entry cached after the camera was first added is used on the next
                    // playSingle.
                    directRTCamera.getCameraParam().getLoginExtInfo().setIsTcpRelay(TcpRelayCache.newInstance().getTcpRelayInfoByDeviceId(windowInfo.getDeviceId()));
                    // Going through addCamera also applies the hard or soft decode setting to this
                    // window again.
                    addCamera(winIndex, directRTCamera);
                    addExtendedAttributes(windowInfo.getExtendedAttributes());
                }
            }
        }
        playManagerProxy.playSingle(winIndex);
        MethodTrace.exit(22872);
    }

    public void seekByTime(int winIndex, long time) {
        MethodTrace.enter(22878);
        playManagerProxy.seekByTime(winIndex, time);
        MethodTrace.exit(22878);
    }

    public int appendRecFile(int winIndex, String filePath) {
        MethodTrace.enter(22873);
        int result = playManagerProxy.appendRecFile(winIndex, filePath);
        MethodTrace.exit(22873);
        return result;
    }

    public void setFormat(int winIndex, int format) {
        MethodTrace.enter(22874);
        playManagerProxy.setFormat(winIndex, format);
        MethodTrace.exit(22874);
    }

    public void playCurpage() {
        MethodTrace.enter(22875);
        playManagerProxy.playCurpage();
        MethodTrace.exit(22875);
    }

    public void pauseAsync(int winIndex) {
        MethodTrace.enter(22876);
        playManagerProxy.pauseAsync(winIndex);
        MethodTrace.exit(22876);
    }

    /**
     * The window's asynchronous resume runs only when the proxy's resume returns 1. Any other
     * result leaves the render side as it was.
     */
    public void resumePlay(int winIndex) {
        MethodTrace.enter(22877);
        if (playManagerProxy.resume(winIndex) == 1) {
            playWindow.resumeAsync(winIndex);
        }
        MethodTrace.exit(22877);
    }

    /**
     * After the proxy stops the stream, the refresh and open icons of the window are sized again
     * for the current split mode.
     */
    public void stopSingle(int winIndex) {
        MethodTrace.enter(22879);
        playManagerProxy.stopSingle(winIndex);
        adjustOverlaySize(winIndex);
        MethodTrace.exit(22879);
    }

    public void stopAll() {
        MethodTrace.enter(22880);
        playManagerProxy.stopAll();
        MethodTrace.exit(22880);
    }

    public WindowChannelInfo getWindowChannelInfo(int winIndex) {
        MethodTrace.enter(22881);
        WindowChannelInfo info = playManagerProxy.getWindowChannelInfo(winIndex);
        MethodTrace.exit(22881);
        return info;
    }

    public boolean isStreamPlayed(int winIndex) {
        MethodTrace.enter(22882);
        boolean played = playManagerProxy.isStreamPlayed(winIndex);
        MethodTrace.exit(22882);
        return played;
    }

    /**
     * recordFileName needs at least two entries: index 1 becomes the window's recordSnapshotPath
     * flag, and the whole array goes to the proxy. A shorter array throws
     * ArrayIndexOutOfBoundsException after the flash has already started.
     */
    public int startRecord(int winIndex, String recordFileName[], boolean isSdk) {
        MethodTrace.enter(22885);
        // The record button starts flashing before the proxy call, and the proxy's result is not
        // checked here.
        startToolbarBtnFlash(winIndex, PlayHelper.FlashBtn.record.ordinal(), FlashMode.Normal);
        playWindow.addFlag(winIndex, "recordSnapshotPath", recordFileName[1]);
        // isSdk true picks DAV and false picks MP4. The proxy receives the enum's ordinal, not the
        // enum itself.
        PlayManager.RECORD_TYPE recordType;
        if (isSdk){
            recordType = PlayManager.RECORD_TYPE.RECORDER_TYPE_DAV;
        }else {
            recordType = PlayManager.RECORD_TYPE.RECORDER_TYPE_MP4;
        }
        int result = playManagerProxy.startRecord(winIndex, recordFileName, recordType.ordinal());

        MethodTrace.exit(22885);
        return result;
    }

    /**
     * Stops the proxy record, then stops the record button flash, passing FlashMode.Shining.
     * closeWindow calls this on every close, whether or not a record is running.
     */
    public void stopRecord(int winIndex) {
        MethodTrace.enter(22887);
        playManagerProxy.stopRecord(winIndex);
        stopToolbarBtnFlash(winIndex, PlayHelper.FlashBtn.record.ordinal(), FlashMode.Shining);
        MethodTrace.exit(22887);
    }

    public boolean isRecording(int winIndex) {
        MethodTrace.enter(22886);
        boolean recordStatus = playManagerProxy.isRecording(winIndex);
        MethodTrace.exit(22886);
        return recordStatus;
    }

    /**
     * After audio opens, it applies the stored speech-enhance level minus one, with the window
     * index as the first argument. For example, a stored level of 3 is passed as 2.
     */
    public void openAudio(int winIndex) {
        MethodTrace.enter(22890);
        playManagerProxy.openAudio(winIndex);
        setSEnhanceMode(winIndex, ProviderFactory.getLocalDataProvider().getSEnhanceLevel() - 1);
        MethodTrace.exit(22890);
    }

    public void closeAudio(int winIndex) {
        MethodTrace.enter(22891);
        playManagerProxy.closeAudio(winIndex);
        MethodTrace.exit(22891);
    }

    public void closeAllAudio() {
        MethodTrace.enter(22892);
        playWindow.closeAllAudio();
        MethodTrace.exit(22892);
    }

    public boolean isOpenAudio(int winIndex) {
        MethodTrace.enter(22893);
        boolean audioStatus = playManagerProxy.isOpenAudio(winIndex);
        MethodTrace.exit(22893);
        return audioStatus;
    }

    public void setIdentity(int winIndex) {
        MethodTrace.enter(22895);
        playWindow.setIdentity(winIndex);
        MethodTrace.exit(22895);
    }

    public float getScale(int winIndex) {
        MethodTrace.enter(22894);
        float scale = playWindow.getScale(winIndex);
        MethodTrace.exit(22894);
        return scale;
    }

    public void setEZoomEnable(int winIndex, boolean enable) {
        MethodTrace.enter(22896);
        playManagerProxy.setEZoomEnable(winIndex, enable);
        MethodTrace.exit(22896);
    }

    /**
     * When the proxy reports false, meaning fisheye was not enabled, electronic zoom is switched
     * on for the window instead. The proxy's answer is returned in both cases.
     */
    public boolean enableFishEye(int winIndex) {
        MethodTrace.enter(22897);
        boolean isFishEye = playManagerProxy.enableFishEye(winIndex);
        if (!isFishEye) {
            playWindow.enableEZoom(winIndex);
        }

        MethodTrace.exit(22897);
        return isFishEye;
    }

    public void disableFishEye(int winIndex) {
        MethodTrace.enter(22898);
        playManagerProxy.disableFishEye(winIndex);
        MethodTrace.exit(22898);
    }

    public boolean fishEyeSetOptInfo(int winIndex, int fishEyeStyle, int posNum) {
        MethodTrace.enter(22899);
        boolean setok = playManagerProxy.fishEyeSetOptInfo(winIndex, fishEyeStyle, posNum);
        MethodTrace.exit(22899);
        return setok;
    }

    public void setPTZEnable(int winindex, boolean enable) {
        MethodTrace.enter(22900);
        playManagerProxy.setPTZEnable(winindex, enable);
        MethodTrace.exit(22900);
    }

    public void setResumeFlag(int winIndex, boolean toResume) {
        MethodTrace.enter(22902);
        if (playManagerProxy != null) {
            playManagerProxy.setResumeFlag(winIndex, toResume);
        }
        MethodTrace.exit(22902);
    }

    public void maximizeWindow(int winIndex) {
        MethodTrace.enter(22901);
        playManagerProxy.maximizeWindow(winIndex);
        MethodTrace.exit(22901);
    }

    public void resumeWindow(int winIndex) {
        MethodTrace.enter(22904);
        playManagerProxy.resumeWindow(winIndex);
        MethodTrace.exit(22904);
    }

    /**
     * Returns 1 while the PlayWindow has a maximized window, so callers see a single cell.
     * Otherwise it returns the proxy's split mode unchanged.
     */
    public int getDisplayedSplitMode() {
        MethodTrace.enter(22905);
        if (playWindow.isWindowMaximized()) {
            MethodTrace.exit(22905);
            return 1;
        } else {
            int mode = getSpliteMode();
            MethodTrace.exit(22905);
            return mode;
        }
    }

    /**
     * The first proxy argument is fixed at 0, and the caller's mode goes in second.
     */
    public void setSplitMode(int splitmode) {
        MethodTrace.enter(22906);
        playManagerProxy.setSplitMode(0, splitmode);
        MethodTrace.exit(22906);
    }

    public int getSpliteMode() {
        MethodTrace.enter(22907);
        int mode = playManagerProxy.getSpliteMode();
        MethodTrace.exit(22907);
        return mode;
    }

    public boolean isWindowMax(int winIndex) {
        MethodTrace.enter(22908);
        boolean isWindowMax = playManagerProxy.isWindowMax(winIndex);
        MethodTrace.exit(22908);
        return isWindowMax;
    }

    public int getSelectedWindowIndex() {
        MethodTrace.enter(22909);
        int index = playManagerProxy.getSelectedWindowIndex();
        MethodTrace.exit(22909);
        return index;
    }

    /**
     * PlayConstants.SELECTED_WINDOW_INDEX is a placeholder that is replaced by the PlayWindow's
     * selected index, so callers can target the current selection without looking it up.
     */
    public void startToolbarBtnFlash(int winIndex, int btnIndex, FlashMode flashMode) {
        MethodTrace.enter(22888);
        if (winIndex == PlayConstants.SELECTED_WINDOW_INDEX) {
            winIndex = playWindow.getSelectedWindowIndex();
        }
        playWindow.startToolbarBtnFlash(winIndex, btnIndex, flashMode);
        MethodTrace.exit(22888);
    }

    /**
     * Resolves the selected-window placeholder the same way startToolbarBtnFlash does.
     */
    public void stopToolbarBtnFlash(int winIndex, int btnIndex, FlashMode flashMode) {
        MethodTrace.enter(22889);
        if (winIndex == PlayConstants.SELECTED_WINDOW_INDEX)
            winIndex = playWindow.getSelectedWindowIndex();
        playWindow.stopToolbarBtnFlash(winIndex, btnIndex, flashMode);
        MethodTrace.exit(22889);
    }

    public void showToolbarImage(int winIndex, int btnIndex, String flag) {
        MethodTrace.enter(22938);
        playWindow.showToolbarImage(winIndex, btnIndex, flag);
        MethodTrace.exit(22938);
    }

    /**
     * Position is the cell slot used for paging (see isInCurrentPage). getWindowIndexByPosition
     * maps a position back to a window index.
     */
    public int getWinPosition(int winIndex) {
        MethodTrace.enter(22915);
        int pos = playWindow.getWinPosition(winIndex);
        MethodTrace.exit(22915);
        return pos;
    }

    public int getWindowIndexByPosition(int winPosition) {
        MethodTrace.enter(22916);
        int index = playManagerProxy.getWindowIndexByPosition(winPosition);
        MethodTrace.exit(22916);
        return index;
    }

    public int getCurrentPage() {
        MethodTrace.enter(22917);
        int currentPage = playManagerProxy.getCurrentPage();
        MethodTrace.exit(22917);
        return currentPage;
    }

    public int getPageCellNumber() {
        MethodTrace.enter(22918);
        int cellNumber = playManagerProxy.getPageCellNumber();
        MethodTrace.exit(22918);
        return cellNumber;
    }

    public int getPageCount() {
        MethodTrace.enter(22919);
        int pageCount = playManagerProxy.getPageCount();
        MethodTrace.exit(22919);
        return pageCount;
    }

    public void notifyPTZEvent(int fromPosition, Direction direction) {
        MethodTrace.enter(22920);
        playWindow.notifyPTZEvent(fromPosition, direction);
        MethodTrace.exit(22920);
    }

    public void setOnMediaPlayListener(IMediaPlayListener mediaPlayListener) {
        MethodTrace.enter(22867);
        playManagerProxy.setOnMediaPlayListener(mediaPlayListener);
        MethodTrace.exit(22867);
    }

    /**
     * Audio on every window is closed before the proxy drops all cameras.
     */
    public void removeAllCameras() {
        MethodTrace.enter(22955);
        playWindow.closeAllAudio();
        playManagerProxy.removeAllCamera();
        MethodTrace.exit(22955);
    }

    /**
     * Tears down in this order: stream, record and record flash, camera, audio, then NORMAL state
     * and a custom view reset. Both stopSingle and the NORMAL state call adjustOverlaySize, so the
     * icons are sized twice on each close.
     */
    public void closeWindow(int winIndex) {
        MethodTrace.enter(22959);
        stopSingle(winIndex);
        stopRecord(winIndex);
        playManagerProxy.removeCamera(winIndex);
        playWindow.stopAudio(winIndex);
        // NORMAL shows the open button and hides the render surface, which leaves the cell ready
        // for a new camera.
        updateWindowState(PlayHelper.WinState.NORMAL, winIndex);
        if (getCustomView(winIndex) != null) {
            getCustomView(winIndex).resetAll();
        }
        MethodTrace.exit(22959);
    }

    public int getPlayerStatus(int winIndex) {
        MethodTrace.enter(22929);
        int status = playWindow.getPlayerStatus(winIndex);
        MethodTrace.exit(22929);
        return status;
    }

    public void setFreezeMode(boolean freeze) {
        MethodTrace.enter(22958);
        playManagerProxy.setFreezeMode(freeze);
        MethodTrace.exit(22958);
    }

    /**
     * Every add applies the decode engine again from local settings: 1 when hard decoding is
     * enabled, otherwise 0. Because of this, a camera that replaces another in a window still
     * follows the user's setting.
     */
    public void addCamera(int winIndex, Camera camera) {
        MethodTrace.enter(22863);

        playManagerProxy.addCamera(winIndex, camera);
        setDecodeEngine(winIndex, ProviderFactory.getLocalDataProvider().isHardDecodeEnabled() ? 1 : 0);
        MethodTrace.exit(22863);
    }

    /**
     * Unlike addCamera, this sets no decode engine for the added cameras.
     */
    public void addCameras(List<Camera> cameras) {
        MethodTrace.enter(22864);
        playManagerProxy.addCameras(cameras);
        MethodTrace.exit(22864);
    }

    public List<WindowChannelInfo> getAllWindowChannelInfos() {
        MethodTrace.enter(22865);
        List<WindowChannelInfo> windowChannelInfos = playManagerProxy.getAllWindowChannelInfos();
        MethodTrace.exit(22865);
        return windowChannelInfos;
    }

    public void addExtendedAttributes(HashMap<Integer, Hashtable<String, Object>> hTableMap) {
        MethodTrace.enter(22866);
        playManagerProxy.addExtandAttributeInfo(hTableMap);
        MethodTrace.exit(22866);
    }

    public void setOnOperationListener(IOperationListener onOperationListener) {
        MethodTrace.enter(22868);
        playManagerProxy.setOnOperationListener(onOperationListener);
        MethodTrace.exit(22868);
    }

    public void setOnPTZListener(IPTZListener ptzListener) {
        MethodTrace.enter(22870);
        playManagerProxy.setOnPTZListener(ptzListener);
        MethodTrace.exit(22870);
    }

    public void setDecodeEngine(int winIndex, int decodeEngine) {
        MethodTrace.enter(22933);
        playWindow.setDecodeEngine(winIndex, decodeEngine);
        MethodTrace.exit(22933);
    }

    public void setSEnhanceMode(int mode, int decodeEngine) {
        MethodTrace.enter(22934);
        playWindow.setSEnhanceMode(mode, decodeEngine);
        MethodTrace.exit(22934);
    }

    public void setToolbarImage(String flag, int resid) {
        MethodTrace.enter(22936);
        playWindow.setToolbarImage(flag, resid);
        MethodTrace.exit(22936);
    }

    public void setToolbarImageVisible(int winindex, int ResId, int visibility) {
        MethodTrace.enter(22940);
        playWindow.setToolbarImageVisible(winindex, ResId, visibility);
        MethodTrace.exit(22940);
    }

    public void setCustomView(int winIndex, BaseCustomView customView, int... customCellIndexs) {
        MethodTrace.enter(22942);
        playManagerProxy.setCustomView(winIndex, customView, customCellIndexs);
        MethodTrace.exit(22942);
    }

    public void releaseCustomView(int customViewId) {
        MethodTrace.enter(22944);
        playManagerProxy.releaseCutomView(customViewId);
        MethodTrace.exit(22944);
    }

    public void setStreamPlayed(int winIndex, boolean played) {
        MethodTrace.enter(22931);
        playManagerProxy.setStreamPlayed(winIndex, played);
        MethodTrace.exit(22931);
    }

    public void setViewProportion(int winindex, int w, int h) {
        MethodTrace.enter(22952);
        playManagerProxy.setViewProportion(winindex, w, h);
        MethodTrace.exit(22952);
    }

    public void setPlaySpeed(int winIndex, float speed) {
        MethodTrace.enter(22925);
        playManagerProxy.setPlaySpeed(winIndex, speed);
        MethodTrace.exit(22925);
    }

    public float getPlaySpeed(int winIndex) {
        MethodTrace.enter(22923);
        float speed = playManagerProxy.getPlaySpeed(winIndex);
        MethodTrace.exit(22923);
        return speed;
    }

    /**
     * Sends the caller's policy with fixed second and fourth arguments (255 and 3000), and returns
     * the window's long result unchanged.
     */
    public long setRealPlayPolicy(int winIndex, int policy) {
        MethodTrace.enter(22922);
        long result = playWindow.setRealPlayPolicy(winIndex, 255, policy, 3000);
        MethodTrace.exit(22922);
        return result;
    }

    public void playContinuousFrame(int winIndex) {
        MethodTrace.enter(22926);
        playWindow.playContinuousFrame(winIndex);
        MethodTrace.exit(22926);
    }

    public void playNextFrame(int winIndex) {
        MethodTrace.enter(22928);
        playWindow.playNextFrame(winIndex);
        MethodTrace.exit(22928);
    }

    public void startFishEye(int winIndex, float x, float y) {
        MethodTrace.enter(22949);
        playManagerProxy.startFishEye(winIndex, x, y);
        MethodTrace.exit(22949);
    }

    public void doingFishEye(int winIndex, float x, float y) {
        MethodTrace.enter(22950);
        playManagerProxy.doingFishEye(winIndex, x, y);
        MethodTrace.exit(22950);
    }

    public void endFishEye(int winIndex) {
        MethodTrace.enter(22954);
        playManagerProxy.endFisEye(winIndex);
        MethodTrace.exit(22954);
    }

    /**
     * Uninitialises the proxy first and the PlayWindow second.
     */
    public void release() {
        MethodTrace.enter(22957);
        playManagerProxy.unitPlayManager();
        playWindow.uninit();
        MethodTrace.exit(22957);
    }

    /**
     * Replaces the selected-window placeholder, and returns early when there is no PlayWindow or
     * no cell at the index. It then sets which of the wait progress, refresh, replay and open
     * overlays show, and whether the render surface shows. A null state throws
     * NullPointerException at the switch.
     */
    public void updateWindowState(PlayHelper.WinState state, int w) {
        MethodTrace.enter(22966);
        if (w == PlayConstants.SELECTED_WINDOW_INDEX) {
            w = getSelectedWindowIndex();
        }
        if ((playWindow == null) || playWindow.getWindow(w) == null) {
            MethodTrace.exit(22966);
            return;
        }
        switch (state) {
            // NONE hides every overlay and the render surface, and does not resize the icons.
            case NONE:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.getWindow(w).hideReplayBtn();
                playWindow.getWindow(w).hideOpenBtn();
                playWindow.hidePlayRander(w);
                break;
            // Only the open button shows. The render surface is hidden and the icons are sized
            // again.
            case NORMAL:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.getWindow(w).hideReplayBtn();
                playWindow.getWindow(w).showOpenBtn();
                playWindow.hidePlayRander(w);
                adjustOverlaySize(w);
                break;
            // The replay button shows over the visible render surface.
            case REPLAY:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.getWindow(w).hideOpenBtn();
                playWindow.getWindow(w).showReplayBtn();
                playWindow.showPlayRander(w);
                adjustOverlaySize(w);
                break;
            // Only the render surface shows. No icons are resized, since no button is visible.
            case PLAYING:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.getWindow(w).hideOpenBtn();
                playWindow.getWindow(w).hideReplayBtn();
                playWindow.showPlayRander(w);
                break;
            // The wait progress shows over the render surface, and every button is hidden.
            case PROGRESS:
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.getWindow(w).hideOpenBtn();
                playWindow.getWindow(w).hideReplayBtn();
                playWindow.getWindow(w).showWaitProgress();
                playWindow.showPlayRander(w);
                break;
            // Hides all overlays and the render surface, then resizes the icons.
            case SLEEP:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideOpenBtn();
                playWindow.getWindow(w).hideReplayBtn();
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.hidePlayRander(w);
                adjustOverlaySize(w);
                break;
            case REFRESH:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideOpenBtn();
                playWindow.getWindow(w).hideReplayBtn();

                // With no WindowInfo, or when isRefreshHidden is true, the refresh button stays
                // hidden while the render surface still shows.
                WindowInfo windowInfo = PlayHelper.getWindowInfo(getWindowChannelInfo(w));
                if (windowInfo != null && !windowInfo.isRefreshHidden()) {
                    playWindow.getWindow(w).showRefreshBtn();
                }
                playWindow.showPlayRander(w);
                adjustOverlaySize(w);
                break;
            // Any other state behaves like NORMAL but skips adjustOverlaySize.
            default:
                playWindow.getWindow(w).hideWaitProgress();
                playWindow.getWindow(w).hideRefreshBtn();
                playWindow.getWindow(w).hideReplayBtn();
                playWindow.getWindow(w).showOpenBtn();
                playWindow.hidePlayRander(w);
                break;
        }
        MethodTrace.exit(22966);
    }

    /**
     * Scales the refresh and open icons to their background drawable's intrinsic size divided by a
     * factor. The base factor is 1.5 in small-icon mode and 1 otherwise. A 9 or 16 split raises it
     * to 1.5, and a maximized window falls back to the base factor.
     */
    public void adjustOverlaySize(int w) {
        MethodTrace.enter(22967);
        if ((playWindow == null) || playWindow.getWindow(w) == null) {
            MethodTrace.exit(22967);
            return;
        }
        final float factor;
        // The compatible provider's small-icon mode is read on each call, so a change takes effect
        // the next time a window's state updates.
        if (ProviderFactory.getCompatibleProvider().isSmallIconMode()) {
            factor = 1.5f;
        } else {
            factor = 1f;
        }
        int spliteMode = getSpliteMode();
        float realFactor = factor;
        // 9 / 16 分屏时缩小图标，最大化窗口除外
        if (spliteMode == 9 || spliteMode == 16) {
            // In 9 and 16 splits, the factor becomes 1.5 even when small-icon mode is off.
            realFactor = 1.5f;
        }
        // Maximizing takes precedence over the split rule. For example, a maximized window in a 16
        // split with small-icon mode off uses 1, not 1.5.
        if (isWindowMax(w)) {
            realFactor = factor;
        }
        // The layout params are cast to FrameLayout.LayoutParams, so each icon's parent must be a
        // FrameLayout, or the cast throws. The results are truncated to int: a 50 px drawable at
        // factor 1.5 gets 33 px.
        final ImageView refreshView = playWindow.getWindow(w).getRefreshView();
        // An icon with no background drawable keeps its current size.
        if (refreshView.getBackground() != null) {
            android.widget.FrameLayout.LayoutParams refreshLayoutParams = (android.widget.FrameLayout.LayoutParams) refreshView.getLayoutParams();
            refreshLayoutParams.height = (int) (refreshView.getBackground().getIntrinsicHeight() / realFactor);
            refreshLayoutParams.width = (int) (refreshView.getBackground().getIntrinsicWidth() / realFactor);
            refreshView.setLayoutParams(refreshLayoutParams);
        }
        final ImageView openView = playWindow.getWindow(w).getOpenView();
        final float openFactor = realFactor;
        // The open icon's resize is posted to its message queue, so it runs after the current UI
        // work instead of right away. openFactor copies realFactor because realFactor is
        // reassigned and the Runnable needs an effectively final value.
        openView.post(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(13280);
                if (openView.getBackground() != null) {
                    android.widget.FrameLayout.LayoutParams openLayoutParams = (android.widget.FrameLayout.LayoutParams) openView.getLayoutParams();
                    openLayoutParams.height = (int) (openView.getBackground().getIntrinsicHeight() / openFactor);
                    openLayoutParams.width = (int) (openView.getBackground().getIntrinsicWidth() / openFactor);
                    openView.setLayoutParams(openLayoutParams);
                }
                MethodTrace.exit(13280);
            }
        });
        MethodTrace.exit(22967);
    }

    /**
     * Unlike addCamera, this does not apply the decode engine again.
     */
    public void onlyUpdateCameraInfo(int w, Camera camera) {
        MethodTrace.enter(22974);
        playManagerProxy.onlyUpdateCameraInfo(w, camera);
        MethodTrace.exit(22974);

    }

    public int snapShot(int winIndex, String snapShotPath, boolean isSdk) {
        MethodTrace.enter(22884);
        int result = playManagerProxy.snapShot(winIndex, snapShotPath, isSdk);
        MethodTrace.exit(22884);
        return result;
    }

    public void rewake(int winIndex) {
        MethodTrace.enter(22976);
        if (playManagerProxy != null) {
            playManagerProxy.rewake(winIndex);
        }
        MethodTrace.exit(22976);
    }

    /**
     * Returns 0 when there is no PlayWindow, and also before the view has been measured, since
     * getMeasuredHeight is 0 until then.
     */
    public int getPlayWindowHeight() {
        MethodTrace.enter(22973);
        int height = 0;
        if (playWindow != null) {
            height = playWindow.getMeasuredHeight();
        }
        MethodTrace.exit(22973);
        return height;
    }

    /**
     * 窗口位置是否在当前分页内
     */
    private boolean isInCurrentPage(int winindex) {
        MethodTrace.enter(22971);
        int pos = getWinPosition(winindex);
        int currentPage = getCurrentPage();
        int cellcount = getPageCellNumber();
        // Pages hold consecutive positions: page p covers p*cellcount up to (p+1)*cellcount, not
        // including the upper bound. With 4 cells per page on page 1, positions 4 to 7 are in
        // range and position 8 is not.
        boolean range = pos >= currentPage * cellcount && pos < (currentPage + 1) * cellcount;
        MethodTrace.exit(22971);
        return range;
    }

    /**
     * Calls made directly on the returned proxy bypass this class's tracing, flag and icon
     * handling.
     */
    public PlayManagerProxy getPlayManagerProxy() {
        return playManagerProxy;
    }

    public void setEncryptKey(int winIndex, String key) {
        MethodTrace.enter(22963);
        playManagerProxy.setEncryptKey(winIndex, key);
        MethodTrace.exit(22963);
    }

    public Object getFlag(int winIndex, Object key) {
        MethodTrace.enter(22961);
        Object obj = playWindow.getFlag(winIndex, key);
        MethodTrace.exit(22961);
        return obj;
    }

    /**
     * Flags are per-window key/value pairs kept by the PlayWindow; startRecord stores
     * recordSnapshotPath this way. The call is skipped when there is no PlayWindow.
     */
    public void addFlag(int winIndex, Object key, Object value) {
        MethodTrace.enter(22960);
        if (playWindow != null) {
            playWindow.addFlag(winIndex, key, value);
        }
        MethodTrace.exit(22960);
    }

    public boolean isOptHandleOK(int handle, String hHandle) {
        MethodTrace.enter(22964);
        boolean ok = playWindow.isOptHandleOK(handle, hHandle);
        MethodTrace.exit(22964);
        return ok;
    }

    /**
     * Throws ClassCastException if the selected window is not a CellWindow.
     */
    public CellWindow getSelectedCellWindow() {
        MethodTrace.enter(22962);
        CellWindow window = (CellWindow) playWindow.getWindow(playWindow.getSelectedWindowIndex());
        MethodTrace.exit(22962);
        return window;
    }

    /**
     * Scans windows in the proxy's list order, skips those whose position is outside the current
     * page, and returns the first whose play handle equals the given handle. Returns -1 when none
     * matches, including when the list is empty.
     */
    public int findWindowByHandle(long handle) {
        MethodTrace.enter(22970);

        // One-element arrays serve as out-parameters for the proxy. The same arrays are reused for
        // every window, and loginHandle is not read here.
        long[] playHandle = new long[1];
        long[] loginHandle = new long[1];
        List<WindowChannelInfo> infoList = getAllWindowChannelInfos();
        for (WindowChannelInfo info : infoList) {

            int windex = info.winIndex;
            // A window on another page is never matched, even when its play handle is equal.
            if (!isInCurrentPage(windex)) {
                continue;
            }
            playManagerProxy.getPlayAndLoginHandle(windex, playHandle, loginHandle);
            if (playHandle[0] == handle) {
                MethodTrace.exit(22970);
                return windex;
            }
        }
        MethodTrace.exit(22970);
        return -1;
    }


    public boolean isFishEyeStream(int winIndex) {
        MethodTrace.enter(22969);
        boolean isfish = playManagerProxy.isFishEyeStream(winIndex);
        MethodTrace.exit(22969);
        return isfish;
    }

    /**
     * First makes the speed image visible. For 1.0x it hides the image again and returns. For 0.5,
     * 0.25, 0.125, 2, 4 and 8 it registers the matching drawable under its name string, then shows
     * it by that name. Any other speed leaves the image visible with whatever it last showed.
     */
    public void setPlaybackSpeedImage(int resId, int winIndex, float speed) {
        MethodTrace.enter(22968);
        setToolbarImageVisible(resId, winIndex, View.VISIBLE);
        // Exact float equality works for these values because each one is a power of two and
        // therefore exactly representable.
        if (speed == 1.0F) {
            setToolbarImageVisible(resId, winIndex, View.GONE);
            MethodTrace.exit(22968);
            return;
        }
        int imageId;
        // setToolbarImage and showToolbarImage are linked by the same name string, so each pair
        // must use identical text.
        if (speed == 0.5F) {
            imageId = DrawableIds.playback_1_2x_h;
            setToolbarImage("R.drawable.playback_1_2x_h", imageId);
            showToolbarImage(resId, winIndex, "R.drawable.playback_1_2x_h");
        } else if (speed == 0.25F) {
            imageId = DrawableIds.playback_1_4x_h;
            setToolbarImage("R.drawable.playback_1_4x_h", imageId);
            showToolbarImage(resId, winIndex, "R.drawable.playback_1_4x_h");
        } else if (speed == 0.125F) {
            imageId = DrawableIds.playback_1_8x_h;
            setToolbarImage("R.drawable.playback_1_8x_h", imageId);
            showToolbarImage(resId, winIndex, "R.drawable.playback_1_8x_h");
        } else if (speed == 2.0F) {
            imageId = DrawableIds.playback_2x_h;
            setToolbarImage("R.drawable.playback_2x_h", imageId);
            showToolbarImage(resId, winIndex, "R.drawable.playback_2x_h");
        } else if (speed == 4.0F) {
            imageId = DrawableIds.playback_4x_h;
            setToolbarImage("R.drawable.playback_4x_h", imageId);
            showToolbarImage(resId, winIndex, "R.drawable.playback_4x_h");
        } else if (speed == 8.0F) {
            imageId = DrawableIds.playback_8x_h;
            setToolbarImage("R.drawable.playback_8x_h", imageId);
            showToolbarImage(resId, winIndex, "R.drawable.playback_8x_h");
        }
        MethodTrace.exit(22968);
    }

    // ---- names the play presenters use for the members above ----

    public Object getWindowExtra(int winIndex, String key) {
        // Like every alias below, this forwards without its own MethodTrace call; the traced
        // member it reaches records the call.
        return getFlag(winIndex, key);
    }

    public Object getWindowTag(int winIndex, String key) {
        return getFlag(winIndex, key);
    }

    public Object getTag(int winIndex, String key) {
        return getFlag(winIndex, key);
    }

    public void putWindowExtra(int winIndex, String key, Object value) {
        addFlag(winIndex, key, value);
    }

    public void setWindowTag(int winIndex, String key, Object value) {
        addFlag(winIndex, key, value);
    }

    public void setTag(int winIndex, String key, Object value) {
        addFlag(winIndex, key, value);
    }

    public int getPlayState(int winIndex) {
        return getPlayerStatus(winIndex);
    }

    public int getSelectedWinIndex() {
        return getSelectedWindowIndex();
    }

    public int getSelectedIndex() {
        return getSelectedWindowIndex();
    }

    /**
     * Selects through the proxy's setSelectWindow. The placeholder resolution used by
     * updateWindowState and the flash methods then reads the new selection.
     */
    public void setSelectedWindowIndex(int winIndex) {
        playManagerProxy.setSelectWindow(winIndex);
    }

    /**
     * Returns channel info and not a view, exactly as getWindowChannelInfo does.
     */
    public WindowChannelInfo getWindow(int winIndex) {
        return getWindowChannelInfo(winIndex);
    }

    public WindowChannelInfo getWindowCamera(int winIndex) {
        return getWindowChannelInfo(winIndex);
    }

    public List<WindowChannelInfo> getWindows() {
        return getAllWindowChannelInfos();
    }

    public List<WindowChannelInfo> getWindowChannelInfos() {
        return getAllWindowChannelInfos();
    }

    /** Whether the window's stream plays (the detect-area pages draw only then). */
    public boolean getPlayWindow(int winIndex) {
        return isStreamPlayed(winIndex);
    }

    /**
     * This is the same played check as getPlayWindow and isPlaying.
     */
    public boolean getWindowInfo(int winIndex) {
        return isStreamPlayed(winIndex);
    }

    public boolean isPlaying(int winIndex) {
        return isStreamPlayed(winIndex);
    }

    /** The window's own cover/tool view. */
    public BaseCustomView getWindowToolbar(int winIndex) {
        return getCustomView(winIndex);
    }

    public int getWindowsPerPage() {
        return getPageCellNumber();
    }

    public int getWindowIndex(int position) {
        return getWindowIndexByPosition(position);
    }

    public int getWinIndex(int position) {
        return getWindowIndexByPosition(position);
    }

    public int getWindowCell(int winIndex) {
        return getWinPosition(winIndex);
    }

    /**
     * Goes through resumePlay, so the window resumes only when the proxy's resume returns 1.
     */
    public void resume(int winIndex) {
        resumePlay(winIndex);
    }

    public void pause(int winIndex) {
        pauseAsync(winIndex);
    }

    /**
     * Goes through playSingle, so it includes the DirectRTCamera relay and camera setup.
     */
    public void startPlay(int winIndex) {
        playSingle(winIndex);
    }

    public void stop(int winIndex) {
        stopSingle(winIndex);
    }

    public void setWindowState(PlayHelper.WinState state, int winIndex) {
        updateWindowState(state, winIndex);
    }

    public void setWinState(PlayHelper.WinState state, int winIndex) {
        updateWindowState(state, winIndex);
    }

    /**
     * setCamera and replaceCamera both go through addCamera, which applies the decode setting
     * again. updateCamera below does not.
     */
    public void setCamera(int winIndex, Camera camera) {
        addCamera(winIndex, camera);
    }

    public void replaceCamera(int winIndex, Camera camera) {
        addCamera(winIndex, camera);
    }

    /**
     * Only the camera info is updated; no decode engine is set.
     */
    public void updateCamera(int winIndex, Camera camera) {
        onlyUpdateCameraInfo(winIndex, camera);
    }

    /** Leaves frame-by-frame play: the window plays on continuously. */
    public void stopFramePlay(int winIndex) {
        playContinuousFrame(winIndex);
    }

    public void exitFramePlay(int winIndex) {
        playContinuousFrame(winIndex);
    }

    /** Playback speed of a window (the type argument says which control changed it). */
    public void notifySpeed(int winIndex, int type, float speed) {
        // Only winIndex and speed are forwarded, so the type value has no effect on the call.
        setPlaySpeed(winIndex, speed);
    }

    /** Play parameters (as text) for the selected window's player. */
    public void setPlayParams(Object params) {
        // A null argument is ignored. Any other object is turned into text with String.valueOf, so
        // the player receives its toString result. The parameters always apply to the selected
        // window, because no index is taken.
        if (params != null) {
            playManagerProxy.changePlayParams(getSelectedWindowIndex(), String.valueOf(params));
        }
    }

    public void setPlayParam(Object params) {
        setPlayParams(params);
    }

    public void setPlayConfig(Object config) {
        setPlayParams(config);
    }

    public void applyExtraParam(Object params) {
        setPlayParams(params);
    }
}
