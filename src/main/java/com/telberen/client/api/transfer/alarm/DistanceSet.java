/*
 * Sets a device's distance value through the SaaS API layer. The constructor builds RequestData,
 * which fixes the config url and creates an empty Content. The caller sets deviceId and
 * content.distance, and build() then serializes the tree with Gson for buildSaasApi. The reply is
 * only parsed into a ResponseData with a single int field.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DistanceSet extends SaasApiRequest {

    public DistanceSet() {
        super();
        MethodTrace.begin(88884);
        data = new RequestData();
        MethodTrace.end(88884);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88885);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The distance is sent as the caller's string, with no checks here. If it is left null,
        // Gson omits it and content goes out as an empty object {}.
        boolean result = buildSaasApi("transfer.alarm.DistanceSet", dataBuff, "217731");
        MethodTrace.end(88885);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88886);
        Response response = new Response();
        MethodTrace.end(88886);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/distance/config
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {
            public String distance;
        }

        public RequestData() {
            MethodTrace.begin(88882);
            // url is final and assigned only here. content exists from the start, so
            // data.content.distance can be set directly.
            url = "/device/distance/config";
            content = new Content();
            MethodTrace.end(88882);
        }

        public final String url;

        public String deviceId;

        public Content content;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88883);
            Gson gson = new Gson();
            try {
                // A reply without _nouse leaves it at 0. A parse error is printed and swallowed,
                // so data may stay null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88883);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }

}
