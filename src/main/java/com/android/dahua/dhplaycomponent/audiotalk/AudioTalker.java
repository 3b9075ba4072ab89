/*
 * Turns one AudioBaseTalk parameter object into an LCOpenSDK_Talk session. The constructor turns
 * the parameters into a JSON string once and keeps it, and startTalk later hands it to the SDK.
 * There are two paths: for LCOpenTalk parameters the token, device id and key are pulled out and
 * passed separately, and for any other kind the whole string is sent. Every other method forwards
 * to the SDK object. Once destroy has cleared that object, the methods return -1, 0 or false, or
 * do nothing.
 */
package com.android.dahua.dhplaycomponent.audiotalk;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.lorreno.opensdk.LCOpenSDK_Talk;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioTalker implements IAudioTalker {

    /**
     * instance
     */
    private LCOpenSDK_Talk audioTalker = null;
    /**
     *  talk json string
     */
    private String audioTalkJsonString;

    /**
     * construct
     * @param params
     */
    public AudioTalker(AudioBaseTalk params) {
        MethodTrace.enter(29906);
        // Each AudioTalker owns its own SDK talk object; destroy drops it.
        audioTalker = new LCOpenSDK_Talk();
        // The JSON is fixed here, so changes made to params after construction are not seen by
        // startTalk.
        audioTalkJsonString = params.toJsonString();
        MethodTrace.exit(29906);
    }

    /**
     * destroy audio talker
     */
    @Override
    public void destroy() {
        // Destroy only clears references and makes no SDK stop call. A second call returns at
        // once.
        if (null == audioTalker) {
            return;
        }

        audioTalkJsonString = null;
        audioTalker = null;
    }

    /**
     * recv audio back
     * @return recv audio back
     */
    @Override
    public long getRecvAudioCallBack() {
        MethodTrace.enter(29914);
        if (null != audioTalker) {
            long recvAudioCallBack = audioTalker.getRecvAudioCallBack();
            MethodTrace.exit(29914);
            return recvAudioCallBack;
        }

        MethodTrace.exit(29914);
        // 0 is the result when the talker has been destroyed.
        return 0;
    }

    /**
     * is operate handle ok
     * @param type
     * @return is operate handle ok
     */
    @Override
    public boolean isOptHandleOK(String type) {
        MethodTrace.enter(29915);
        if (null != audioTalker) {
            boolean optHandleOK = audioTalker.isOptHandleOK(type);
            MethodTrace.exit(29915);
            return optHandleOK;
        }

        MethodTrace.exit(29915);
        return false;
    }

    /**
     * play sound
     * @return play sound
     */
    @Override
    public int playSound() {
        MethodTrace.enter(29911);
        if (null == audioTalker) {
            MethodTrace.exit(29911);

            // -1 marks a destroyed talker; the other int-returning methods use the same value.
            return -1;
        }
        int ret = audioTalker.playSound();
        AppLog.info("26499", "playSound ret:" + ret);
        MethodTrace.exit(29911);
        return ret;
    }

    /**
     * set listener
     * @param listener
     * @return set listener
     */
    @Override
    public int setListener(LCOpenSDK_TalkerListener listener) {
        MethodTrace.enter(29907);
        if (null == audioTalker) {
            MethodTrace.exit(29907);
            return -1;
        }
        audioTalker.setListener(listener);
        MethodTrace.exit(29907);
        // 0 is returned whatever the SDK does with the listener.
        return 0;
    }

    /**
     * start sample audio
     * @return start sample audio
     */
    @Override
    public int startSampleAudio() {
        MethodTrace.enter(29912);
        if (null == audioTalker) {
            MethodTrace.exit(29912);
            return -1;
        }
        int ret = audioTalker.startSampleAudio();
        AppLog.info("26499", "startSampleAudio ret:" + ret);
        MethodTrace.exit(29912);
        return ret;
    }

    /**
     *  start talk
     * @return start talk
     */
    @Override
    public int startTalk() {
        MethodTrace.enter(29908);
        if (null == audioTalker) {
            MethodTrace.exit(29908);
            return -1;
        }

        // Stays -1 if parsing below throws, so a malformed LCOpenTalk string reports failure.
        int ret = -1;
        // Gson writes the LCOpenTalk field name as a key, so LCOpenTalk parameters produce text
        // like {"LCOpenTalk":{"token":...}}. The test is a plain substring match, so any JSON
        // containing that text takes this path.
        if (!TextUtils.isEmpty(audioTalkJsonString) && audioTalkJsonString.contains("LCOpenTalk")) {
            try {
                JSONObject talkJsonBody = new JSONObject(audioTalkJsonString);
                // optString returns the nested object's JSON text, which is parsed again on the
                // next line. If the key is missing it returns "", and parsing that throws
                // JSONException.
                String talkinfo = talkJsonBody.optString("LCOpenTalk");
                JSONObject talkInfo = new JSONObject(talkinfo);
                // Missing keys come back as "" instead of throwing.
                String token = talkInfo.optString("token");
                String deviceId = talkInfo.optString("deviceID");
                String encryptKey = talkInfo.optString("encryptKey");
                // Set before playTalk, so 0 means the parameters parsed; no result from playTalk
                // is used.
                ret = 0;
                audioTalker.playTalk(token, deviceId, encryptKey);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Non-LCOpenTalk kinds send the whole JSON, and the SDK's return value becomes the
            // result.
            ret = audioTalker.playTalkWithJsonString(audioTalkJsonString);
        }

        AppLog.info("26499", "startTalk ret:" + ret);
        MethodTrace.exit(29908);
        return ret;
    }

    /**
     * stop sample audio
     * @return stop sample audio
     */
    @Override
    public int stopSampleAudio() {
        MethodTrace.enter(29913);

        if (null == audioTalker) {
            MethodTrace.exit(29913);
            return -1;
        }
        int result = audioTalker.stopSampleAudio();
        MethodTrace.exit(29913);
        return result;
    }

    /**
     *  stop sound
     * @return stop sound
     */
    @Override
    public int stopSound() {
        MethodTrace.enter(29910);
        if (null == audioTalker) {
            MethodTrace.exit(29910);
            return -1;
        }

        int result = audioTalker.stopSound();
        MethodTrace.exit(29910);
        return result;
    }

    /**
     * stop talk
     */
    @Override
    public void stopTalk() {
        MethodTrace.enter(29909);
        if (null == audioTalker) {
            MethodTrace.exit(29909);
            return ;
        }

        audioTalker.stopTalk();
        MethodTrace.exit(29909);
    }
}
