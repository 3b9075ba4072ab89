/*
 * Wraps one lazily created PlayManager and forwards playback, window layout, talk, recording, PTZ,
 * fish-eye, custom-view and decoder calls to it. Each method first tests the shared playManager
 * field. When the field is null, the call is skipped and a fixed default is returned instead: 1
 * for int status results, or false, null, -1, 0 or true depending on the method. init builds the
 * instance through createPlayManager before initializing it, and unitPlayManager tears it down and
 * clears the field, so calls made before init or after teardown have no effect. Every method
 * brackets its work with MethodTrace.enter and MethodTrace.exit calls that carry the same id on
 * each return path.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;
import android.view.SurfaceView;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * 播放管理类代理
 */
public class PlayManagerProxy {

    /**
     * The single delegate used by every method. Null means it has not been created yet or has
     * already been torn down, and each method checks for null instead of letting a
     * NullPointerException escape.
     */
    private PlayManager playManager = null;

    /**
     * Builds the delegate only when the field is null. Repeated calls, including those made by
     * both init overloads, keep the existing instance and its state instead of replacing it.
     */
    public void createPlayManager() {
        MethodTrace.enter(30002);
        if (playManager == null)
            playManager = new PlayManager();
        MethodTrace.exit(30002);
    }

    /**
     * Calls uninit on the delegate when one exists and then clears the field in either case. A
     * later init creates a brand-new PlayManager, so settings and listeners passed through the old
     * instance are not carried over by this class and must be applied again.
     */
    public void unitPlayManager() {
        MethodTrace.enter(30003);
        if (playManager != null) {
            playManager.uninit();
        }
        playManager = null;
        MethodTrace.exit(30003);
    }

    /**
     * Ensures the delegate exists and then initializes it with the context and window. Because
     * almost every other method is a no-op while the field is null, this (or the sized overload)
     * is what makes the proxy usable. Calling init twice reuses the same instance and runs its
     * init again.
     */
    public void init(Context context, PlayWindow window) {
        MethodTrace.enter(30004);
        createPlayManager();
        if (null != playManager)
            playManager.init(context, window);
        MethodTrace.exit(30004);
    }

    /**
     * Same flow as the other init, but also passes an explicit width and height to the delegate
     * unchanged, with no check that they are positive.
     */
    public void init(Context context, int width, int height, PlayWindow window) {
        MethodTrace.enter(30005);
        createPlayManager();
        if (playManager != null)
            playManager.init(context, width, height, window);
        MethodTrace.exit(30005);
    }

    public void setLogEnable(boolean enable) {
        // This and the other plain setters below are silently dropped when init has not run. They
        // only take effect if called after init, and again after any teardown and re-init.
        MethodTrace.enter(30006);
        if (playManager != null)
            playManager.setLogEnable(enable);
        MethodTrace.exit(30006);
    }

    public void setRequestTimeOut(int timeout) {
        // The timeout value is forwarded as given; no range or unit conversion happens here.
        MethodTrace.enter(30007);
        if (playManager != null)
            playManager.setRequestTimeOut(timeout);
        MethodTrace.exit(30007);
    }

    public void setToolbarHeight(int hight) {
        // The toolbar height and the three toolbar index setters that follow pass their ints
        // straight through. The proxy keeps no copy, so the values cannot be replayed after
        // re-init.
        MethodTrace.enter(30008);
        if (playManager != null)
            playManager.setToolbarHeight(hight);
        MethodTrace.exit(30008);
    }

    public void setToolBarRecordIndex(int index) {
        MethodTrace.enter(30009);
        if (playManager != null)
            playManager.setToolBarRecordIndex(index);
        MethodTrace.exit(30009);
    }

    public void setToolBarTalkIndex(int index) {
        MethodTrace.enter(30010);
        if (playManager != null)
            playManager.setToolBarTalkIndex(index);
        MethodTrace.exit(30010);
    }

    public void setToolBarAudioIndex(int index) {
        MethodTrace.enter(30011);
        if (playManager != null)
            playManager.setToolBarAudioIndex(index);
        MethodTrace.exit(30011);
    }

    public void setFreezeMode(boolean isFreezeMode) {
        // The freeze, progress, custom-stop and retain-empty flags in this group are forwarded one
        // to one to delegate methods of the same name.
        MethodTrace.enter(30012);
        if (playManager != null)
            playManager.setFreezeMode(isFreezeMode);
        MethodTrace.exit(30012);
    }

    public void setShowProgress(boolean isShowProgress) {
        MethodTrace.enter(30013);
        if (playManager != null)
            playManager.setShowProgress(isShowProgress);
        MethodTrace.exit(30013);
    }

    public void setCustomStopPlay(boolean isCustomStopPlay) {
        MethodTrace.enter(30014);
        if (playManager != null)
            playManager.setCustomStopPlay(isCustomStopPlay);
        MethodTrace.exit(30014);
    }

    public void setRetainEmpty(boolean isRetainEmptyWin) {
        MethodTrace.enter(30015);
        if (playManager != null)
            playManager.setRetainEmpty(isRetainEmptyWin);
        MethodTrace.exit(30015);
    }

    public void setCellWindowCount(int row, int column) {
        // Row and column counts go to the delegate unvalidated. Zero or negative values are not
        // rejected at this layer.
        MethodTrace.enter(30016);
        if (playManager != null)
            playManager.setCellWindowCount(row, column);
        MethodTrace.exit(30016);
    }

    public void setSplitMode(int splitmode, int logmode) {
        // Both mode ints are forwarded together in one delegate call.
        MethodTrace.enter(30017);
        if (playManager != null)
            playManager.setSplitMode(splitmode, logmode);
        MethodTrace.exit(30017);
    }

    public void setOnPTZListener(IPTZListener listener) {
        // Listener setters in this group register on the current delegate only. A listener set
        // before init is lost because there is nothing to hold it, and a re-init after
        // unitPlayManager needs it registered again.
        MethodTrace.enter(30018);
        if (playManager != null)
            playManager.setOnPTZListener(listener);
        MethodTrace.exit(30018);
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        MethodTrace.enter(30019);
        if (playManager != null)
            playManager.setOnMediaPlayListener(listener);
        MethodTrace.exit(30019);
    }

    public void setOnOperationListener(IOperationListener listener) {
        MethodTrace.enter(30020);
        if (playManager != null)
            playManager.setOnOperationListener(listener);
        MethodTrace.exit(30020);
    }

    public void setOnTalkListener(ITalkListener listener) {
        MethodTrace.enter(30021);
        if (playManager != null)
            playManager.setOnTalkListener(listener);
        MethodTrace.exit(30021);
    }

    public void setOnUserNoteListener(IUserNoteListener listener) {
        MethodTrace.enter(30022);
        if (playManager != null)
            playManager.setOnUserNoteListener(listener);
        MethodTrace.exit(30022);
    }

    public Camera getCamera(int camMode) {
        // Returns whatever camera object the delegate yields for the mode, or null before init, so
        // callers must null-check the result.
        MethodTrace.enter(30023);
        if (playManager != null) {
            Camera camera = playManager.getCamera(camMode);
            MethodTrace.exit(30023);
            return camera;
        }
        MethodTrace.exit(30023);
        return null;
    }

    public int addCamera(int windowIndex, Camera cameraItem) {
        // Returns the delegate's status code. The value 1 is also what comes back when init was
        // never called, so a result of 1 cannot by itself tell the two cases apart.
        MethodTrace.enter(30024);
        if (playManager != null) {
            int result = playManager.addCamera(windowIndex, cameraItem);
            MethodTrace.exit(30024);
            return result;
        } else { // 调用add接口前没有调用init
            MethodTrace.exit(30024);
            return 1;
        }
    }

    public int addCameras(List<Camera> cameras) {
        // The list is passed through as given. Handling of a null or empty list is left to the
        // delegate, and before init the list is ignored and 1 is returned.
        MethodTrace.enter(30025);
        if (playManager != null) {
            int result = playManager.addCameras(cameras);
            MethodTrace.exit(30025);
            return result;
        } else { // 调用add接口前没有调用init
            MethodTrace.exit(30025);
            return 1;
        }
    }

    public int addBrotherCamera(int windowIndex, Camera cameraItem) {
        // Same shape as addCamera, but it calls the delegate's addBrotherCamera for the given
        // window. It returns 1 before init.
        MethodTrace.enter(30026);
        if (playManager != null) {
            int result = playManager.addBrotherCamera(windowIndex, cameraItem);
            MethodTrace.exit(30026);
            return result;
        } else { // 调用add接口前没有调用init
            MethodTrace.exit(30026);
            return 1;
        }
    }

    public int addBrotherCameras(List<Camera> brotherCameras) {
        // List form of addBrotherCamera with the same 1-before-init result.
        MethodTrace.enter(30027);
        if (playManager != null) {
            int result = playManager.addBrotherCameras(brotherCameras);
            MethodTrace.exit(30027);
            return result;
        } else { // 调用add接口前没有调用init
            MethodTrace.exit(30027);
            return 1;
        }
    }

    public int playSingle(int windowIndex) {
        // Exposed as playSingle but forwarded to the delegate's play for one window index. It
        // returns 1 when there is no delegate.
        MethodTrace.enter(30028);
        if (playManager != null) {
            int result = playManager.play(windowIndex);
            MethodTrace.exit(30028);
            return result;
        } else { // 调用play接口前没有调用init
            MethodTrace.exit(30028);
            return 1;
        }
    }

    public int appendRecFile(int windowIndex, String fileListName) {
        // The record file list name string is forwarded for the window. It returns 1 before init.
        MethodTrace.enter(30029);
        if (playManager != null) {
            int result = playManager.appendRecFile(windowIndex, fileListName);
            MethodTrace.exit(30029);
            return result;
        } else { // 调用recfile接口前没有调用init
            MethodTrace.exit(30029);
            return 1;
        }
    }

    /**
     * 设置播放源的格式
     * 
     * @param windowIndex
     */
    public void setFormat(int windowIndex, int format) {
        // Forwards the format int for one window. Nothing is stored in the proxy, so a format set
        // before init is not applied later.
        MethodTrace.enter(30030);
        if (playManager != null)
            playManager.setFormat(windowIndex, format);
        MethodTrace.exit(30030);
    }

    /**
     * 获取某窗口的SurfaceView
     */
    public SurfaceView getIndexSurfaceView(int index) {
        MethodTrace.enter(30031);
        // Resolves the view through the delegate's getIndexView. Null comes back before init and
        // also whenever the delegate itself yields null.
        if (playManager != null) {
            SurfaceView view = playManager.getIndexView(index);
            MethodTrace.exit(30031);
            return view;
        } else {
            MethodTrace.exit(30031);
            return null;
        }
    }

    /**
     * 播放当前页的所有窗口
     */
    public void playCurpage() {
        MethodTrace.enter(30032);
        // One delegate call covers every window on the current page; the proxy does not loop over
        // windows itself.
        if (playManager != null)
            playManager.playCurPage();
        MethodTrace.exit(30032);
    }

    public int stopSingle(int windowIndex) {
        // Exposed as stopSingle but calls the delegate's stop. It returns 1 without a delegate.
        MethodTrace.enter(30033);
        if (playManager != null) {
            int result = playManager.stop(windowIndex);
            MethodTrace.exit(30033);
            return result;
        } else { // 调用stop接口前没有调用init
            MethodTrace.exit(30033);
            return 1;
        }
    }

    public void stopAll() {
        // Passes false to the delegate's stopAll, while removeAllCamera passes true to removeAll.
        // The meaning of each flag is decided inside the delegate.
        MethodTrace.enter(30034);
        if (playManager != null)
            playManager.stopAll(false);
        MethodTrace.exit(30034);
    }

    public int removeCamera(int windowIndex) {
        // removeCamera is routed to the delegate's removeStop rather than a method called remove.
        // It returns 1 before init.
        MethodTrace.enter(30035);
        if (playManager != null) {
            int result = playManager.removeStop(windowIndex);
            MethodTrace.exit(30035);
            return result;
        } else { // 调用remove接口前没有调用init
            MethodTrace.exit(30035);
            return 1;
        }
    }

    public void removeAllCamera() {
        // Always calls removeAll with true; callers have no way to choose the other flag value
        // through this proxy.
        MethodTrace.enter(30036);
        if (playManager != null)
            playManager.removeAll(true);
        MethodTrace.exit(30036);
    }

    public int resume(int windowIndex) {
        // Synchronous resume that returns the delegate's status code, or 1 before init.
        MethodTrace.enter(30037);
        if (playManager != null) {
            int result = playManager.resume(windowIndex);
            MethodTrace.exit(30037);
            return result;
        } else { // 调用resume接口前没有调用init
            MethodTrace.exit(30037);
            return 1;
        }
    }

    public void resumeAsync(int windowIndex) {
        // Asynchronous counterpart of resume. It returns nothing, so the proxy cannot report
        // whether it worked.
        MethodTrace.enter(30038);
        if (playManager != null)
            playManager.resumeAsync(windowIndex);
        MethodTrace.exit(30038);
    }

    public int pause(int windowIndex) {
        // Synchronous pause with a status code, or 1 before init.
        MethodTrace.enter(30039);
        if (playManager != null) {
            int result = playManager.pause(windowIndex);
            MethodTrace.exit(30039);
            return result;
        } else { // 调用pause接口前没有调用init
            MethodTrace.exit(30039);
            return 1;
        }
    }

    public void pauseAsync(int windowIndex) {
        // Asynchronous pause with no result; state can be read back later through isPause.
        MethodTrace.enter(30040);
        if (playManager != null)
            playManager.pauseAsync(windowIndex);
        MethodTrace.exit(30040);
    }

    /**
     * 设置播放速度
     * 
     * @param speedValue 速度值，1.0为原速,小于1.0慢放，大于1.0倍速
     */
    public void setPlaySpeed(int windowIndex, float speedValue) {
        // The float speed is passed unchanged, with no clamping of zero or negative values at this
        // layer.
        MethodTrace.enter(30041);
        if (playManager != null)
            playManager.setPlaySpeed(windowIndex, speedValue);
        MethodTrace.exit(30041);
    }

    /**
     * 获取当前播放速度
     * 
     * @param windowIndex
     * @return 速度值，未初始化时为-1.0
     */
    public float getPlaySpeed(int windowIndex) {
        MethodTrace.enter(30042);
        // Initializing to the sentinel first lets a single exit path serve both branches. A
        // negative result therefore signals that there is no delegate, not a real speed.
        float speed = -1.0f;
        if (null != playManager)
            speed = playManager.getPlaySpeed(windowIndex);
        MethodTrace.exit(30042);
        return speed;
    }

    /**
     * seek到指定时间
     * 
     * @param windowIndex 窗口索引
     * @param milliTime 时间
     */
    public void seekByTime(int windowIndex, long milliTime) {
        MethodTrace.enter(30043);
        // The millisecond time goes through as a long, unconverted.
        if (null != playManager)
            playManager.seekByTime(windowIndex, milliTime);
        MethodTrace.exit(30043);
    }

    /**
     * 改变播放参数
     * 
     * @param windowIndex 窗口索引
     * @param information 播放参数
     */
    public void changePlayParams(int windowIndex, String information) {
        MethodTrace.enter(30044);
        // The parameter string is forwarded without parsing or validation.
        if (null != playManager)
            playManager.changePlayParams(windowIndex, information);
        MethodTrace.exit(30044);
    }

    /**
     * 打开声音
     * 
     * @param windowIndex
     */
    public int openAudio(int windowIndex) {
        MethodTrace.enter(30045);
        // Returns the delegate's status, or 1 when init has not run.
        if (playManager != null) {
            int result = playManager.openAudio(windowIndex);
            MethodTrace.exit(30045);
            return result;
        } else { // 调用openaudio接口前没有调用init
            MethodTrace.exit(30045);
            return 1;
        }
    }

    /**
     * 关闭声音
     */
    public int closeAudio(int windowIndex) {
        MethodTrace.enter(30046);
        // Mirror of openAudio, with the same 1-before-init result.
        if (playManager != null) {
            int result = playManager.closeAudio(windowIndex);
            MethodTrace.exit(30046);
            return result;
        } else { // 调用closeaudio接口前没有调用init
            MethodTrace.exit(30046);
            return 1;
        }
    }

    /**
     * This overload takes no window index. It forwards to startTalkwithoutPlayWindow together with
     * the caller's talker listener, and pairs with the no-argument stopTalk.
     */
    public int startTalk(AudioBaseTalk talkParam, LCOpenSDK_TalkerListener talkerListener) {
        MethodTrace.enter(30047);
        if (playManager != null) {
            int result = playManager.startTalkwithoutPlayWindow(talkParam, talkerListener);
            MethodTrace.exit(30047);
            return result;
        } else {// 调用startTalk接口前没有调用init
            MethodTrace.exit(30047);
            return 1;
        }
    }

    public int stopTalk() {
        // Calls stopTalkwithoutPlayWindow, the counterpart of the listener-taking startTalk
        // overload, not the window-indexed stopTalk.
        MethodTrace.enter(30048);
        if (playManager != null) {
            int result = playManager.stopTalkwithoutPlayWindow();
            MethodTrace.exit(30048);
            return result;
        } else {// 调用stopTalk接口前没有调用init
            MethodTrace.exit(30048);
            return 1;
        }
    }

    public int startTalk(int windowIndex, AudioBaseTalk talkParam) {
        // Window-bound talk start through the delegate's startTalk. Stop it with stopTalk(int) on
        // the same index.
        MethodTrace.enter(30049);
        if (playManager != null) {
            int result = playManager.startTalk(windowIndex, talkParam);
            MethodTrace.exit(30049);
            return result;
        } else {// 调用startTalk接口前没有调用init
            MethodTrace.exit(30049);
            return 1;
        }
    }

    public int stopTalk(int windowIndex) {
        // Returns the delegate's status for the window, or 1 before init.
        MethodTrace.enter(30050);
        if (playManager != null) {
            int result = playManager.stopTalk(windowIndex);
            MethodTrace.exit(30050);
            return result;
        } else {// 调用stopTalk接口前没有调用init
            MethodTrace.exit(30050);
            return 1;
        }
    }

    public boolean isOptHandleOKFromTalk(int windowIndex, String handle) {
        // Returns false when there is no delegate, the same as a negative answer from the
        // delegate.
        MethodTrace.enter(30051);
        if (null != playManager) {
            boolean result = playManager.isOptHandleOKFromTalk(windowIndex, handle);
            MethodTrace.exit(30051);
            return result;
        }
        MethodTrace.exit(30051);
        return false;
    }

    public int startRecord(int windowIndex, String[] fileIndex, int recordType) {
        // The file index array and record type are forwarded as given, and the array reference
        // itself reaches the delegate. It returns 1 before init.
        MethodTrace.enter(30052);
        if (playManager != null) {
            int result = playManager.startRecord(windowIndex, fileIndex, recordType);
            MethodTrace.exit(30052);
            return result;
        } else {// 调用recfile接口前没有调用init
            MethodTrace.exit(30052);
            return 1;
        }
    }

    public int stopRecord(int windowIndex) {
        // Stops recording on one window, returning 1 before init.
        MethodTrace.enter(30053);
        if (playManager != null) {
            int result = playManager.stopRecord(windowIndex);
            MethodTrace.exit(30053);
            return result;
        } else {// 调用recfile接口前没有调用init
            MethodTrace.exit(30053);
            return 1;
        }
    }

    public int snapShot(int windowIndex, String filePath, boolean isOriginal) {
        // The path and the isOriginal flag go to the delegate unchanged. It returns 1 before init.
        MethodTrace.enter(30054);
        if (playManager != null) {
            int result = playManager.snapShot(windowIndex, filePath, isOriginal);
            MethodTrace.exit(30054);
            return result;
        } else {// 调用snapshot接口前没有调用init
            MethodTrace.exit(30054);
            return 1;
        }
    }

    /*
     * ====================================== PTZ Java操作接口 ====================
     */

    public int setPTZEnable(int index, boolean enable) {
        // Forwards to setEnablePtz. The 1 fallback is reached by falling out of the if rather than
        // through an else, with the same effect as the other status methods.
        MethodTrace.enter(30055);
        if (null != playManager) {
            int result = playManager.setEnablePtz(index, enable);
            MethodTrace.exit(30055);
            return result;
        }
        MethodTrace.exit(30055);
        return 1;
    }

    public int setEZoomEnable(int index, boolean enable) {
        // Calls setEnableElectronZoom, the same delegate method that enableFishEye and
        // disableFishEye call. Toggling fish-eye therefore overrides whatever this setter last
        // set.
        MethodTrace.enter(30056);
        if (playManager != null) {
            int result = playManager.setEnableElectronZoom(index, enable);
            MethodTrace.exit(30056);
            return result;
        } else {
            MethodTrace.exit(30056);
            return 1;
        }
    }

    public int setSitPositionEnable(int index, boolean enable) {
        // Forwards to setEnableSitPosition for the window. It returns 1 before init.
        MethodTrace.enter(30057);
        if (playManager != null) {
            int result = playManager.setEnableSitPosition(index, enable);
            MethodTrace.exit(30057);
            return result;
        } else {
            MethodTrace.exit(30057);
            return 1;
        }
    }

    public void maximizeWindow(int index) {
        // Forwards the index to the delegate's maximizeWindow. isWindowMax and getWindowMaxed read
        // the resulting state through isWindowMax and the selected window.
        MethodTrace.enter(30058);
        if (playManager != null)
            playManager.maximizeWindow(index);
        MethodTrace.exit(30058);
    }

    public void resumeWindow(int index) {
        // Calls the delegate's resumeWindow, which is separate from resume(int); that one calls
        // the delegate's resume instead.
        MethodTrace.enter(30059);
        if (playManager != null)
            playManager.resumeWindow(index);
        MethodTrace.exit(30059);
    }

    /*
     * ================ 断网视频保留Java操作接口 ========================================
     */

    public void setResumeFlag(int windowIndex, boolean setFlag) {
        MethodTrace.enter(30060);
        // The flag is stored by the delegate per window and read back through isResumeFlag, which
        // yields false before init.
        if (playManager != null)
            playManager.setResumeFlag(windowIndex, setFlag);
        MethodTrace.exit(30060);
    }

    public void setNeedOpenAudio(int windowIndex, boolean bOpen) {
        // Pairs with isNeedOpenAudio, which returns false when there is no delegate.
        MethodTrace.enter(30061);
        if (playManager != null)
            playManager.setNeedOpenAudio(windowIndex, bOpen);
        MethodTrace.exit(30061);
    }

    public boolean isNeedOpenAudio(int windowIndex) {
        MethodTrace.enter(30062);
        if (playManager != null) {
            boolean result = playManager.isNeedOpenAudio(windowIndex);
            MethodTrace.exit(30062);
            return result;
        }
        MethodTrace.exit(30062);
        return false;
    }

    public void setStreamPlayed(int windowIndex, boolean setFlag) {
        // Exposed as setStreamPlayed but calls the delegate's setPlayed. isStreamPlayed reads it
        // back through isPlayed.
        MethodTrace.enter(30063);
        if (playManager != null)
            playManager.setPlayed(windowIndex, setFlag);
        MethodTrace.exit(30063);
    }

    public boolean isStreamPlayed(int windowIndex) {
        // Returns false before init, the same as an unplayed stream.
        MethodTrace.enter(30064);
        if (playManager != null) {
            boolean result = playManager.isPlayed(windowIndex);
            MethodTrace.exit(30064);
            return result;
        }
        MethodTrace.exit(30064);
        return false;
    }

    public void setPlaying(int windowIndex, boolean play) {
        // Writes the per-window playing flag on the delegate. isPlaying returns false before init.
        MethodTrace.enter(30065);
        if (playManager != null)
            playManager.setPlaying(windowIndex, play);
        MethodTrace.exit(30065);
    }

    public boolean isPlaying(int windowIndex) {
        MethodTrace.enter(30066);
        if (playManager != null) {
            boolean result = playManager.isPlaying(windowIndex);
            MethodTrace.exit(30066);
            return result;
        }
        MethodTrace.exit(30066);
        return false;
    }

    public void setCurrentProgress(int windowIndex, long position) {
        // The position long is stored by the delegate for the window. getCurrentProgress returns 0
        // before init.
        MethodTrace.enter(30067);
        if (playManager != null)
            playManager.setCurrentProgress(windowIndex, position);
        MethodTrace.exit(30067);
    }

    public long getCurrentProgress(int windowIndex) {
        // A result of 0 is ambiguous: it is both the no-delegate default and a real position at
        // the start.
        MethodTrace.enter(30068);
        if (playManager != null) {
            long result = playManager.getCurrentProgress(windowIndex);
            MethodTrace.exit(30068);
            return result;
        }
        MethodTrace.exit(30068);
        return 0;
    }

    public void setPause(int windowIndex, boolean setFlag) {
        // Sets the pause flag on the delegate. isPause reads it back, returning false before init.
        MethodTrace.enter(30069);
        if (playManager != null)
            playManager.setPause(windowIndex, setFlag);
        MethodTrace.exit(30069);
    }

    public boolean isPause(int windowIndex) {
        MethodTrace.enter(30070);
        if (playManager != null) {
            boolean result = playManager.isPause(windowIndex);
            MethodTrace.exit(30070);
            return result;
        }
        MethodTrace.exit(30070);
        return false;
    }

    public boolean isPauseByUser(int windowIndex) {
        // Unlike the other boolean queries, this one defaults to true when there is no delegate. A
        // caller that resumes only when this is false therefore does nothing while uninitialized.
        MethodTrace.enter(30071);
        if (playManager != null) {
            boolean result = playManager.isPauseByUser(windowIndex);
            MethodTrace.exit(30071);
            return result;
        }
        MethodTrace.exit(30071);
        return true;
    }

    public boolean isOpenPTZ(int windowIndex) {
        // This and the following state queries (fish-eye, sit position, recording, talking, audio)
        // each forward the window index and default to false before init.
        MethodTrace.enter(30072);
        if (playManager != null) {
            boolean result = playManager.isOpenPtz(windowIndex);
            MethodTrace.exit(30072);
            return result;
        }
        MethodTrace.exit(30072);
        return false;
    }

    public boolean isOpenFishEye(int windowIndex) {
        MethodTrace.enter(30073);
        if (playManager != null) {
            boolean result = playManager.isOpenFishEye(windowIndex);
            MethodTrace.exit(30073);
            return result;
        }
        MethodTrace.exit(30073);
        return false;
    }

    public boolean isOpenSitPosition(int windowIndex) {
        MethodTrace.enter(30074);
        if (playManager != null) {
            boolean result = playManager.isOpenSitPosition(windowIndex);
            MethodTrace.exit(30074);
            return result;
        }
        MethodTrace.exit(30074);
        return false;
    }

    public boolean isRecording(int windowIndex) {
        MethodTrace.enter(30075);
        if (playManager != null) {
            boolean result = playManager.isRecording(windowIndex);
            MethodTrace.exit(30075);
            return result;
        }
        MethodTrace.exit(30075);
        return false;
    }

    public boolean isTalking(int windowIndex) {
        MethodTrace.enter(30076);
        if (playManager != null) {
            boolean result = playManager.isTalking(windowIndex);
            MethodTrace.exit(30076);
            return result;
        }
        MethodTrace.exit(30076);
        return false;
    }

    public boolean isOpenAudio(int windowIndex) {
        MethodTrace.enter(30077);
        if (playManager != null) {
            boolean result = playManager.isOpenAudio(windowIndex);
            MethodTrace.exit(30077);
            return result;
        }
        MethodTrace.exit(30077);
        return false;
    }

    public boolean isWindowMax(int windowIndex) {
        // True only when the delegate reports a maximized layout and the given index equals the
        // selected window. Example: maximized with window 3 selected gives isWindowMax(3) true and
        // isWindowMax(2) false; when not maximized, every index gives false.
        MethodTrace.enter(30079);
        if (playManager != null && playManager.isWindowMax()) {
            boolean result = windowIndex == playManager.getSelectedWindowIndex();
            MethodTrace.exit(30079);
            return result;
        }
        MethodTrace.exit(30079);
        return false;
    }

    public int getWindowMaxed() {
        // Returns the selected window index while the layout is maximized, and -1 otherwise. It
        // also returns -1 when there is no delegate, because the && short-circuits before
        // isWindowMax is called.
        MethodTrace.enter(30078);
        if (playManager != null && playManager.isWindowMax()) {
            int result = playManager.getSelectedWindowIndex();
            MethodTrace.exit(30078);
            return result;
        }
        MethodTrace.exit(30078);
        return -1;
    }

    public boolean isResumeFlag(int windowIndex) {
        // Reads back the flag written by setResumeFlag. It returns false before init.
        MethodTrace.enter(30080);
        if (playManager != null) {
            boolean result = playManager.isResumeFlag(windowIndex);
            MethodTrace.exit(30080);
            return result;
        }
        MethodTrace.exit(30080);
        return false;
    }

    public boolean hasTalking() {
        // Asks the delegate whether any window is talking. It returns false when there is no
        // delegate.
        MethodTrace.enter(30081);
        if (playManager != null) {
            boolean result = playManager.hasTalking();
            MethodTrace.exit(30081);
            return result;
        }
        MethodTrace.exit(30081);
        return false;
    }

    /*
     * ================ CustomToolbar Java操作接口 ========================================
     */
    public int getTalkingIndex() {
        // Returns -1 before init, a value that matches no window index.
        MethodTrace.enter(30082);
        if (playManager != null) {
            int result = playManager.getTalkingIndex();
            MethodTrace.exit(30082);
            return result;
        }
        MethodTrace.exit(30082);
        return -1;
    }

    public int getOpenPTZIndex() {
        // Same -1 default as getTalkingIndex when the delegate is missing.
        MethodTrace.enter(30083);
        if (playManager != null) {
            int result = playManager.getOpenPTZIndex();
            MethodTrace.exit(30083);
            return result;
        }
        MethodTrace.exit(30083);
        return -1;
    }

    public int getOpenFishEyeIndex() {
        // Forwards to getOpenFishEyeIndex, with a -1 default before init.
        MethodTrace.enter(30084);
        if (playManager != null) {
            int result = playManager.getOpenFishEyeIndex();
            MethodTrace.exit(30084);
            return result;
        }
        MethodTrace.exit(30084);
        return -1;
    }

    public boolean hasRecording() {
        // Returns false with no delegate, the same as "no window recording".
        MethodTrace.enter(30085);
        if (playManager != null) {
            boolean result = playManager.hasRecording();
            MethodTrace.exit(30085);
            return result;
        }
        MethodTrace.exit(30085);
        return false;
    }

    public boolean hasOpenAudio() {
        // Returns false with no delegate, the same as "no audio open".
        MethodTrace.enter(30086);
        if (playManager != null) {
            boolean result = playManager.hasOpenAudio();
            MethodTrace.exit(30086);
            return result;
        }
        MethodTrace.exit(30086);
        return false;
    }

    public boolean isAllNotPlaying() {
        // Returns false when uninitialized, so false here does not prove that some window is
        // playing.
        MethodTrace.enter(30087);
        if (playManager != null) {
            boolean result = playManager.isAllNotPlaying();
            MethodTrace.exit(30087);
            return result;
        }
        MethodTrace.exit(30087);
        return false;
    }

    public WindowChannelInfo getWindowChannelInfo(int windowIndex) {
        // Returns the delegate's info object, or null before init.
        MethodTrace.enter(30088);
        if (playManager != null) {
            WindowChannelInfo result = playManager.getWindowChannelInfo(windowIndex);
            MethodTrace.exit(30088);
            return result;
        }
        MethodTrace.exit(30088);
        return null;
    }

    public List<WindowChannelInfo> getAllWindowChannelInfos() {
        // Returns null rather than an empty list before init, so iterate only after a null check.
        MethodTrace.enter(30089);
        if (playManager != null) {
            List<WindowChannelInfo> result = playManager.getAllWindowChannelInfos();
            MethodTrace.exit(30089);
            return result;
        }
        MethodTrace.exit(30089);
        return null;
    }

    public void addExtandAttributeInfo(HashMap<Integer, Hashtable<String, Object>> extAttrInfo) {
        // The map of per-window attribute tables is handed over as the same reference. The proxy
        // keeps nothing.
        MethodTrace.enter(30090);
        if (playManager != null) {
            playManager.addExtandAttributeInfo(extAttrInfo);
        }
        MethodTrace.exit(30090);
    }

    public int getStreamType(int windowIndex) {
        // Returns 0 before init, which cannot be told apart from a stream type of 0 returned by
        // the delegate.
        MethodTrace.enter(30091);
        if (playManager != null) {
            int result = playManager.getStreamType(windowIndex);
            MethodTrace.exit(30091);
            return result;
        }
        MethodTrace.exit(30091);
        return 0;
    }

    public void setSelectWindow(int index) {
        // Selection is made by calling the delegate's onWindowUserClick rather than a dedicated
        // setter.
        MethodTrace.enter(30092);
        if (playManager != null)
            playManager.onWindowUserClick(index);
        MethodTrace.exit(30092);
    }

    public int getSelectedWindowIndex() {
        // Defaults to 0 before init, which is also a valid window index.
        MethodTrace.enter(30093);
        if (playManager != null) {
            int result = playManager.getSelectedWindowIndex();
            MethodTrace.exit(30093);
            return result;
        }
        MethodTrace.exit(30093);
        return 0;
    }

    public int getSpliteMode() {
        // Returns the delegate's split mode, or 0 without a delegate.
        MethodTrace.enter(30094);
        if (playManager != null) {
            int result = playManager.getSpliteMode();
            MethodTrace.exit(30094);
            return result;
        }
        MethodTrace.exit(30094);
        return 0;
    }

    public int getPageCellNumber() {
        // Page cell count, current page and page count each default to 0 before init.
        MethodTrace.enter(30095);
        if (playManager != null) {
            int result = playManager.getPageCellNumber();
            MethodTrace.exit(30095);
            return result;
        }
        MethodTrace.exit(30095);
        return 0;
    }

    public int getCurrentPage() {
        MethodTrace.enter(30096);
        if (playManager != null) {
            int result = playManager.getCurrentPage();
            MethodTrace.exit(30096);
            return result;
        }
        MethodTrace.exit(30096);
        return 0;
    }

    public int getPageCount() {
        MethodTrace.enter(30097);
        if (playManager != null) {
            int result = playManager.getPageCount();
            MethodTrace.exit(30097);
            return result;
        }
        MethodTrace.exit(30097);
        return 0;
    }

    public int getWindowIndexByPosition(int pos) {
        // Maps a position to a window index through getWinIndexByPosition. It returns 0 before
        // init, a value that is also a real index.
        MethodTrace.enter(30098);
        if (playManager != null) {
            int result = playManager.getWinIndexByPosition(pos);
            MethodTrace.exit(30098);
            return result;
        }
        MethodTrace.exit(30098);
        return 0;
    }

    public int getWindowPositionByIndex(int index) {
        // Inverse lookup through getWinPositionByIndex, with the same 0 default.
        MethodTrace.enter(30099);
        if (playManager != null) {
            int result = playManager.getWinPositionByIndex(index);
            MethodTrace.exit(30099);
            return result;
        }
        MethodTrace.exit(30099);
        return 0;
    }

    // 设置单窗口边框的颜色
    public void setCellWindowBorderColor(int color) {
        // The colour int is forwarded unchanged.
        MethodTrace.enter(30100);
        if (playManager != null)
            playManager.setCellWindowBorderColor(color);
        MethodTrace.exit(30100);
    }

    /*
     * ================ CustomToolbar 自定义按钮的操作接口 ======================================
     */
    // 设置视频源的密钥，用于解密加密视频
    public void setEncryptKey(int windowIndex, String key) {
        // The key string is passed per window to the delegate. The proxy stores no copy of it.
        MethodTrace.enter(30101);
        if (playManager != null)
            playManager.setEncryptKey(windowIndex, key);
        MethodTrace.exit(30101);
    }

    /**
     * 设置用户自定义的View
     *
     * @param windowIndex,窗口索引值
     * @param customView,用户自定义的View
     * @param isAttachedOnCell,附加参数
     */

    public void setCustomView(int windowIndex, CustomBaseView customView, int... isAttachedOnCell) {
        // The varargs are forwarded as an array. With no extra arguments, an empty int array
        // reaches the delegate.
        MethodTrace.enter(30102);
        if (playManager != null)
            playManager.setCustomView(windowIndex, customView, isAttachedOnCell);
        MethodTrace.exit(30102);
    }

    public void addCustomView(int windowIndex, CustomBaseView customView, String viewTag,
            int... isAttachedOnCell) {
        // The tagged variant passes viewTag through. The tagged overloads of get, show, hide and
        // release take the same viewTag parameter.
        MethodTrace.enter(30103);
        if (playManager != null)
            playManager.addCustomView(windowIndex, customView, viewTag, isAttachedOnCell);
        MethodTrace.exit(30103);
    }

    /**
     * 获取用户自定义的View
     *
     * @param windowIndex,窗口索引值
     * @return 用户自定义的View
     */
    public CustomBaseView getCustomView(int windowIndex) {
        // Returns null before init, as well as whatever the delegate returns when the window has
        // no view.
        MethodTrace.enter(30104);
        if (playManager != null) {
            CustomBaseView result = playManager.getCustomView(windowIndex);
            MethodTrace.exit(30104);
            return result;
        }
        MethodTrace.exit(30104);
        return null;
    }

    public CustomBaseView getCustomView(int windowIndex, String viewTag) {
        // Tagged lookup with the same null default.
        MethodTrace.enter(30105);
        if (playManager != null) {
            CustomBaseView result = playManager.getCustomView(windowIndex, viewTag);
            MethodTrace.exit(30105);
            return result;
        }
        MethodTrace.exit(30105);
        return null;
    }

    /**
     * 显示用户自定义的View
     *
     * @param windowIndex,窗口索引值
     */
    public void showCustomView(int windowIndex) {
        // The untagged show, hide and release calls each forward only the window index.
        MethodTrace.enter(30106);
        if (playManager != null)
            playManager.showCustomView(windowIndex);
        MethodTrace.exit(30106);
    }

    public void showCustomView(int windowIndex, String viewTag) {
        // Tagged show, a no-op before init.
        MethodTrace.enter(30107);
        if (playManager != null)
            playManager.showCustomView(windowIndex, viewTag);
        MethodTrace.exit(30107);
    }

    /**
     * 隐藏用户自定义的View
     *
     * @param windowIndex,窗口索引值
     */
    public void hideCutomView(int windowIndex) {
        MethodTrace.enter(30108);
        // Untagged hide, a no-op before init.
        if (playManager != null)
            playManager.hideCutomView(windowIndex);
        MethodTrace.exit(30108);
    }

    public void hideCutomView(int windowIndex, String viewTag) {
        MethodTrace.enter(30109);
        // Tagged hide, a no-op before init.
        if (playManager != null)
            playManager.hideCutomView(windowIndex, viewTag);
        MethodTrace.exit(30109);
    }

    /**
     * 释放用户自定义的View
     *
     * @param windowIndex,窗口索引值
     */
    public void releaseCutomView(int windowIndex) {
        MethodTrace.enter(30110);
        // Untagged release, a no-op before init.
        if (playManager != null)
            playManager.releaseCutomView(windowIndex);
        MethodTrace.exit(30110);
    }

    public void releaseCutomView(int windowIndex, String viewTag) {
        MethodTrace.enter(30111);
        // Tagged release, a no-op before init.
        if (playManager != null)
            playManager.releaseCutomView(windowIndex, viewTag);
        MethodTrace.exit(30111);
    }

    /*
     * ======================== 鱼眼操作相关的操作接口=========================================
     */
    public boolean enableFishEye(int windowIndex) {
        // The steps run in a fixed order: reset any zoom scale, turn electronic zoom off, enable
        // fish-eye, then store the outcome. It returns false at once when there is no delegate.
        MethodTrace.enter(30112);
        if (playManager == null) {
            MethodTrace.exit(30112);
            return false;
        }
        // This is an exact float comparison, so any scale other than 1.0f, such as 1.5f or 2.0f,
        // triggers setIdentity and fish-eye starts from the unscaled picture.
        if (1.0f != playManager.getScale(windowIndex))
            playManager.setIdentity(windowIndex);
        // Zoom is switched off before enabling and stays off even if enableFishEye then returns
        // false.
        playManager.setEnableElectronZoom(windowIndex, false);
        boolean result = playManager.enableFishEye(windowIndex);
        // Recording the actual result means the open-fish-eye flag becomes true only when enabling
        // succeeded.
        playManager.setOpenFishEye(windowIndex, result);
        MethodTrace.exit(30112);
        return result;
    }

    public void disableFishEye(int windowIndex) {
        // Re-enables electronic zoom unconditionally, then disables fish-eye and clears the open
        // flag, reversing the steps of enableFishEye.
        MethodTrace.enter(30113);
        if (null != playManager) {
            playManager.setEnableElectronZoom(windowIndex, true);
            playManager.disableFishEye(windowIndex);
            playManager.setOpenFishEye(windowIndex, false);
        }
        MethodTrace.exit(30113);
    }

    public boolean fishEyeSetOptInfo(int winIndex, int optType, int keyFrameFlag) {
        // All three ints are forwarded unchanged. It returns false when there is no delegate.
        MethodTrace.enter(30114);
        if (playManager == null) {
            MethodTrace.exit(30114);
            return false;
        }
        boolean result = playManager.fishEyeSetOptInfo(winIndex, optType, keyFrameFlag);
        MethodTrace.exit(30114);
        return result;
    }

    public boolean fishEyeGetOptInfo(int winIndex, int optTypeIn, int orgRectIn, int eptRectIn,
            int modeIn, int[][] newRectOut, int[][] optxDataOut) {
        // newRectOut and optxDataOut are filled in by the delegate. Before init they are left
        // untouched and false is returned, so check the result before reading them.
        MethodTrace.enter(30115);
        if (playManager == null) {
            MethodTrace.exit(30115);
            return false;
        }
        boolean result = playManager.fishEyeGetOptInfo(winIndex, optTypeIn, orgRectIn, eptRectIn, modeIn, newRectOut,
                optxDataOut);
        MethodTrace.exit(30115);
        return result;
    }

    public boolean fishEyeCheckPointPosition(int winIndex, int posX, int posY, int refRect) {
        // Forwards the point and reference rect ints and returns false before init.
        MethodTrace.enter(30116);
        if (playManager == null) {
            MethodTrace.exit(30116);
            return false;
        }
        boolean result = playManager.fishEyeCheckPointPosition(winIndex, posX, posY, refRect);
        MethodTrace.exit(30116);
        return result;
    }

    public boolean fishEyeDragPic(int winIndex, int keyFrameFlag, int orgRectIn, int eptRectIn, int modeIn,
            int[][] optxDataOut) {
        // optxDataOut is an output array filled by the delegate only when one exists. It returns
        // false otherwise.
        MethodTrace.enter(30117);
        if (playManager == null) {
            MethodTrace.exit(30117);
            return false;
        }
        boolean result = playManager.fishEyeDragPic(winIndex, keyFrameFlag, orgRectIn, eptRectIn, modeIn, optxDataOut);
        MethodTrace.exit(30117);
        return result;
    }

    public boolean fishEyeMove(int winIndex, int keyFrameFlag, int orgRectIn, int modeIn,
            int[][] optxDataOut) {
        // Same pattern as fishEyeDragPic: early false before init, otherwise the delegate's
        // result.
        MethodTrace.enter(30118);
        if (playManager == null) {
            MethodTrace.exit(30118);
            return false;
        }
        boolean result = playManager.fishEyeMove(winIndex, keyFrameFlag, orgRectIn, modeIn, optxDataOut);
        MethodTrace.exit(30118);
        return result;
    }

    public boolean fishEyeExtend(int winIndex, int keyFrameFlag, int orgRectIn, int modeIn,
            int[][] optxDataOut) {
        // Same early-false pattern, forwarding to fishEyeExtend.
        MethodTrace.enter(30119);
        if (playManager == null) {
            MethodTrace.exit(30119);
            return false;
        }
        boolean result = playManager.fishEyeExtend(winIndex, keyFrameFlag, orgRectIn, modeIn, optxDataOut);
        MethodTrace.exit(30119);
        return result;
    }

    public boolean fishEyeRotate(int winIndex, int keyFrameFlag, int modeIn, int[][] optxDataOut) {
        // Forwards to fishEyeRotate with its output array, returning false before init.
        MethodTrace.enter(30120);
        if (playManager == null) {
            MethodTrace.exit(30120);
            return false;
        }
        boolean result = playManager.fishEyeRotate(winIndex, keyFrameFlag, modeIn, optxDataOut);
        MethodTrace.exit(30120);
        return result;
    }

    public void setCoordinateData(int winIndex, WinCoordinateInfo coordinateInfo) {
        // The early return skips the delegate before init. The coordinate object is passed by
        // reference.
        MethodTrace.enter(30121);
        if (null == playManager) {
            MethodTrace.exit(30121);
            return;
        }
        playManager.setCoordinateData(winIndex, coordinateInfo);
        MethodTrace.exit(30121);
    }

    public boolean startFishEye(int windowIndex, float screenPositionX, float screenPositionY) {
        // The proxy enforces no order among startFishEye, doingFishEye and endFisEye; each
        // forwards independently and is skipped without a delegate.
        MethodTrace.enter(30122);
        if (null != playManager) {
            boolean result = playManager.startFishEye(windowIndex, screenPositionX, screenPositionY);
            MethodTrace.exit(30122);
            return result;
        }
        MethodTrace.exit(30122);
        return false;
    }

    public void doingFishEye(int windowIndex, float duringPositionX, float duringPositionY) {
        // Returns no value, so problems cannot be observed through this call.
        MethodTrace.enter(30123);
        if (null != playManager) {
            playManager.doingFishEye(windowIndex, duringPositionX, duringPositionY);
        }
        MethodTrace.exit(30123);
    }

    public boolean endFisEye(int windowIndex) {
        // Forwards to the delegate's endFisEye, returning false before init.
        MethodTrace.enter(30124);
        if (null != playManager) {
            boolean result = playManager.endFisEye(windowIndex);
            MethodTrace.exit(30124);
            return result;
        }
        MethodTrace.exit(30124);
        return false;
    }

    /*
     * ======================== 解码库操作Java接口=========================================
     */
    public boolean switcherPlayer(int windowIndex, boolean reInitFlag, boolean isclearLastFrame) {
        // Both flags are forwarded unchanged. It returns false when there is no delegate.
        MethodTrace.enter(30125);
        if (playManager == null) {
            MethodTrace.exit(30125);
            return false;
        }
        boolean result = playManager.switcherPlayer(windowIndex, reInitFlag, isclearLastFrame);
        MethodTrace.exit(30125);
        return result;
    }

    public void setDecodeEngine(int playerType, int decoderType) {
        // Takes no window index; the two engine ints go to the delegate in one call.
        MethodTrace.enter(30126);
        if (null != playManager) {
            playManager.setDecodeEngine(playerType, decoderType);
        }
        MethodTrace.exit(30126);
    }

    public void setSEnhanceMode(int windowIndex, int green) {
        // The second int is passed as is to setSEnhanceMode for the window.
        MethodTrace.enter(30127);
        if (playManager != null)
            playManager.setSEnhanceMode(windowIndex, green);
        MethodTrace.exit(30127);
    }

    public int getPlayerStatus(int windowIndex) {
        // Returns -1 before init.
        MethodTrace.enter(30128);
        if (playManager != null) {
            int result = playManager.getPlayerStatus(windowIndex);
            MethodTrace.exit(30128);
            return result;
        }
        MethodTrace.exit(30128);
        return -1;
    }

    public long setRealPlayPolicy(int intBuffer, int initBufferFrameNum, int frameNum, int maxFrameNum) {
        // The four buffering ints go through without validation. It returns -1 as a long when
        // there is no delegate.
        MethodTrace.enter(30129);
        if (playManager != null) {
            long result = playManager.setRealPlayPolicy(intBuffer, initBufferFrameNum, frameNum, maxFrameNum);
            MethodTrace.exit(30129);
            return result;
        }
        MethodTrace.exit(30129);
        return -1;
    }

    public void playNextFrame(int window) {
        // Frame stepping and continuous frame play each forward only the window index.
        MethodTrace.enter(30130);
        if (null != playManager)
            playManager.playNextFrame(window);
        MethodTrace.exit(30130);
    }

    public void playContinuousFrame(int window) {
        MethodTrace.enter(30131);
        if (null != playManager)
            playManager.playContinuousFrame(window);
        MethodTrace.exit(30131);
    }

    public void setCloseUserFunction(boolean setFlag) {
        // The flag is forwarded to the delegate. It is a no-op before init.
        MethodTrace.enter(30132);
        if (null != playManager) {
            playManager.setCloseUserFunction(setFlag);
        }
        MethodTrace.exit(30132);
    }

    public void setWindowSwapInMoving(boolean windowSwapInMoving) {
        // Forwards the swap-while-moving flag. It is a no-op before init.
        MethodTrace.enter(30133);
        if (null != playManager) {
            playManager.setWindowSwapInMoving(windowSwapInMoving);
        }
        MethodTrace.exit(30133);
    }

    public void setPlaySDKLog(int level, int mdiLevelProperty) {
        // Both log level ints go through unchanged.
        MethodTrace.enter(30134);
        if (null != playManager) {
            playManager.setPlaySDKLog(level, mdiLevelProperty);
        }
        MethodTrace.exit(30134);
    }

    public boolean getPlayAndLoginHandle(int windowIndex, long[] playHandle, long[] loginHandle) {
        // playHandle and loginHandle are output arrays filled by the delegate. Before init they
        // stay untouched and false is returned.
        MethodTrace.enter(30135);
        if (null != playManager) {
            boolean result = playManager.getPlayAndLoginHandle(windowIndex, playHandle, loginHandle);
            MethodTrace.exit(30135);
            return result;
        }
        MethodTrace.exit(30135);
        return false;
    }

    public boolean isOptHandleOK(int window, String type) {
        // Returns false before init, the same as a negative check from the delegate.
        MethodTrace.enter(30136);
        if (null != playManager) {
            boolean result = playManager.isOptHandleOK(window, type);
            MethodTrace.exit(30136);
            return result;
        }
        MethodTrace.exit(30136);
        return false;
    }

    public boolean isFishEyeStream(int window) {
        // Returns false without a delegate, matching a non-fish-eye stream.
        MethodTrace.enter(30137);
        if (null != playManager) {
            boolean ret = playManager.isFishEyeStream(window);
            MethodTrace.exit(30137);
            return ret;
        } else {
            MethodTrace.exit(30137);
            return false;
        }
    }

    public boolean setViewProportion(int window, int viewNum, int bottomRight) {
        // Forwards the view number and corner int. It returns false before init.
        MethodTrace.enter(30138);
        if (null != playManager) {
            boolean ret = playManager.setViewProportion(window, viewNum, bottomRight);
            MethodTrace.exit(30138);
            return ret;
        }
        MethodTrace.exit(30138);
        return false;
    }

    public boolean chooseAudio(int windowIndex, int audioId, boolean isCheckWithPlayer) {
        // isCheckWithPlayer is forwarded as given. It returns false when there is no delegate.
        MethodTrace.enter(30139);
        if (null != playManager) {
            boolean ret = playManager.chooseAudio(windowIndex, audioId, isCheckWithPlayer);
            MethodTrace.exit(30139);
            return ret;
        }
        MethodTrace.exit(30139);
        return false;
    }

    public int getAudioChannelNum(int window) {
        // Returns -1 before init, which cannot be a real channel count.
        MethodTrace.enter(30140);
        if (null != playManager) {
            int num = playManager.getAudioChannelNum(window);
            MethodTrace.exit(30140);
            return num;
        }
        MethodTrace.exit(30140);
        return -1;
    }

    public void showPlayStop(int windowIndex, PlayStatusType errorType) {
        // The status type is forwarded for the window. It is a no-op before init.
        MethodTrace.enter(30141);
        if (null != playManager) {
            playManager.showPlayStop(windowIndex, errorType);
        }
        MethodTrace.exit(30141);
    }

    public boolean isDispatchTouchEvent() {
        MethodTrace.enter(30143);
        // The || short-circuits, so a null delegate yields true without calling it. This is the
        // opposite default from most boolean queries here.
        boolean flag = null == playManager || playManager.isDispatchTouchEvent();
        MethodTrace.exit(30143);
        return flag;
    }

    public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
        // Forwards the touch-dispatch flag. It is a no-op before init.
        MethodTrace.enter(30144);
        if (null != playManager) {
            playManager.setDispatchTouchEvent(dispatchTouchEvent);
        }
        MethodTrace.exit(30144);
    }

    public void doubleClick(int index) {
        // Forwards the double-click for the index. It does nothing before init.
        MethodTrace.enter(30145);
        if (null != playManager) {
            playManager.doubleClick(index);
        }
        MethodTrace.exit(30145);
    }

    public int onlyUpdateCameraInfo(int windowIndex, Camera cameraItem) {
        // Returns the delegate's status, or 1 when init has not run.
        MethodTrace.enter(30146);
        if (playManager != null) {
            int result = playManager.onlyUpdateCameraInfo(windowIndex, cameraItem);
            MethodTrace.exit(30146);
            return result;
        } else { // 调用onlyUpdateCameraInfo接口前没有调用init
            MethodTrace.exit(30146);
            return 1;
        }
    }

    public void rewake(int windowIndex) {
        // Forwards the window index to rewake. It is a no-op before init.
        MethodTrace.enter(30147);
        if (null != playManager) {
            playManager.rewake(windowIndex);
        }
        MethodTrace.exit(30147);
    }
}
