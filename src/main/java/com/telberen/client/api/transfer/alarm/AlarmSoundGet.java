/*
 * Queries the alarm sound of a device through the SaaS API layer. The caller sets deviceId on the
 * RequestData made by the constructor. build() serializes url and deviceId with Gson and passes
 * them to buildSaasApi with the method name and a fixed code. The Response from createResponse()
 * reads the reply into ResponseData, whose sound string is the result.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AlarmSoundGet extends SaasApiRequest {

    public AlarmSoundGet() {
        super();
        MethodTrace.begin(88836);
        data = new RequestData();
        MethodTrace.end(88836);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88837);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The returned flag comes straight from buildSaasApi. If deviceId is still null, Gson
        // omits it from the JSON.
        boolean result = buildSaasApi("transfer.alarm.AlarmSoundGet", dataBuff, "217731");
        MethodTrace.end(88837);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88838);
        Response response = new Response();
        MethodTrace.end(88838);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/alarm/sound/query
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {
        /**
         * Gson serializes final instance fields, so this url is part of every request body. The
         * query sends no content object.
         */
        public final String url = "/device/alarm/sound/query";

        public String deviceId;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88835);
            Gson gson = new Gson();
            try {
                // The reply is re-read from its text form. On a JsonParseException the trace is
                // printed and data keeps its earlier value, which is null on a fresh Response, so
                // callers should check it before reading sound.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88835);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public String sound;
    }
}
