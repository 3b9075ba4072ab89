/*
 * Wraps the dclouduser.push.SetClientPushConfig call. The caller fills the public data object, and
 * build serializes it with Gson and passes the JSON to buildSaasApi. createResponse supplies a
 * Response whose parseData maps the reply onto ResponseData. The JSON text is taken when build
 * runs, so later edits to data are not sent.
 */
package com.telberen.client.api.dclouduser.push;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * client push config
 * 
 */
public class SetClientPushConfig extends SaasApiRequest {
    public static class ResponseData {
        /**
         * Gson ignores reply keys that have no matching field, so only a key named _nouse is kept,
         * and the value stays 0 when that key is absent.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(82419);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its earlier
                // value, which is null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(82419);
        }
    }

    public static class RequestData {
        public String sound;
        public String appKey;
        public String timeFormat;
        public String language;
        public String action;
        /**
         * Gson always writes primitive fields, so timezoneOffset and userName go out as 0 when
         * unset. Unset String fields are left out, because Gson skips nulls by default.
         */
        public int timezoneOffset;
        public String systemPushType;
        public String clientPushId;
        public long userName;
    }

    public RequestData data;

    public SetClientPushConfig() {
        super();
        MethodTrace.begin(82420);
        data = new RequestData();
        MethodTrace.end(82420);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(82421);
        boolean buildSaasApi = buildSaasApi("dclouduser.push.SetClientPushConfig",
                new Gson().toJson(data), "220452");
        MethodTrace.end(82421);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82422);
        Response response = new Response();
        MethodTrace.end(82422);
        return response;
    }
}
