/*
 * Bridges the play window's callbacks to the owning PlayManager and to three optional app
 * listeners: media-play status, PTZ control and window operations. Stream events arrive per window
 * index. Playback results are turned into a PlayStatusType by checking which camera class the
 * window is bound to, then passed to the media listener and to the owner for on-screen state. A
 * Handler keyed by window index plus one acts as a per-window start timeout: onStreamStartRequest
 * arms it, and success, failure, disconnect, finish, bad file or a reset disarms it. Gesture
 * callbacks mostly reach the base listener first and are then relayed onward.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.IMediaPlayListener;
import com.android.dahua.dhplaycomponent.IOperationListener;
import com.android.dahua.dhplaycomponent.IPTZListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudBasePBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.ExpressPbCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FinanceCloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CommunityCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.FinanceCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.BaseWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/**
 * Each relay checks its target for null, so any of the three listeners may be left unset. The
 * matching events then reach at most BaseWindowListener, and some of them not even that.
 */
public class PlayWindowListener extends BaseWindowListener implements IWindowListener {

    /**
     * Tag for the debug log lines written by this class.
     */
    private static final String CLASS_LABEL = "LiveWindowListener";

    /**
     * Receives zoom phases and directional PTZ commands built from pinch, slip and long-press
     * gestures; null turns them off.
     */
    private IPTZListener mIPTZListener;

    /**
     * Receives status, timing, progress and data callbacks. The timeout Handler also reads it when
     * a message fires, so it must be set by then for the timeout to be reported.
     */
    private IMediaPlayListener mIMediaPlayListener;

    /**
     * Receives window layout and gesture events such as moves, selection, paging, splitting,
     * fisheye input, sit positions and IVS images.
     */
    private IOperationListener mIOperationListener;

    /**
     * Holds at most one kind of message per window, keyed by window index + 1. uninit sets it to
     * null, which is why every use is null-guarded.
     */
    private Handler handler;

    /**
     * Supplies each window's WindowChannelInfo (camera type, progress, MP4 start time) and
     * receives UI and play-state updates. It is null after uninit, and the owner-dependent work is
     * then skipped.
     */
    private PlayManager mOwner;

    /**
     * Start timeout in seconds. At 0 or below, no timeout message is posted.
     */
    private int timeOut;

    /**
     * The no-argument Handler constructor binds to the Looper of the calling thread. So this must
     * run on a thread that has a Looper, and timeout callbacks are then delivered on that same
     * thread.
     */
    public PlayWindowListener(PlayManager owner) {
        MethodTrace.enter(32664);
        this.mIPTZListener = null;
        this.mIMediaPlayListener = null;
        this.mIOperationListener = null;
        this.mOwner = null;

        this.timeOut = 0;

        // Message "what" is the window index + 1; a message that is not removed in time reports a timeout.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The listener field is read when the message is delivered, not when it was
                // posted. If it was cleared in between, the timeout is dropped silently.
                MethodTrace.enter(32508);
                super.handleMessage(msg);
                // Subtracting 1 undoes the key offset. A message posted for window 2 has what 3
                // and reports window 2 with status eStatusTimeOut and code -1.
                if (PlayWindowListener.this.mIMediaPlayListener != null) {
                    PlayWindowListener.this.mIMediaPlayListener.onPlayeStatusCallback(msg.what - 1, PlayStatusType.eStatusTimeOut, -1);
                }
                MethodTrace.exit(32508);
            }
        };
        this.mOwner = owner;
        MethodTrace.exit(32664);
    }

    /**
     * Listeners go first, then every pending timeout is removed before the Handler reference is
     * dropped, so no timeout can fire afterwards. The Handler is only created in the constructor,
     * so later calls to setTimeOut have no effect on this instance.
     */
    public void uninit() {
        MethodTrace.enter(32665);
        this.mIPTZListener = null;
        this.mIMediaPlayListener = null;
        this.mIOperationListener = null;
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
        this.mOwner = null;
        MethodTrace.exit(32665);
    }

    /**
     * Cancels the pending start timeout of one window, using the same index + 1 key as
     * onStreamStartRequest. It does nothing if none is queued or after uninit.
     */
    public void reSetState(int winIndex) {
        MethodTrace.enter(32666);
        if (this.handler != null) {
            this.handler.removeMessages(winIndex + 1);
        }
        MethodTrace.exit(32666);
    }

    /**
     * Passing null to removeCallbacksAndMessages matches every message and runnable on this
     * Handler, so all windows' timeouts are cancelled at once.
     */
    public void reSetAllState() {
        MethodTrace.enter(32668);
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        MethodTrace.exit(32668);
    }

    /**
     * Each setter replaces one listener. Passing null stops only that listener's relays and leaves
     * the other two untouched.
     */
    public void setOnPTZListener(IPTZListener iPTZListener) {
        this.mIPTZListener = iPTZListener;
    }

    public void setOnMediaPlayListener(IMediaPlayListener iMediaPlayListener) {
        this.mIMediaPlayListener = iMediaPlayListener;
    }

    public void setOnOperationListener(IOperationListener iOperationListener) {
        this.mIOperationListener = iOperationListener;
    }

    /**
     * Nothing is reported when the media listener or the owner is missing, or when the window has
     * no channel info or camera. Otherwise later checks override earlier ones to pick the status.
     * The raw code is passed alongside it, and the owner is told to show the stop state for
     * whatever status results.
     */
    @Override
    public void onPlayerResult(int nWinIndex, int code, int type) {
        MethodTrace.enter(32671);
        AppLog.debug(CLASS_LABEL, "onPlayerResulttype:" + type + "code:---" + code);
        if (this.mIMediaPlayListener != null && this.mOwner != null) {
            // Stays eStatusUnknow for any camera class that none of the checks below match, unless
            // type 99 or the type 5 code range applies.
            PlayStatusType eStatus = PlayStatusType.eStatusUnknow;
            WindowChannelInfo windowChannelInfo = this.mOwner.getWindowChannelInfo(nWinIndex);
            if (windowChannelInfo != null && windowChannelInfo.getCameraParam() != null) {
                // RTSP live and playback cameras use the RTSP code table. This result survives
                // only if none of the later checks reassigns it.
                if ((windowChannelInfo.getCameraParam() instanceof RTSPRTCamera)
                        || (windowChannelInfo.getCameraParam() instanceof RTSPPBCamera)) {
                    AppLog.debug(CLASS_LABEL, "code1:" + code);
                    eStatus = RtspUtil.changePlayStatus(code);
                }
                // Second cascade. LC live cameras use the RTSP table, and any camera of the eight
                // Express, DPS, CloudBase or FinanceCloud types uses the DSS table. Among the
                // rest, only Cloud live and playback cameras get the HLS table; all others keep
                // the value set above.
                if (windowChannelInfo.getCameraParam() instanceof LCRTCamera) {
                    AppLog.debug(CLASS_LABEL, "LCRTCamera code:" + code);
                    eStatus = RtspUtil.changePlayStatus(code);
                } else if (!(windowChannelInfo.getCameraParam() instanceof ExpressRTCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof ExpressPbCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof DPSRTCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof DPSPBCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof CloudBaseRTCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof CloudBasePBCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof FinanceCloudRTCamera)
                        && !(windowChannelInfo.getCameraParam() instanceof FinanceCloudPBCamera)) {
                    if ((windowChannelInfo.getCameraParam() instanceof CloudRTCamera)
                            || (windowChannelInfo.getCameraParam() instanceof CloudPBCamera)) {
                        eStatus = HlsUtil.changePlayStatus(code);
                        AppLog.debug(CLASS_LABEL, "code3:" + code);
                    }
                } else {
                    eStatus = DssUtil.changePlayStatus(code);
                    AppLog.debug(CLASS_LABEL, "code2:" + code);
                }

                // LC playback switches to the HLS table only when type is 1. With any other type,
                // an LCPBCamera keeps the earlier value.
                if ((windowChannelInfo.getCameraParam() instanceof LCPBCamera) && type == 1) {
                    eStatus = HlsUtil.changePlayStatus(code);
                }

                // Community cloud live cameras always use the RTSP table, whatever the cascade
                // above chose.
                if (windowChannelInfo.getCameraParam() instanceof CommunityCloudRTCamera) {
                    AppLog.debug(CLASS_LABEL, "CommunityCloudRTCamera:" + code);
                    eStatus = RtspUtil.changePlayStatus(code);
                }
                // Type 99 forces ePlayFailed for every camera type, which also makes the timeout
                // cancellation below apply.
                if (type == 99) {
                    eStatus = PlayStatusType.ePlayFailed;
                }
                // These four terminal statuses cancel this window's start timeout. That keeps a
                // timeout report from following the failure or end report.
                if (eStatus == PlayStatusType.eNetworkaAbort || eStatus == PlayStatusType.ePlayFailed
                    || eStatus == PlayStatusType.ePlayEnd || eStatus == PlayStatusType.eBadFile) {
                    if (this.handler != null) {
                        this.handler.removeMessages(nWinIndex + 1);
                    }
                }
                // This check comes after the cancellation. Type 5 with a code from 8000 to 9000
                // inclusive, e.g. 8500, is reported as eStreamPlayed, but the pending timeout
                // stays queued unless the mapped status was already terminal. Type 5 with code
                // 7999 or 9001 keeps the mapped status.
                if (type == 5 && code >= 8000 && code <= 9000) {
                    AppLog.info("V1.99.000", "onPlayerResult type: " + type + " code: " + code);
                    eStatus = PlayStatusType.eStreamPlayed;
                }
                AppLog.debug(CLASS_LABEL, eStatus.toString());
                // The listener gets the raw code, not a converted one, so it can still tell apart
                // codes that map to the same status.
                this.mIMediaPlayListener.onPlayeStatusCallback(nWinIndex, eStatus, code);
                // Called for every computed status, including eStreamPlayed and eStatusUnknow.
                this.mOwner.showPlayStop(nWinIndex, eStatus);
            }
        }
        MethodTrace.exit(32671);
    }

    @Override
    public void onStreamStartRequest(int nWinIndex) {
        MethodTrace.enter(32673);
        String info = "onStreamStartRequest---" + nWinIndex;
        // With timeOut 10, the message for window 0 (what 1) is due 10000 ms later. A second
        // request for the same window before success queues a second message, and removeMessages
        // on that key clears both.
        if (this.handler != null && this.timeOut > 0) {
            this.handler.sendEmptyMessageDelayed(nWinIndex + 1, this.timeOut * 1000);
        }
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onPlayeStatusCallback(nWinIndex, PlayStatusType.eStreamStartRequest, -1);
        }
        if (this.mOwner != null) {
            this.mOwner.showPlayRequest(nWinIndex);
        }
        MethodTrace.exit(32673);
    }

    public void setTimeOut(int nTimeOut) {
        this.timeOut = nTimeOut;
    }

    /**
     * The timeout is cancelled first, so no timeout report can follow the success report. Then the
     * listener and owner are notified, and the owner's flags for this window are set to played,
     * playing and not paused.
     */
    @Override
    public void onStreamPlayed(int nWinIndex) {
        MethodTrace.enter(32674);
        super.onStreamPlayed(nWinIndex);
        AppLog.debug(CLASS_LABEL, "onStreamPlayed---" + nWinIndex);
        if (this.handler != null) {
            this.handler.removeMessages(nWinIndex + 1);
        }
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onPlayeStatusCallback(nWinIndex, PlayStatusType.eStreamPlayed, -1);
        }
        if (this.mOwner != null) {
            this.mOwner.showStreamPlayed(nWinIndex);
        }
        if (this.mOwner != null) {
            this.mOwner.setPlayed(nWinIndex, true);
        }
        if (this.mOwner != null) {
            this.mOwner.setPlaying(nWinIndex, true);
        }
        if (this.mOwner != null) {
            this.mOwner.setPause(nWinIndex, false);
        }
        MethodTrace.exit(32674);
    }

    /**
     * A disconnect ends the request like a failure: the timeout is cancelled, eNetworkaAbort is
     * reported with code -1 and the owner shows the stop state.
     */
    @Override
    public void onNetworkDisconnected(int nWinIndex) {
        MethodTrace.enter(32675);
        super.onNetworkDisconnected(nWinIndex);
        AppLog.debug(CLASS_LABEL, "onNetworkDisconnected" + nWinIndex);
        if (this.handler != null) {
            this.handler.removeMessages(nWinIndex + 1);
        }
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onPlayeStatusCallback(nWinIndex, PlayStatusType.eNetworkaAbort, -1);
        }
        if (this.mOwner != null) {
            this.mOwner.showPlayStop(nWinIndex, PlayStatusType.eNetworkaAbort);
        }
        MethodTrace.exit(32675);
    }

    /**
     * The base listener runs first, then the operation listener is given the source window index.
     */
    @Override
    public void onMoveWindowBegin(int nSrcWinIndex) {
        MethodTrace.enter(32676);
        AppLog.debug(CLASS_LABEL, "onMoveWindowBegin" + nSrcWinIndex);
        super.onMoveWindowBegin(nSrcWinIndex);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onMoveWindowBegin(nSrcWinIndex);
        }
        MethodTrace.exit(32676);
    }

    @Override
    public void onMovingWindow(int nWinIndex, float nPointX, float nPointY) {
        MethodTrace.enter(32677);
        AppLog.debug(CLASS_LABEL, "onMovingWindow" + nWinIndex + "x:" + nPointX + "y:" + nPointY);
        super.onMovingWindow(nWinIndex, nPointX, nPointY);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onMovingWindow(nWinIndex, nPointX, nPointY);
        }
        MethodTrace.exit(32677);
    }

    /**
     * Returns false when no operation listener is set. The base listener's own result is always
     * discarded, so only the app listener decides the return value.
     */
    @Override
    public boolean onMoveWindowEnd(int nDestWinIndex, float nPointX, float nPointY) {
        MethodTrace.enter(32678);
        AppLog.debug(CLASS_LABEL, "onMoveWindowEnd" + nDestWinIndex + "x:" + nPointX + "y:" + nPointY);
        super.onMoveWindowEnd(nDestWinIndex, nPointX, nPointY);
        boolean result = false;
        if (this.mIOperationListener != null) {
            result = this.mIOperationListener.onMoveWindowEnd(nDestWinIndex, nPointX, nPointY);
        }
        MethodTrace.exit(32678);
        return result;
    }

    @Override
    public void onWindowSelected(int winIndex) {
        MethodTrace.enter(32679);
        super.onWindowSelected(winIndex);
        AppLog.debug(CLASS_LABEL, "onWindowSelected" + winIndex);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onWindowSelected(winIndex);
        }
        MethodTrace.exit(32679);
    }

    /**
     * The owner redraws for the new page before the app listener is called with the same three
     * values.
     */
    @Override
    public void onPageChange(int curPage, int maxPage, int channel) {
        MethodTrace.enter(32680);
        super.onPageChange(curPage, maxPage, channel);
        AppLog.debug(CLASS_LABEL, "onPageChange---prePage:" + maxPage + "---newPage:" + curPage + "---type:" + channel);
        if (this.mOwner != null) {
            this.mOwner.showRanderCurPage(curPage, maxPage, channel);
        }
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onPageChange(curPage, maxPage, channel);
        }
        MethodTrace.exit(32680);
    }

    /**
     * An operation listener takes over double-click handling completely: its result is returned
     * and the base behaviour is skipped. Only without one does BaseWindowListener handle the
     * click.
     */
    @Override
    public boolean onWindowDBClick(int winIndex, int updown) {
        MethodTrace.enter(32682);
        AppLog.debug(CLASS_LABEL, "onWindowDBClick---nWinIndex:" + winIndex);
        if (this.mIOperationListener != null) {
            boolean ret = this.mIOperationListener.onWindowDBClick(winIndex, updown);
            MethodTrace.exit(32682);
            return ret;
        }
        boolean result = super.onWindowDBClick(winIndex, updown);
        MethodTrace.exit(32682);
        return result;
    }

    /**
     * The owner relays out the split first, then the app listener is told with the same four
     * values in the same order.
     */
    @Override
    public void onSplitNumber(int nCurCellNumber, int prePage, int nPreCellNumber, int newPage) {
        MethodTrace.enter(32683);
        super.onSplitNumber(nCurCellNumber, prePage, nPreCellNumber, newPage);
        AppLog.debug(CLASS_LABEL, "onSplitNumber---prePage:" + newPage + "---newPage:" + prePage);
        AppLog.debug(CLASS_LABEL, "onSplitNumber---nPreCellNumber:" + nPreCellNumber + "---nCurCellNumber" + nCurCellNumber);
        if (this.mOwner != null) {
            this.mOwner.showSpliteWIndow(nCurCellNumber, prePage, nPreCellNumber, newPage);
        }
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onSplitNumber(nCurCellNumber, prePage, nPreCellNumber, newPage);
        }
        MethodTrace.exit(32683);
    }

    /**
     * The base listener always sees the change, but the app listener only when the index actually
     * differs. For example, a change from 2 to 2 is not forwarded.
     */
    @Override
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
        MethodTrace.enter(32685);
        super.onSelectWinIndexChange(newWinIndex, oldWinIndex);
        AppLog.debug(CLASS_LABEL, "oldWinIndex:---" + oldWinIndex + "---newWinIndex:" + newWinIndex);
        if (newWinIndex != oldWinIndex && this.mIOperationListener != null) {
            this.mIOperationListener.onSelectWinIndexChange(newWinIndex, oldWinIndex);
        }
        MethodTrace.exit(32685);
    }

    @Override
    public void onControlClick(int winIndex, ControlType type) {
        MethodTrace.enter(32684);
        super.onControlClick(winIndex, type);
        AppLog.debug(CLASS_LABEL, "onControlClick"+ winIndex);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onControlClick(winIndex, type);
        }
        MethodTrace.exit(32684);
    }

    /**
     * Surface creation and change are left entirely to the base listener.
     */
    @Override
    public void onSurfaceCreated(CellWindow window, int winIndex) {
        MethodTrace.enter(32719);
        super.onSurfaceCreated(window, winIndex);
        MethodTrace.exit(32719);
    }

    @Override
    public void onSurfaceChanged(CellWindow window, int winIndex) {
        MethodTrace.enter(32720);
        super.onSurfaceChanged(window, winIndex);
        MethodTrace.exit(32720);
    }

    /**
     * Returns true whatever the base listener decides, so translation always counts as handled.
     * onTranslateEnd does the same.
     */
    @Override
    public boolean onTranslateBegin(int winIndex) {
        MethodTrace.enter(32721);
        super.onTranslateBegin(winIndex);
        MethodTrace.exit(32721);
        return true;
    }

    @Override
    public void onTranslate(int winIndex, float translateX, float translateY) {
        MethodTrace.enter(32722);
        super.onTranslate(winIndex, translateX, translateY);
        MethodTrace.exit(32722);
    }

    @Override
    public boolean onTranslateEnd(int winIndex) {
        MethodTrace.enter(32723);
        super.onTranslateEnd(winIndex);
        MethodTrace.exit(32723);
        return true;
    }

    /**
     * Returns the base listener's result unchanged; no app listener sees direction events.
     */
    @Override
    public boolean onDirectionEvent(Direction direction) {
        MethodTrace.enter(32724);
        boolean onDirectionEvent = super.onDirectionEvent(direction);
        MethodTrace.exit(32724);
        return onDirectionEvent;
    }

    /**
     * Generic events and their string parameters are handled only by the base listener.
     */
    @Override
    public boolean onEvent(EventType type, String param1, String key) {
        MethodTrace.enter(32725);
        boolean onEvent = super.onEvent(type, param1, key);
        MethodTrace.exit(32725);
        return onEvent;
    }

    /**
     * The base listener sees the data first. The byte array is then passed through to the media
     * listener as received.
     */
    @Override
    public void onReceiveData(int len, byte[] data, int flag) {
        MethodTrace.enter(32726);
        super.onReceiveData(len, data, flag);
        AppLog.debug(CLASS_LABEL, "onReceiveData winIndex:---" + len + "---data---len:" + flag);
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onReceiveData(len, data, flag);
        }
        MethodTrace.exit(32726);
    }

    /**
     * The handle serves as the window index for the channel lookup. A FileCamera whose MP4 start
     * time was recorded by onFileTime reports time / 1000, truncated, so 65999 becomes 65. Every
     * other camera, and a FileCamera without a positive start time, reports the Time value via
     * toSeconds. Nothing is sent without listener, owner, channel info or camera.
     */
    @Override
    public void onPlayerTime(int handle, Time millisecond, int time) {
        MethodTrace.enter(32727);
        super.onPlayerTime(handle, millisecond, time);
        if (!(this.mIMediaPlayListener == null || this.mOwner == null)) {
            WindowChannelInfo windowChannelInfo = this.mOwner.getWindowChannelInfo(handle);
            if (!(windowChannelInfo == null || windowChannelInfo.getCameraParam() == null)) {
                if (!(windowChannelInfo.getCameraParam() instanceof FileCamera)
                        || windowChannelInfo.getMp4StartTime() <= 0) {
                    this.mIMediaPlayListener.onPlayTime(handle, millisecond.toSeconds());
                } else {
                    this.mIMediaPlayListener.onPlayTime(handle, time / 1000);
                }
            }
        }
        MethodTrace.exit(32727);
    }

    /**
     * The progress JSON is passed through unparsed; this class never reads it. onStreamLogInfo
     * does the same with its log JSON.
     */
    @Override
    public void onProgressStatus(int nWinIdx, String jsonFormatStatus) {
        MethodTrace.enter(32729);
        super.onProgressStatus(nWinIdx, jsonFormatStatus);
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onProgressStatus(nWinIdx, jsonFormatStatus);
        }
        MethodTrace.exit(32729);
    }

    @Override
    public void onStreamLogInfo(int nWinIdx, String jsonFormatLog) {
        MethodTrace.enter(32730);
        super.onStreamLogInfo(nWinIdx, jsonFormatLog);
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onStreamLogInfo(nWinIdx, jsonFormatLog);
        }
        MethodTrace.exit(32730);
    }

    @Override
    public void onPlayReady(int winIndex) {
        MethodTrace.enter(32728);
        super.onPlayReady(winIndex);
        MethodTrace.exit(32728);
    }

    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
            Direction direction) {
        MethodTrace.enter(32731);
        boolean onFlingMoveing = super.onFlingMoveing(winIndex, e1, e2, velocityX, velocityY, direction);
        MethodTrace.exit(32731);
        return onFlingMoveing;
    }

    /**
     * The operation listener is called before the base listener here, and its outcome is ignored.
     * The return value comes from the base listener.
     */
    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY,
            Direction direction) {
        MethodTrace.enter(32732);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onScrollMoving(winIndex, e1, e2, velocityX, velocityY, direction);
        }
        boolean onScrollMoveing = super.onScrollMoveing(winIndex, e1, e2, velocityX, velocityY, direction);
        MethodTrace.exit(32732);
        return onScrollMoveing;
    }

    /**
     * As with scrolling, the app listener sees the touch first, but the base listener's result is
     * what gets returned.
     */
    @Override
    public boolean onTouch(int winIndex, MotionEvent event) {
        MethodTrace.enter(32733);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onTouch(winIndex, event);
        }
        boolean onTouch = super.onTouch(winIndex, event);
        MethodTrace.exit(32733);
        return onTouch;
    }

    /**
     * Forwards only the JPEG bytes, and only when width equals 5 and the array has at least one
     * byte. Once those checks pass, jpgImage must be non-null. The JSON, height and jpgEnumImage
     * are not forwarded.
     */
    @Override
    public void onIVSInfo(int winIndex, String ivsJson, byte[] jpgImage, long width, long height, long jpgEnumImage) {
        MethodTrace.enter(32734);
        super.onIVSInfo(winIndex, ivsJson, jpgImage, width, height, jpgEnumImage);
        if (this.mIOperationListener != null && width == 5 && jpgImage.length > 0) {
            AppLog.info("V1.98.001", "lType: " + width);
            this.mIOperationListener.onIVSInfo(winIndex, jpgImage);
        }
        MethodTrace.exit(32734);
    }

    /**
     * Progress is stored in the window's channel info before the listener is called, so the owner
     * keeps the latest position even with no listener set. The listener gets current and end
     * progress but not the datetime string.
     */
    @Override
    public void onPlayerTimeAndStamp(int winIndex, String datetime, long currentProgress, long endProgress) {
        MethodTrace.enter(32735);
        super.onPlayerTimeAndStamp(winIndex, datetime, currentProgress, endProgress);
        if (this.mOwner != null) {
            WindowChannelInfo windowChannelInfo = this.mOwner.getWindowChannelInfo(winIndex);
            if (windowChannelInfo != null) {
                windowChannelInfo.setCurrentProgress(currentProgress);
            }
        }
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onPlayerTimeAndStamp(winIndex, currentProgress, endProgress);
        }
        MethodTrace.exit(32735);
    }

    /**
     * Sit-position events skip the base listener entirely and go only to the operation listener.
     * The next two methods follow the same pattern.
     */
    @Override
    public void onStartSitPosition(int nIdx, float startX, float startY) {
        MethodTrace.enter(32736);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onStartSitPosition(nIdx, startX, startY);
        }
        MethodTrace.exit(32736);
    }

    @Override
    public void onDoingSitPosition(int seat, float slideX, float slideY) {
        MethodTrace.enter(32737);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onDoingSitPosition(seat, slideX, slideY);
        }
        MethodTrace.exit(32737);
    }

    @Override
    public void onStopSitPosition(int nIdx, float startX, float startY) {
        MethodTrace.enter(32738);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onStopSitPosition(nIdx, startX, startY);
        }
        MethodTrace.exit(32738);
    }

    /**
     * All three PTZ zoom phases use the single onPTZZooming callback and are told apart by
     * PtzZoomState. Begin sends speed 0 and the neutral deFault operation.
     */
    @Override
    public void onPTZZoomBegin(int winIndex) {
        MethodTrace.enter(32713);
        AppLog.debug(CLASS_LABEL, "onPTZZoomBegin");
        super.onPTZZoomBegin(winIndex);
        if (this.mIPTZListener != null) {
            this.mIPTZListener.onPTZZooming(winIndex, 0, PtzOperation.deFault, PtzZoomState.zoomBegin);
        }
        MethodTrace.exit(32713);
    }

    /**
     * During zooming, the gesture speed is passed on with the neutral operation; the zoom
     * direction is sent only at the end.
     */
    @Override
    public void onPTZZooming(int winIndex, float speed) {
        MethodTrace.enter(32715);
        AppLog.debug(CLASS_LABEL, "onPTZZooming" + speed);
        super.onPTZZooming(winIndex, speed);
        if (this.mIPTZListener != null) {
            this.mIPTZListener.onPTZZooming(winIndex, speed, PtzOperation.deFault, PtzZoomState.zooming);
        }
        MethodTrace.exit(32715);
    }

    /**
     * The end phase carries the direction: ZOOM_IN gives zoomin and ZOOM_OUT gives zoomout. Any
     * other ZoomType sends no end event at all.
     */
    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType type) {
        MethodTrace.enter(32714);
        AppLog.debug(CLASS_LABEL, "onPTZZoomEnd" + type.toString());
        super.onPTZZoomEnd(winIndex, type);
        switch (type) {
            case ZOOM_IN:
                if (this.mIPTZListener != null) {
                    this.mIPTZListener.onPTZZooming(winIndex, 0, PtzOperation.zoomin, PtzZoomState.zoomEnd);
                    break;
                }
                break;
            case ZOOM_OUT:
                if (this.mIPTZListener != null) {
                    this.mIPTZListener.onPTZZooming(winIndex, 0, PtzOperation.zoomout, PtzZoomState.zoomEnd);
                    break;
                }
                break;
            default:
                break;
        }
        MethodTrace.exit(32714);
    }

    /**
     * Fisheye zooms go to the operation listener, not the PTZ listener, and the end call drops the
     * ZoomType.
     */
    @Override
    public void onFishEyeZoomBegin(int winIndex) {
        MethodTrace.enter(32716);
        AppLog.debug(CLASS_LABEL, "onFishEyeZoomBegin");
        super.onFishEyeZoomBegin(winIndex);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeZoomBegin(winIndex);
        }
        MethodTrace.exit(32716);
    }

    @Override
    public void onFishEyeZooming(int winIndex, float speed) {
        MethodTrace.enter(32718);
        AppLog.debug(CLASS_LABEL, "onFishEyeZooming" + speed);
        super.onFishEyeZooming(winIndex, speed);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeZooming(winIndex, speed);
        }
        MethodTrace.exit(32718);
    }

    @Override
    public void onFishEyeZoomEnd(int winIndex, ZoomType type) {
        MethodTrace.enter(32717);
        AppLog.debug(CLASS_LABEL, "onFishEyeZoomEnd" + type.toString());
        super.onFishEyeZoomEnd(winIndex, type);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeZoomEnd(winIndex);
        }
        MethodTrace.exit(32717);
    }

    /**
     * EZoom phases are handled only by the base listener; no app listener is told.
     */
    @Override
    public void onEZoomBegin(int winIndex) {
        MethodTrace.enter(32710);
        AppLog.debug(CLASS_LABEL, "onEZoomBegin");
        super.onEZoomBegin(winIndex);
        MethodTrace.exit(32710);
    }

    @Override
    public void onEZooming(int winIndex, float speed) {
        MethodTrace.enter(32711);
        AppLog.debug(CLASS_LABEL, "onEZooming" + speed);
        super.onEZooming(winIndex, speed);
        MethodTrace.exit(32711);
    }

    @Override
    public void onEZoomEnd(int winIndex) {
        MethodTrace.enter(32712);
        AppLog.debug(CLASS_LABEL, "onEZoomEnd");
        super.onEZoomEnd(winIndex);
        MethodTrace.exit(32712);
    }

    /**
     * A slip drives PTZ for the currently selected window, and only if the owner reports PTZ open
     * for it. The window index is sent as -1 with false as the third argument. onSlippingEnd sends
     * true there, and the fourth argument false sets both apart from long-press commands.
     */
    @Override
    public void onSlippingBegin(Direction direction) {
        MethodTrace.enter(32708);
        AppLog.debug(CLASS_LABEL, "onSlippingBegin" + direction.toString());
        super.onSlippingBegin(direction);
        if (this.mIPTZListener != null && this.mOwner != null && this.mOwner.isOpenPtz(this.mOwner.getSelectedWindowIndex())) {
            this.mIPTZListener.onPTZControl(-1, direction2Ptz(direction), false, false);
        }
        MethodTrace.exit(32708);
    }

    @Override
    public void onSlippingEnd(Direction direction) {
        MethodTrace.enter(32709);
        AppLog.debug(CLASS_LABEL, "onSlippingEnd" + direction.toString());
        super.onSlippingEnd(direction);
        if (this.mIPTZListener != null && this.mOwner != null && this.mOwner.isOpenPtz(this.mOwner.getSelectedWindowIndex())) {
            this.mIPTZListener.onPTZControl(-1, direction2Ptz(direction), true, false);
        }
        MethodTrace.exit(32709);
    }

    /**
     * A long press drives PTZ for the pressed window when PTZ is open there, using its real index
     * and true as the fourth argument. Begin sends false as the third argument and
     * onWindowLongPressEnd sends true, both before the base listener runs.
     */
    @Override
    public boolean onWindowLongPressBegin(int nWinIndex, Direction direction) {
        MethodTrace.enter(32705);
        AppLog.debug(CLASS_LABEL, "onWindowLongPressBegin" + nWinIndex);
        if (this.mIPTZListener != null && this.mOwner != null && this.mOwner.isOpenPtz(nWinIndex)) {
            this.mIPTZListener.onPTZControl(nWinIndex, direction2Ptz(direction), false, true);
        }
        boolean result = super.onWindowLongPressBegin(nWinIndex, direction);
        MethodTrace.exit(32705);
        return result;
    }

    /**
     * The pressed and pressing phases send no PTZ commands; only begin and end do.
     */
    @Override
    public boolean onWindowLongPressed(int nWinIndex) {
        MethodTrace.enter(32704);
        AppLog.debug(CLASS_LABEL, "onWindowLongPressed" + nWinIndex);
        boolean result = super.onWindowLongPressed(nWinIndex);
        MethodTrace.exit(32704);
        return result;
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direction) {
        MethodTrace.enter(32706);
        AppLog.debug(CLASS_LABEL, "onWindowLongPressing" + winIndex);
        boolean result = super.onWindowLongPressing(winIndex, direction);
        MethodTrace.exit(32706);
        return result;
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direction) {
        MethodTrace.enter(32707);
        AppLog.debug(CLASS_LABEL, "onWindowLongPressEnd" + winIndex);
        if (this.mIPTZListener != null && this.mOwner != null && this.mOwner.isOpenPtz(winIndex)) {
            this.mIPTZListener.onPTZControl(winIndex, direction2Ptz(direction), true, true);
        }
        boolean result = super.onWindowLongPressEnd(winIndex, direction);
        MethodTrace.exit(32707);
        return result;
    }

    @Override
    public void onSwapCell(int srcWinIndex, int destWinIndex) {
        MethodTrace.enter(32703);
        AppLog.debug(CLASS_LABEL, "onSwapCell moveWinIndex=" + srcWinIndex + " desWinIndex=" + destWinIndex);
        super.onSwapCell(srcWinIndex, destWinIndex);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onSwapCell(srcWinIndex, destWinIndex);
        }
        MethodTrace.exit(32703);
    }

    /**
     * Forwarded to the app listener as onMaxWindow. onResumeWindowSize is its counterpart and is
     * forwarded as onResumeWindow.
     */
    @Override
    public void onMaximineWindowSize(int winIndex, int nCurCellNumber, int nPreCellNumber) {
        MethodTrace.enter(32700);
        super.onMaximineWindowSize(winIndex, nCurCellNumber, nPreCellNumber);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onMaxWindow(winIndex, nCurCellNumber, nPreCellNumber);
        }
        MethodTrace.exit(32700);
    }

    /**
     * Reaching the first or last page is handled only by the base listener.
     */
    @Override
    public void onNoMorePage(boolean left) {
        MethodTrace.enter(32702);
        super.onNoMorePage(left);
        MethodTrace.exit(32702);
    }

    /**
     * This overload reports a byte count per window and does not call the base listener.
     */
    @Override
    public void onReceiveData(int winIndex, int len) {
        MethodTrace.enter(32697);
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onReceiveData(winIndex, len);
        }
        MethodTrace.exit(32697);
    }

    /**
     * When playback reaches its end, the timeout is cancelled and ePlayOver is reported with code
     * -1. Unlike onNetworkDisconnected, the owner is not told.
     */
    @Override
    public void onPlayFinished(int nWinIndex) {
        MethodTrace.enter(32695);
        super.onPlayFinished(nWinIndex);
        if (this.handler != null) {
            this.handler.removeMessages(nWinIndex + 1);
        }
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onPlayeStatusCallback(nWinIndex, PlayStatusType.ePlayOver, -1);
        }
        MethodTrace.exit(32695);
    }

    /**
     * Reports the file's begin and end in seconds. Then, for a FileCamera whose path contains
     * "mp4" in any letter case, stores the begin second as the MP4 start time read by
     * onPlayerTime. A path ending in .MP4 matches, and so does one with mp4 only in a folder name.
     * A begin of 0 or less keeps onPlayerTime on the Time-based branch.
     */
    @Override
    public void onFileTime(int nWinIndex, Time beginTime, Time endTime) {
        MethodTrace.enter(32694);
        super.onFileTime(nWinIndex, beginTime, endTime);
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onFileTime(nWinIndex, beginTime.toSeconds(), endTime.toSeconds());
        }
        if (this.mOwner != null) {
            WindowChannelInfo windowChannelInfo = this.mOwner.getWindowChannelInfo(nWinIndex);
            if (windowChannelInfo != null && windowChannelInfo.getCameraParam() != null
                    && (windowChannelInfo.getCameraParam() instanceof FileCamera) && ((FileCamera) windowChannelInfo.getCameraParam()).getFileCameraParam().getFilePath().toLowerCase().contains("mp4")) {
                windowChannelInfo.setMp4StartTime(beginTime.toSeconds());
            }
        }
        MethodTrace.exit(32694);
    }

    /**
     * Resolution changes go straight to the media listener without the base listener.
     */
    @Override
    public void onResolutionChanged(int winIndex, int resolutionX, int resolutionY) {
        MethodTrace.enter(32698);
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onResolutionChanged(winIndex, resolutionX, resolutionY);
        }
        MethodTrace.exit(32698);
    }

    @Override
    public void onWindowUnSelected(int winIndex) {
        MethodTrace.enter(32699);
        super.onWindowUnSelected(winIndex);
        MethodTrace.exit(32699);
    }

    @Override
    public void onResumeWindowSize(int winIndex, int nCurCellNumber, int nPreCellNumber) {
        MethodTrace.enter(32701);
        super.onResumeWindowSize(winIndex, nCurCellNumber, nPreCellNumber);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onResumeWindow(winIndex, nCurCellNumber, nPreCellNumber);
        }
        MethodTrace.exit(32701);
    }

    /**
     * Frame loss and record stop end here: neither the base listener nor any app listener is
     * called.
     */
    @Override
    public void onFrameLost(int winIndex) {
    }

    @Override
    public void onRecordStop(int winIndex, int recSate) {
    }

    /**
     * Cancels the timeout and reports eBadFile with code -1. As in onPlayFinished, the owner's
     * display is not updated here.
     */
    @Override
    public void onBadFile(int winIndex) {
        MethodTrace.enter(32689);
        super.onBadFile(winIndex);
        if (this.handler != null) {
            this.handler.removeMessages(winIndex + 1);
        }
        if (this.mIMediaPlayListener != null) {
            this.mIMediaPlayListener.onPlayeStatusCallback(winIndex, PlayStatusType.eBadFile, -1);
        }
        MethodTrace.exit(32689);
    }

    /**
     * The fisheye click and move coordinates go to the base listener first, then unchanged to the
     * operation listener. The three move phases below work the same way.
     */
    @Override
    public void onFishEyeWindowUserClick(int winIndex, float xNorm, float yNorm) {
        MethodTrace.enter(32690);
        super.onFishEyeWindowUserClick(winIndex, xNorm, yNorm);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeWindowUserClick(winIndex, xNorm, yNorm);
        }
        MethodTrace.exit(32690);
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float xNorm, float yNorm) {
        MethodTrace.enter(32691);
        super.onFishEyeWindowUserMoveBegin(winIndex, xNorm, yNorm);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeWindowUserMoveBegin(winIndex, xNorm, yNorm);
        }
        MethodTrace.exit(32691);
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float xNorm, float yNorm) {
        MethodTrace.enter(32692);
        super.onFishEyeWindowUserMoving(winIndex, xNorm, yNorm);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeWindowUserMoving(winIndex, xNorm, yNorm);
        }
        MethodTrace.exit(32692);
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float xNorm, float yNorm) {
        MethodTrace.enter(32693);
        super.onFishEyeWindowUserMoveEnd(winIndex, xNorm, yNorm);
        if (this.mIOperationListener != null) {
            this.mIOperationListener.onFishEyeWindowUserMoveEnd(winIndex, xNorm, yNorm);
        }
        MethodTrace.exit(32693);
    }

    /**
     * Returns zoomin or zoomout for the two zoom types, and null for any other ZoomType.
     */
    private PtzOperation zoomToPtz(ZoomType zoom) {
        MethodTrace.enter(32687);
        PtzOperation ptz = null;
        switch (zoom) {
            case ZOOM_IN:
                ptz = PtzOperation.zoomin;
                break;
            case ZOOM_OUT:
                ptz = PtzOperation.zoomout;
                break;
            default:
                break;
        }
        MethodTrace.exit(32687);
        return ptz;
    }

    /**
     * Maps each of the eight directions to the matching PTZ operation. Any other Direction yields
     * null, which the slip and long-press handlers pass on to onPTZControl as is.
     */
    private PtzOperation direction2Ptz(Direction direction) {
        MethodTrace.enter(32686);
        PtzOperation ptz = null;
        switch (direction) {
            case Up:
                ptz = PtzOperation.up;
                break;
            case Down:
                ptz = PtzOperation.down;
                break;
            case Left:
                ptz = PtzOperation.left;
                break;
            case Right:
                ptz = PtzOperation.right;
                break;
            case Left_up:
                ptz = PtzOperation.leftUp;
                break;
            case Left_down:
                ptz = PtzOperation.leftDown;
                break;
            case Right_up:
                ptz = PtzOperation.rightUp;
                break;
            case Right_down:
                ptz = PtzOperation.rightDown;
                break;
            default:
                break;
        }
        MethodTrace.exit(32686);
        return ptz;
    }
}
