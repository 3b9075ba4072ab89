/*
 * Stand-in for the SDK's native talker (libCommonSDK talk / XTalkComponent), which is not in the
 * tree. It captures and plays no audio. create takes the talk's JSON; startTalk checks it (a talk
 * address, a NetSDK handle or a className with a device is needed) and reports onTalkPlayReady and
 * onTalkResult("4", 0) (talk started) on the main thread, or onTalkResult("-1", 99) for a bad
 * talk. Sound, sampling, channel choice and enhance mode are kept as state; calls answer 0 (or
 * true) on success, -1 (or false) when no talk runs.
 */
package com.lorreno.common.talk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioTalker {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private JSONObject talk;
    private TalkerListener listener;
    private boolean talking;
    private boolean sound;
    private boolean sampling;
    private int audioChannel;
    private int enhanceMode;

    public void create(String json) throws JSONException {
        talk = new JSONObject(json);
    }

    public void setListener(TalkerListener listener) {
        this.listener = listener;
    }

    public int startTalk() {
        if (talk == null) {
            return -1;
        }
        boolean good = !talk.optString("talkUrl", "").isEmpty() || talk.optLong("netSDKHandle", 0) != 0
                || (talk.has("className") && !talk.optString("deviceId", talk.optString("className")).isEmpty());
        final TalkerListener l = listener;
        if (!good) {
            HANDLER.post(() -> {
                if (l != null) {
                    l.onTalkResult("-1", 99);
                }
            });
            return 0;
        }
        talking = true;
        HANDLER.post(() -> {
            if (l != null && talking) {
                l.onTalkPlayReady();
                l.onTalkResult("4", 0);
            }
        });
        return 0;
    }

    public void stopTalk() {
        talking = false;
        sound = false;
        sampling = false;
    }

    public void destroy() {
        stopTalk();
        talk = null;
        listener = null;
    }

    public int playSound() {
        if (!talking) {
            return -1;
        }
        sound = true;
        return 0;
    }

    public int stopSound() {
        sound = false;
        return 0;
    }

    public int startSampleAudio() {
        if (!talking) {
            return -1;
        }
        sampling = true;
        return 0;
    }

    public int stopSampleAudio() {
        sampling = false;
        return 0;
    }

    public boolean chooseAudioChannel(int channel, boolean open) {
        if (!talking) {
            return false;
        }
        audioChannel = open ? channel : -1;
        return true;
    }

    public int getAudioChannelNum() {
        return talking ? 1 : 0;
    }

    /** Address of the received-audio callback; the stand-in has none (0). */
    public long getRecvAudioCallBack() {
        return 0;
    }

    public boolean isOptHandleOK(String handleKey) {
        return talking;
    }

    public boolean setSEnhanceMode(int mode) {
        enhanceMode = mode;
        return true;
    }

    public boolean isTalking() {
        return talking;
    }

    public boolean isSoundOn() {
        return sound;
    }

    public boolean isSampling() {
        return sampling;
    }
}
