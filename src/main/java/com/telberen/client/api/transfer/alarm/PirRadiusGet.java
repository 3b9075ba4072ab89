/*
 * Reads a device's PIR settings: a radius plus a list of index and enable pairs. The request holds
 * only deviceId and the fixed url, which build() serializes with Gson for buildSaasApi. The
 * Response from createResponse() maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PirRadiusGet extends SaasApiRequest {
    public RequestData data;

    public PirRadiusGet() {
        MethodTrace.begin(88941);
        data = new RequestData();
        MethodTrace.end(88941);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88942);
        boolean result = buildSaasApi("transfer.alarm.PirRadiusGet", new Gson().toJson(data), "217731");
        MethodTrace.end(88942);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88943);
        Response response = new Response();
        MethodTrace.end(88943);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88938);
            Gson gson = new Gson();
            try {
                // radius stays 0 if the reply lacks it. A parse error prints the trace and leaves
                // data null.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88938);
        }
    }

    public static class ResponseData {
        public int radius;
        public List<ShapedEnableElement> shapedEnable;

        public ResponseData() {
            MethodTrace.begin(88939);
            // Gson builds ResponseData through this constructor. So a reply without "shapedEnable"
            // leaves an empty list, not null.
            shapedEnable = new ArrayList<ShapedEnableElement>();
            MethodTrace.end(88939);
        }

        public static class ShapedEnableElement {
            public int index;
            /**
             * Kept as a String, so the reply's value is taken as written, with no conversion to
             * boolean.
             */
            public String enable;
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            // With no content object, an unset deviceId is dropped and the body holds only url.
            url = "/device/pir/query";
        }
    }
}
