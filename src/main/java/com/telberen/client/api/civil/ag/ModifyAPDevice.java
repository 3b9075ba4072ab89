/*
 * Wraps the civil.ag.ModifyAPDevice call, which sends a device id, lock id and lock name. build()
 * serializes data with Gson for buildCivilApi. The Response parses a reply whose ResponseData
 * carries no fields of interest. The call's outcome is whatever build() and the CivilApiResponse
 * base report.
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
 * 修改智能锁ID和名称
 */
public class ModifyAPDevice extends CivilApiRequest {
    /**
     * Every request field is a String, so any left null is left out of the body. For example,
     * deviceId "d1" and apName "Front" alone give {"deviceId":"d1","apName":"Front"}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72079);
        boolean result = super.buildCivilApi(
                "civil.ag.ModifyAPDevice",
                new Gson().toJson(data));

        MethodTrace.end(72079);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72080);
        Response resp = new Response();
        MethodTrace.end(72080);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Prints and otherwise ignores a JsonParseException, leaving data null.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72077);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72077);
        }
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * This is the only member, so a parsed reply holds 0 here unless the server sends a _nouse
         * key.
         */
        public int _nouse;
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
         * ap锁ID
         */
        public String apId;

        /**
         * 智能锁名称
         */
        public String apName;
    }

    public RequestData data;

    /**
     * data is non-null from construction on.
     */
    public ModifyAPDevice() {
        MethodTrace.begin(72078);
        this.data = new RequestData();
        MethodTrace.end(72078);
    }
}
