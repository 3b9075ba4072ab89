/*
 * Writes a device's PIR settings: a radius and a list of index and enable pairs under content.
 * These match the fields that PirRadiusGet reads back. Callers set deviceId, content.radius and
 * add ShapedEnableElement items. build() serializes the tree with Gson for buildSaasApi, and
 * createResponse() supplies the Response for the reply.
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

public class PirRadiusSet extends SaasApiRequest {
    public RequestData data;

    public PirRadiusSet() {
        MethodTrace.begin(88947);
        data = new RequestData();
        MethodTrace.end(88947);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88948);
        // radius is always written. An element with index 1 and enable left null is sent as
        // {"index":1}, with no enable key.
        boolean result = buildSaasApi("transfer.alarm.PirRadiusSet", new Gson().toJson(data), "217731");
        MethodTrace.end(88948);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88949);
        Response response = new Response();
        MethodTrace.end(88949);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88946);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The failure is only printed. Callers find data null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(88946);
        }
    }

    public static class ResponseData {
        /**
         * The only field. It stays 0 unless the reply carries this exact key.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88945);
            url = "/device/pir/config";
            content = new Content();
            MethodTrace.end(88945);
        }

        public static class Content {
            public int radius;
            public List<ShapedEnableElement> shapedEnable;

            public Content() {
                MethodTrace.begin(88944);
                // An empty list, not null, so callers can add elements directly. If none are
                // added, "shapedEnable":[] is sent.
                shapedEnable = new ArrayList<ShapedEnableElement>();
                MethodTrace.end(88944);
            }

            public static class ShapedEnableElement {
                /**
                 * A String, like the enable field that PirRadiusGet reads, so a value read from
                 * the query can be copied straight into this field.
                 */
                public String enable;
                public int index;
            }
        }
    }
}
