/*
 * Requests public stream addresses for one device channel using a token. data carries deviceId,
 * channelId and token; build() serializes it with Gson for buildCivilApi under
 * civil.device.GetPublicLiveStream. The Response that createResponse() returns reads back only url
 * and page.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetPublicLiveStream extends CivilApiRequest {
    public GetPublicLiveStream() {
        MethodTrace.enter(75441);
        data = new RequestData();
        MethodTrace.exit(75441);
    }
	
    public RequestData data;

    /**
     * Each field left null is omitted by Gson, so a request built without a token carries no token
     * key at all.
     */
    public static class RequestData {

        /**
         * channelId 通道号
         */
        public String channelId;

        /**
         * deviceId 设备id
         */
        public String deviceId;

        /**
         * token 公共访问令牌
         */
        public String token;

    }
    /**
     * Returns the boolean from buildCivilApi unchanged.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75442);
		boolean isSuccess = buildCivilApi("civil.device.GetPublicLiveStream",
                new Gson().toJson(data));
        MethodTrace.exit(75442);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75443);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75443);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Parse errors are printed and swallowed, so data stays null when the reply is not valid
         * JSON for ResponseData.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75440);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75440);
        }
    }

    /**
     * url and page stay null if the reply omits them.
     */
    public static class ResponseData {

        /**
         * url 公有访问直接url
         */
        public String url;

        /**
         * page 公有访问html5地址
         */
        public String page;

    }

}
