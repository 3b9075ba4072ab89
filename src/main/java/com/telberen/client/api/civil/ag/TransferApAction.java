/*
 * Wraps the civil.ag.TransferApAction call, which turns one push type on or off for a device's
 * lock. build() serializes data with Gson and passes it to buildCivilApi. The Response parses the
 * reply into a ResponseData holding an int code.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 锁推送开关
 */
public class TransferApAction extends CivilApiRequest {
    /**
     * enable is a primitive boolean, so leaving it unset still sends false. For example, action
     * "lockedPush" alone gives {"action":"lockedPush","enable":false}, which turns that push off.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72112);
        boolean result = super.buildCivilApi(
                "civil.ag.TransferApAction",
                new Gson().toJson(data));

        MethodTrace.end(72112);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72114);
        Response resp = new Response();
        MethodTrace.end(72114);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * A JsonParseException is printed and swallowed, leaving data null for the caller to
         * check.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72108);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72108);
        }
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * Reads as 0 when the reply has no code key, so 0 does not by itself show that the server
         * sent a value.
         */
        public int code;
    }

    /**
     * {@link #build()}
     */
    public static class RequestData {
        /**
         * 设备id
         */
        public String deviceId;

        /**
         * ap id
         */
        public String apId;

        /**
         * 开关类型:alarmPush消息推送,unlcokedPush开锁推送,lockedPush关锁推送
         */
        public String action;

        /**
         * 是否使能
         */
        public boolean enable;
    }

    public RequestData data;

    /**
     * data exists right after construction, with enable false until set.
     */
    public TransferApAction() {
        MethodTrace.begin(72111);
        this.data = new RequestData();
        MethodTrace.end(72111);
    }
}
