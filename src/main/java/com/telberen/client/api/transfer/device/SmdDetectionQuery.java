/*
 * Asks a device for the detection sensitivity of one channel. The request's content holds chan and
 * a list of sensitivity keys. The reply maps to a ResponseData with a single sensitivity object
 * holding human, so the request and reply shapes differ. build() serializes data with Gson for
 * buildSaasApi, and Response.parseData(), reached through createResponse(), fills ResponseData.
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

public class SmdDetectionQuery extends SaasApiRequest {
    public RequestData data;

    public SmdDetectionQuery() {
        MethodTrace.enter(89738);
        this.data = new RequestData();
        MethodTrace.exit(89738);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89739);
        // Both members of content are non-null after construction. An untouched sensitivity list
        // is written as an empty JSON array, and chan is written as 0.
        boolean result = this.buildSaasApi("transfer.device.SmdDetectionQuery", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89739);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89740);
        SmdDetectionQuery.Response response = new SmdDetectionQuery.Response();
        MethodTrace.exit(89740);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public SmdDetectionQuery.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89736);
            Gson gson = new Gson();

            try {
                // On a JsonParseException the trace is printed and data keeps its earlier value.
                this.data = gson.fromJson(object.toString(), SmdDetectionQuery.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89736);
        }
    }

    public static class ResponseData {
        /**
         * Built by the constructor that Gson calls, so a reply without sensitivity still yields a
         * non-null object whose human is null.
         */
        public SmdDetectionQuery.ResponseData.Sensitivity sensitivity;

        public ResponseData() {
            MethodTrace.enter(89737);
            this.sensitivity = new SmdDetectionQuery.ResponseData.Sensitivity();
            MethodTrace.exit(89737);
        }

        public static class Sensitivity {
            /**
             * The only key mapped here. Gson drops any other key inside the reply's sensitivity
             * object.
             */
            public String human;

            public Sensitivity() {
            }
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public SmdDetectionQuery.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89735);
            this.url = "/device/smd/detection/query";
            this.content = new SmdDetectionQuery.RequestData.Content();
            MethodTrace.exit(89735);
        }

        public static class Content {
            /**
             * Sent as a JSON array of strings, in the order the caller adds them.
             */
            public List<String> sensitivity;
            public int chan;

            public Content() {
                MethodTrace.enter(89734);
                this.sensitivity = new ArrayList<>();
                MethodTrace.exit(89734);
            }
        }
    }
}
