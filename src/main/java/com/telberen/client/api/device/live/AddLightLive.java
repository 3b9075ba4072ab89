/*
 * Wraps the device.live.AddLightLive SaaS call. The caller fills the public data fields. build()
 * turns them into JSON with Gson and passes the method name, that JSON and a fixed string argument
 * to the inherited buildSaasApi. createResponse() supplies the Response whose parseData maps a
 * reply object onto ResponseData. build() reads data only when it runs, so every field must be set
 * before it is called.
 */
package com.telberen.client.api.device.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddLightLive extends SaasApiRequest {
    public RequestData data;

    public AddLightLive() {
		MethodTrace.enter(84548);
        data = new RequestData();
		MethodTrace.exit(84548);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84549);
        Gson object = new Gson();
        String json = object.toJson(data);
        // Under Gson's default settings, null String fields are left out of the JSON but int and
        // long fields are always written, so unset numbers go out as 0; the boolean returned is
        // whatever buildSaasApi returns.
        boolean result = buildSaasApi("device.live.AddLightLive", json, "217731");
		MethodTrace.exit(84549);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84550);
        Response rsp = new Response();
		MethodTrace.exit(84550);
        return rsp;
    }

    /**
     * Field names are the JSON keys because a plain Gson applies no naming policy, so renaming a
     * field changes the request sent.
     */
    public static class RequestData {
        public long ownerId;
        public String channelId;
        public String deviceId;
        public int streamId;
        public int type;
        public String begin;
        public String end;
        public String sliceType;
        public String streamType;
        public int protocolType;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84547);
            Gson object = new Gson();

            try {
                // On malformed input the exception is only printed, so data keeps its earlier
                // value (null for a fresh Response) and callers must check it.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84547);
        }

    }

    public static class ResponseData {
        public String url;
    }

}
