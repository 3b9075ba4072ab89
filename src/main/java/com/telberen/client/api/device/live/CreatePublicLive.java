/*
 * Sends device.live.CreatePublicLive with a publication time plus a channel id and a device id,
 * and reads back a single page string. The request body is the Gson JSON of data at the moment
 * build() runs, and createResponse() supplies the Response that parses the reply.
 */
package com.telberen.client.api.device.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CreatePublicLive extends SaasApiRequest {
    public RequestData data;

    public CreatePublicLive() {
		MethodTrace.enter(84559);
        data = new RequestData();
		MethodTrace.exit(84559);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84560);
        Gson object = new Gson();
        String json = object.toJson(data);
        // publicTime is a long with no default, so an unset value is sent as 0 rather than left
        // out.
        boolean result =  buildSaasApi("device.live.CreatePublicLive", json, "217731");
		MethodTrace.exit(84560);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84561);
        Response rsp = new Response();
		MethodTrace.exit(84561);
        return rsp;
    }

    public static class RequestData {
        public long publicTime;
        public String channelId;
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84558);
            Gson object = new Gson();

            try {
                // Only a page key is read and Gson ignores any other keys in the reply; a parse
                // failure is printed and leaves data null.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84558);
        }

    }

    public static class ResponseData {
        public String page;
    }

}
