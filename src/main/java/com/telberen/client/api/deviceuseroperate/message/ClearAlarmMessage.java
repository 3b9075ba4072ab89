/*
 * Builds a request whose payload carries three identifier strings, serializes it with Gson into
 * the call made by buildSaasApi, and supplies a Response that turns a returned JSON object into
 * ResponseData. Callers fill data, then call build, and parse the reply with the Response that
 * createResponse returns.
 */
package com.telberen.client.api.deviceuseroperate.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ClearAlarmMessage extends SaasApiRequest{
    /**
     * The constructor creates this empty so callers can assign fields directly, and any field left
     * null is dropped from the JSON by Gson's default settings.
     */
    public RequestData data;

    public ClearAlarmMessage() {
        MethodTrace.enter(85208);
        data = new RequestData();
        MethodTrace.exit(85208);
    }

    public static class RequestData {
        public String deviceToken;
        public String devId;
        public String bindId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85207);
            Gson gson = new Gson();
            try {
                // On malformed JSON the exception is only printed, so data keeps its earlier
                // value, which is null on a fresh Response.
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85207);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85209);
        boolean ret = buildSaasApi("deviceuseroperate.message.ClearAlarmMessage",
                new Gson().toJson(data), "222169");
        MethodTrace.exit(85209);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85211);
        Response o = new Response();
        MethodTrace.exit(85211);
        return o;
    }
}
