/*
 * Reads a device's continuous-recording setting. The request carries deviceId and a content object
 * with sn and chan. build serializes it with Gson for buildSaasApi. The Response from
 * createResponse maps the reply onto recordTime and a maxTimeArray list of integers.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取无缝录像
 */
public class RecordContinueGet extends SaasApiRequest {
    public RequestData data;

    public RecordContinueGet() {
        MethodTrace.begin(89621);
        data = new RequestData();
        MethodTrace.end(89621);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89622);
        // With sn and chan both unset, content serializes as an empty object {}. Values that are
        // set appear as JSON strings.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.RecordContinueGet",
                g.toJson(data), "217731");
        MethodTrace.end(89622);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89623);
        Response response = new Response();
        MethodTrace.end(89623);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/record/continue/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89618);
            content = new Content();
            MethodTrace.end(89618);
        }

        public static class Content {
            public String sn;
            public String chan;
        }
    }

    public static class ResponseData {
        /**
         * recordTime stays 0 when the reply lacks it.
         */
        public int recordTime;
        public List<Integer> maxTimeArray;

        /**
         * Gson builds ResponseData through this constructor, so a reply without maxTimeArray gives
         * an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.begin(89620);
            this.maxTimeArray = new ArrayList<>();
            MethodTrace.end(89620);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89619);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its previous value,
                // which is null for a new Response.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89619);
        }
    }
}
