/*
 * Sends device.live.DelPublicLive, naming the entry by token, pid, channel id and device id. All
 * four are Strings that Gson leaves out when null. ResponseData holds only the int _nouse, so a
 * successful parse yields an object with _nouse at 0 unless the reply contains that key.
 */
package com.telberen.client.api.device.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DelPublicLive extends SaasApiRequest {
    public RequestData data;

    public DelPublicLive() {
		MethodTrace.enter(84563);
        data = new RequestData();
		MethodTrace.exit(84563);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84564);
        Gson object = new Gson();
        String json = object.toJson(data);
        // Every request field is a String, so a request built before any field is set serializes
        // to {}.
        boolean result =  buildSaasApi("device.live.DelPublicLive", json, "217731");
		MethodTrace.exit(84564);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84565);
        Response rsp = new Response();
		MethodTrace.exit(84565);
        return rsp;
    }

    public static class RequestData {
        public String token;
        public String pid;
        public String channelId;
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84562);
            Gson object = new Gson();

            try {
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84562);
        }

    }

    public static class ResponseData {
        /**
         * Stays 0 unless the reply object contains a _nouse key.
         */
        public int _nouse;
    }

}
