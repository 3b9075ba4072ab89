/*
 * Queries the alarm sound set for a device's accessory through the SaaS API layer. The constructor
 * creates an empty RequestData, and the caller sets deviceId on it. build() then turns data into
 * JSON with Gson and passes it to buildSaasApi along with the method name and a fixed code.
 * createResponse() supplies a Response, and its parseData() maps the returned JSON object onto
 * ResponseData, which exposes the sound string.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AccessoryAlarmSoundGet extends SaasApiRequest {

    public AccessoryAlarmSoundGet() {
        super();
        MethodTrace.begin(88819);
        data = new RequestData();
        MethodTrace.end(88819);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88820);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // build() returns whatever buildSaasApi reports. The JSON it receives holds url and
        // deviceId only, and Gson leaves deviceId out entirely while it is still null.
        boolean result = buildSaasApi("transfer.alarm.AccessoryAlarmSoundGet", dataBuff, "217731");
        MethodTrace.end(88820);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88821);
        Response response = new Response();
        MethodTrace.end(88821);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/accessory/sound/query
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {
        /**
         * This is a final instance field, not a static one, so Gson writes it into every
         * serialized request. The query has no content object.
         */
        public final String url = "/device/accessory/sound/query";

        public String deviceId;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88818);
            Gson gson = new Gson();
            try {
                // The JSON object is turned back into text and read again by Gson. On a
                // JsonParseException the trace is printed and data keeps its earlier value, which
                // is null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88818);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public String sound;
    }
}
