/*
 * Builds a request for the current pan-tilt position of a device's channels, and reads back the
 * position values. Callers set deviceId and add channel ids as strings, then call build. build
 * serializes the data with Gson and passes it to buildSaasApi. The Response that createResponse
 * returns parses the reply into five double fields.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PtzLocationGet extends SaasApiRequest {

    public RequestData data;

    public PtzLocationGet() {
        MethodTrace.begin(90100);
        data = new RequestData();
        MethodTrace.end(90100);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90101);
        // The url constant goes into the body together with the channelId array and, if it is
        // non-null, deviceId.
        boolean buildSuccess = buildSaasApi("transfer.media.PtzLocationGet", new Gson().toJson(data), "217731");
        MethodTrace.end(90101);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90102);
        Response response = new Response();
        MethodTrace.end(90102);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/ptz/location/query";
        /**
         * Unlike the set request, this field is a list, so it serializes as a JSON array even when
         * only one id is present.
         */
        public List<String> channelId;
        public String deviceId;

        public RequestData() {
            MethodTrace.begin(90098);
            channelId = new ArrayList<>();
            MethodTrace.end(90098);
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90099);
            Gson gson = new Gson();
            try {
                // If the reply cannot be parsed, data stays null on a fresh Response and only a
                // stack trace is printed.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90099);
        }
    }

    public static class ResponseData {
        /**
         * Each double defaults to 0.0 when its key is absent, so a missing value reads the same as
         * a real zero.
         */
        public double focal;
        public double fov;
        public double horizontal;
        public double vertical;
        public double zoom;
    }
}
