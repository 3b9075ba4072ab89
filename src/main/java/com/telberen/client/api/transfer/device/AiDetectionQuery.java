/*
 * Builds a query for a device channel's AI detection settings and maps the reply into mode,
 * dejitter, and nested sensitivity and region objects. The request content holds three string
 * lists that the caller appends to before build(). build() serializes the request with Gson for
 * buildSaasApi. The Response from createResponse() turns the reply JSON into ResponseData in
 * parseData.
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

public class AiDetectionQuery extends SaasApiRequest {
    public RequestData data;

    public AiDetectionQuery() {
        MethodTrace.enter(89050);
        data = new RequestData();
        MethodTrace.exit(89050);
    }

    public static class RequestData {
        public final String url = "/device/ai/detection/query";
        public String deviceId;
        public String channelId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89040);
            content = new Content();
            MethodTrace.exit(89040);
        }

        public static class Content {
            public List<String> sensitivity;
            public List<String> region;
            public List<String> args;

            /**
             * The lists start empty, and Gson writes empty lists as [], so an untouched query
             * still sends "content":{"sensitivity":[],"region":[],"args":[]}.
             */
            public Content() {
                MethodTrace.enter(89036);
                sensitivity = new ArrayList<>();
                region = new ArrayList<>();
                args = new ArrayList<>();
                MethodTrace.exit(89036);
            }
        }
    }

    public static class ResponseData {
        public String mode;
        public String dejitter;
        public Sensitivity sensitivity;
        public Region region;

        /**
         * Gson builds ResponseData through this no-argument constructor, so when the reply has no
         * sensitivity or region key those stay as empty objects with null fields instead of
         * becoming null.
         */
        public ResponseData() {
            MethodTrace.enter(89048);
            sensitivity = new Sensitivity();
            region = new Region();
            MethodTrace.exit(89048);
        }

        public static class Sensitivity {
            public String human;
            public String car;
            public String animal;
            public String lose;
            public String leave;
        }

        /**
         * Beside each kind, the reply's Region carries a matching Count string, and it has no
         * general field, so it differs from the Region sent by AiDetectionConfig.
         */
        public static class Region {
            public String human;
            public String humanCount;
            public String car;
            public String carCount;
            public String animal;
            public String animalCount;
            public String lose;
            public String loseCount;
            public String leave;
            public String leaveCount;
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89043);
            Gson gson = new Gson();
            try {
                // If the JSON cannot be mapped, the exception is printed and data stays null; the
                // defaults from the constructor apply only when parsing succeeds.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89043);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89051);
        Gson gson = new Gson();
        // This passes "219269" as the third argument to buildSaasApi, unchanged.
        boolean __ = super.buildSaasApi("transfer.device.AiDetectionQuery", gson.toJson(data), "219269");
        MethodTrace.exit(89051);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89052);
        TelberenResponse response = new Response();
        MethodTrace.exit(89052);
        return response;
    }
}
