/*
 * Requests public live-view details for one device channel. The caller sets data.deviceId and
 * data.channelId, and build() sends the Gson JSON of data to buildCivilApi as
 * civil.device.GetPublicLive. The Response made by createResponse() decodes the reply into url,
 * page, token and publicExpire. Changes made to data after build() are not sent unless build() is
 * called again.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetPublicLive extends CivilApiRequest {
    public GetPublicLive() {
        MethodTrace.enter(75437);
        data = new RequestData();
        MethodTrace.exit(75437);
    }
	
    public RequestData data;

    public static class RequestData {

        /**
         * channelId 通道号
         */
        public String channelId;

        /**
         * deviceId 设备id
         */
        public String deviceId;

    }
    /**
     * The result comes straight from buildCivilApi; this method does no checking of its own on
     * deviceId or channelId.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75438);
		boolean isSuccess = buildCivilApi("civil.device.GetPublicLive",
                new Gson().toJson(data));
        MethodTrace.exit(75438);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75439);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75439);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * On a JsonParseException the stack trace is printed and data keeps its prior value, so a
         * failed parse shows only as a null data.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75436);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75436);
        }
    }

    /**
     * With no constructor here, any key missing from the reply leaves its String field null and
     * publicExpire at 0.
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

        /**
         * token 公有访问token
         */
        public String token;

        /**
         * publicExpire 公有链接的有效期
         */
        public long publicExpire;

    }

}
