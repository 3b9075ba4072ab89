/*
 * Routes playback events from the common play layer to an app-facing IPlayerListener, turning each
 * event's customContext string into a window index. A weakly held LCOpenSDK_PlayWindow supplies
 * two context strings: events matching getCustomContext are reported with mIndex, those matching
 * getCustomBroContext with mBroIndex, and events matching neither are dropped. The listener, both
 * indexes and the request id are plain fields set through setters, so they need to be set before
 * events arrive. Most callbacks call the listener on the thread that delivered the event, but
 * onPlayerResult posts to the main thread. onConnectInfoConfig feeds session details to
 * LoginManager instead of the listener.
 */
package com.lorreno.opensdk.listener;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.play.IPlayListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.media.IPlayerListener;
import com.lorreno.opensdk.media.MainThreadScheduler;

import java.lang.ref.WeakReference;

public class PlayerListenerAdapter implements IPlayListener {
    /**
     * Index reported for events whose customContext matches the window's getCustomBroContext. It
     * is set by setBaseIndex and is 0 until then.
     */
    private int mBroIndex;
    /**
     * Receiver of all forwarded events. While it is null, every event except onConnectInfoConfig
     * is dropped.
     */
    private IPlayerListener mEventListener;
    /**
     * Index reported for events matching getCustomContext. It is set by setIndex and is 0 by
     * default.
     */
    private int mIndex;
    /**
     * Request id embedded in the frame-timeout JSON and passed to LoginManager. It starts as an
     * empty string, not null, until setRequestId is called.
     */
    private String mRequestId;
    /**
     * Held weakly so this adapter does not keep the window alive. Once the window is collected,
     * get returns null and every callback returns without dispatching.
     */
    private WeakReference<LCOpenSDK_PlayWindow> weakPlayWindow;

    /**
     * Carries one player result to the main thread. It reads mEventListener when it runs, not when
     * it is created, so a listener replaced or cleared in between decides where the result goes.
     */
    public class PlayerResultRunnable implements Runnable {
        public String code;
        public int index;
        /**
         * Holds the value the constructor receives as connectMode, which onPlayerResult fills from
         * its resultSource argument.
         */
        public int resultSource;

        public PlayerResultRunnable(int index, String code, int connectMode) {
            this.index = index;
            this.code = code;
            this.resultSource = connectMode;
        }

        @Override
        public void run() {
            MethodTrace.begin(46490);
            // The listener was non-null when the runnable was queued but may have been cleared by
            // the time the main thread runs it. It is therefore checked again, and the dropped
            // result is logged.
            if (PlayerListenerAdapter.this.mEventListener == null) {
                Logger.e("PlayerListenerAdapter", "onPlayerResult listener==null");
            } else {
                PlayerListenerAdapter.this.mEventListener.onPlayerResult(this.index, this.code, this.resultSource);
            }
            MethodTrace.end(46490);
        }
    }

    public PlayerListenerAdapter(LCOpenSDK_PlayWindow play) {
        MethodTrace.begin(46700);
        this.mRequestId = "";
        // Only a weak reference is kept, so the caller must hold the window elsewhere for events
        // to keep flowing.
        this.weakPlayWindow = new WeakReference<>(play);
        MethodTrace.end(46700);
    }

    public IPlayerListener getEventListener() {
        return this.mEventListener;
    }

    /**
     * Returns the main-context index set by setIndex.
     */
    public int getIndext() {
        return this.mIndex;
    }

    @Override
    public void onAudioTimeAndStamp(String customContext, long playTime, long timeStamp) {
        MethodTrace.begin(46715);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        // Every exit path calls MethodTrace.end with the same id as begin, so each begin stays
        // paired with an end.
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46715);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onAudioTimeAndStamp(this.mIndex, customContext, playTime, timeStamp);
            MethodTrace.end(46715);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onAudioTimeAndStamp(this.mBroIndex, customContext, playTime, timeStamp);
            MethodTrace.end(46715);
        } else {
            MethodTrace.end(46715);
        }
    }

    @Override
    public void onBadFile(String customContext) {
        MethodTrace.begin(46712);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46712);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onBadFile(this.mIndex);
            MethodTrace.end(46712);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onBadFile(this.mBroIndex);
            MethodTrace.end(46712);
        } else {
            MethodTrace.end(46712);
        }
    }

    @Override
    public void onConnectInfoConfig(String customContext, String deviceId, int ip, int port, String dataId) {
        MethodTrace.begin(46719);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        // Unlike the other callbacks, this one does not need an event listener; only the window
        // must still exist.
        if (play == null) {
            MethodTrace.end(46719);
            return;
        }
        // Only the main context is handled; session info reported for the second context is
        // ignored.
        if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // Records ip, port, device id and data id together with the current mRequestId in the
            // LoginManager singleton. If setRequestId has not been called, the id passed is the
            // empty string.
            LoginManager.getInstance().setSessionInfo(ip, deviceId, port, this.mRequestId, dataId);
        }
        MethodTrace.end(46719);
    }

    @Override
    public void onFileTime(String customContext, long playTime, long timeStamp) {
        MethodTrace.begin(46709);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46709);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onFileTime(this.mIndex, playTime, timeStamp);
            MethodTrace.end(46709);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onFileTime(this.mBroIndex, playTime, timeStamp);
            MethodTrace.end(46709);
        } else {
            MethodTrace.end(46709);
        }
    }

    @Override
    public void onFrameLost(String customContext) {
        MethodTrace.begin(46703);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46703);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onFrameLost(this.mIndex);
            MethodTrace.end(46703);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onFrameLost(this.mBroIndex);
            MethodTrace.end(46703);
        } else {
            MethodTrace.end(46703);
        }
    }

    @Override
    public void onIPFrameTimeOver(String customContext, long timeInterval) {
        MethodTrace.begin(46718);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46718);
            return;
        }
        // Only the main context is reported, and the timeout reaches the listener as a
        // progress-status JSON string rather than through a dedicated callback.
        if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // For request id abc and interval 3000, the string is
            // {"type":"LCOpenSDKIPFrameTimeOver","log":{"requestid":"abc","timeInerval":3000}}.
            // With no request id set, requestid is empty.
            this.mEventListener.onProgressStatus(this.mIndex, "{\"type\":\"LCOpenSDKIPFrameTimeOver\",\"log\":{\"requestid\":\"" + this.mRequestId + "\",\"timeInerval\":" + timeInterval + "}}");
        }
        MethodTrace.end(46718);
    }

    @Override
    public void onIVSInfo(String customContext, byte[] IVSInfo, long rulId, long ivsEvent, long sessionId) {
        MethodTrace.begin(46714);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46714);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // The IVSInfo array is handed to the listener as received, along with the original
            // customContext.
            this.mEventListener.onIVSInfo(this.mIndex, customContext, IVSInfo, rulId, ivsEvent, sessionId);
            MethodTrace.end(46714);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onIVSInfo(this.mBroIndex, customContext, IVSInfo, rulId, ivsEvent, sessionId);
            MethodTrace.end(46714);
        } else {
            MethodTrace.end(46714);
        }
    }

    @Override
    public void onNetworkDisconnected(String customContext) {
        MethodTrace.begin(46711);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46711);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onNetworkDisconnected(this.mIndex);
            MethodTrace.end(46711);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onNetworkDisconnected(this.mBroIndex);
            MethodTrace.end(46711);
        } else {
            MethodTrace.end(46711);
        }
    }

    @Override
    public void onPlayBegan(String customContext) {
        MethodTrace.begin(46704);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46704);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onPlayBegan(this.mIndex);
            MethodTrace.end(46704);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onPlayBegan(this.mBroIndex);
            MethodTrace.end(46704);
        } else {
            MethodTrace.end(46704);
        }
    }

    @Override
    public void onPlayFinished(String customContext) {
        MethodTrace.begin(46708);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46708);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // The else-if chain stops at the first matching context, so each event reaches the
            // listener at most once.
            this.mEventListener.onPlayFinished(this.mIndex);
            MethodTrace.end(46708);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onPlayFinished(this.mBroIndex);
            MethodTrace.end(46708);
        } else {
            MethodTrace.end(46708);
        }
    }

    @Override
    public void onPlayerResult(String customContext, String playerResult, int resultSource) {
        // Stays null only on the early-return paths; one of the two branches below always sets it
        // before it is posted.
        Runnable runnable = null;
        MethodTrace.begin(46701);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46701);
            return;
        }
        if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // The index is captured now, so a later setIndex does not change a result that is
            // already queued.
            runnable = new PlayerResultRunnable(this.mIndex, playerResult, resultSource);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            runnable = new PlayerResultRunnable(this.mBroIndex, playerResult, resultSource);
        } else {
            MethodTrace.end(46701);
            return;
        }
        // Unlike the other events, the result is delivered on the main thread, so the listener
        // call may happen after this method has returned.
        MainThreadScheduler.runOnMainThread(runnable);
        MethodTrace.end(46701);
    }

    @Override
    public void onPlayerTime(String customContext, long playTime) {
        MethodTrace.begin(46710);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46710);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onPlayerTime(this.mIndex, playTime);
            MethodTrace.end(46710);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onPlayerTime(this.mBroIndex, playTime);
            MethodTrace.end(46710);
        } else {
            MethodTrace.end(46710);
        }
    }

    @Override
    public void onPlayerTimeAndStamp(String customContext, long playTime, long timeStamp) {
        MethodTrace.begin(46713);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46713);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // Passes customContext along with the index, as onAudioTimeAndStamp and onIVSInfo do.
            // onFileTime and onPlayerTime pass only the index.
            this.mEventListener.onPlayerTimeAndStamp(this.mIndex, customContext, playTime, timeStamp);
            MethodTrace.end(46713);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onPlayerTimeAndStamp(this.mBroIndex, customContext, playTime, timeStamp);
            MethodTrace.end(46713);
        } else {
            MethodTrace.end(46713);
        }
    }

    @Override
    public void onProgressStatus(String customContext, String res) {
        MethodTrace.begin(46717);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46717);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // res is forwarded unchanged. onIPFrameTimeOver also reaches this listener method,
            // with its own JSON text.
            this.mEventListener.onProgressStatus(this.mIndex, res);
            MethodTrace.end(46717);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onProgressStatus(this.mBroIndex, res);
            MethodTrace.end(46717);
        } else {
            MethodTrace.end(46717);
        }
    }

    @Override
    public void onReceiveData(String customContext, int len) {
        MethodTrace.begin(46706);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46706);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onReceiveData(this.mIndex, len);
            MethodTrace.end(46706);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onReceiveData(this.mBroIndex, len);
            MethodTrace.end(46706);
        } else {
            MethodTrace.end(46706);
        }
    }

    @Override
    public void onRecordStop(String customContext, int iRet) {
        MethodTrace.begin(46705);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46705);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // iRet is passed through unchanged, and its meaning is left to the listener.
            this.mEventListener.onRecordStop(this.mIndex, iRet);
            MethodTrace.end(46705);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onRecordStop(this.mBroIndex, iRet);
            MethodTrace.end(46705);
        } else {
            MethodTrace.end(46705);
        }
    }

    @Override
    public void onResolutionChanged(String customContext, int width, int height) {
        MethodTrace.begin(46702);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46702);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // Width and height are forwarded without any range check.
            this.mEventListener.onResolutionChanged(this.mIndex, width, height);
            MethodTrace.end(46702);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onResolutionChanged(this.mBroIndex, width, height);
            MethodTrace.end(46702);
        } else {
            MethodTrace.end(46702);
        }
    }

    @Override
    public void onStreamCallback(String customContext, byte[] buffer, int len) {
        MethodTrace.begin(46707);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46707);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            // buffer and len are forwarded here without copying, on the thread that delivered the
            // event.
            this.mEventListener.onStreamCallback(this.mIndex, buffer, len);
            MethodTrace.end(46707);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onStreamCallback(this.mBroIndex, buffer, len);
            MethodTrace.end(46707);
        } else {
            MethodTrace.end(46707);
        }
    }

    @Override
    public void onStreamLogInfo(String customContext, String info) {
        MethodTrace.begin(46716);
        LCOpenSDK_PlayWindow play = this.weakPlayWindow.get();
        if (this.mEventListener == null || play == null) {
            MethodTrace.end(46716);
        } else if (TextUtils.equals(play.getCustomContext(), customContext)) {
            this.mEventListener.onStreamLogInfo(this.mIndex, info);
            MethodTrace.end(46716);
        } else if (TextUtils.equals(play.getCustomBroContext(), customContext)) {
            this.mEventListener.onStreamLogInfo(this.mBroIndex, info);
            MethodTrace.end(46716);
        } else {
            MethodTrace.end(46716);
        }
    }

    /**
     * Sets mBroIndex, the index used for events matching the window's getCustomBroContext.
     */
    public void setBaseIndex(int index) {
        this.mBroIndex = index;
    }

    /**
     * A new or cleared listener takes effect at the next event. A result already queued by
     * onPlayerResult goes to whichever listener is set when it runs.
     */
    public void setEventListener(IPlayerListener listener) {
        this.mEventListener = listener;
    }

    /**
     * Sets mIndex for events matching getCustomContext. A PlayerResultRunnable already queued
     * keeps the index it captured.
     */
    public void setIndex(int index) {
        this.mIndex = index;
    }

    /**
     * Used by later onConnectInfoConfig and onIPFrameTimeOver calls. If null is passed, string
     * concatenation puts the text null into the JSON.
     */
    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }
}
