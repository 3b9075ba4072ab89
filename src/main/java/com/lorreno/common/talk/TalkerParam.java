package com.lorreno.common.talk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a talk is started with, as JSON for the talker: either a talk address (from the open
 * platform) with its encryption type and key, or a NetSDK login handle with the device account;
 * and the audio format (sample rate and depth, encode and pack type).
 */
public class TalkerParam {

    private final String token;
    private final String deviceId;
    private String talkUrl = "";
    private int encryptType;
    private String key = "";
    private long netSDKHandle;
    private String userName = "";
    private String password = "";
    private boolean isEncrypt;
    private int channel;
    private boolean isNetSDK;
    private int sampleRate = 8000;
    private int sampleDepth = 16;
    private int encodeType;
    private int packType;

    /** A talk through the address talkUrl, encrypted by encryptType with key. */
    public TalkerParam(String token, String talkUrl, String deviceId, int encryptType, String key) {
        this.token = token;
        this.talkUrl = talkUrl == null ? "" : talkUrl;
        this.deviceId = deviceId;
        this.encryptType = encryptType;
        this.key = key == null ? "" : key;
    }

    /** A talk through a NetSDK login (handle) with the device account, on a channel. */
    public TalkerParam(String token, long netSDKHandle, String deviceId, String userName, String password,
                       boolean isEncrypt, int channel, boolean isNetSDK) {
        this.token = token;
        this.netSDKHandle = netSDKHandle;
        this.deviceId = deviceId;
        this.userName = userName == null ? "" : userName;
        this.password = password == null ? "" : password;
        this.isEncrypt = isEncrypt;
        this.channel = channel;
        this.isNetSDK = isNetSDK;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public void setPackType(int packType) {
        this.packType = packType;
    }

    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("token", token == null ? "" : token);
            o.put("deviceId", deviceId == null ? "" : deviceId);
            if (isNetSDK) {
                o.put("className", "NetSDKTalk");
                o.put("netSDKHandle", netSDKHandle);
                o.put("userName", userName);
                o.put("password", password);
                o.put("isEncrypt", isEncrypt);
                o.put("channel", channel);
            } else {
                o.put("className", "LCOpenTalk");
                o.put("talkUrl", talkUrl);
                o.put("encryptType", encryptType);
                o.put("key", key);
            }
            o.put("sampleRate", sampleRate);
            o.put("sampleDepth", sampleDepth);
            o.put("encodeType", encodeType);
            o.put("packType", packType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
