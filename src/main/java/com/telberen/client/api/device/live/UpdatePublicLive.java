/*
 * Sends device.live.UpdatePublicLive to change a publication identified by token, channel id and
 * device id, carrying a new publicTime and an enable value, and reads back a page string. enable
 * is a String, so whatever text the caller sets is sent as-is rather than as a JSON boolean.
 */
package com.telberen.client.api.device.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdatePublicLive extends SaasApiRequest {
    public RequestData data;

    public UpdatePublicLive() {
		MethodTrace.enter(84572);
        data = new RequestData();
		MethodTrace.exit(84572);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84573);
        Gson object = new Gson();
        String json = object.toJson(data);
        // publicTime is always present in the JSON, as 0 when not set, so a caller who updates
        // only enable still sends a time value.
        boolean result =  buildSaasApi("device.live.UpdatePublicLive", json, "217731");
		MethodTrace.exit(84573);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84574);
        Response rsp = new Response();
		MethodTrace.exit(84574);
        return rsp;
    }

    public static class RequestData {
        public long publicTime;
        public String token;
        public String enable;
        public String channelId;
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84571);
            Gson object = new Gson();

            try {
                // A parse failure is only printed; data then stays null.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84571);
        }

    }

    public static class ResponseData {
        public String page;
    }

}
