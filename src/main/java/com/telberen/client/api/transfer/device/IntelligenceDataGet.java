/*
 * Builds a request that reads a block of data for one channel and time window and decodes the
 * reply into a single Details object. The caller fills data.content with a channel, a type and
 * local and UTC time bounds. build() serializes data with Gson for buildSaasApi, and parseData
 * maps the reply onto ResponseData.details.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class IntelligenceDataGet extends SaasApiRequest {
    public RequestData data;

    public IntelligenceDataGet() {
        MethodTrace.begin(89434);
        this.data = new RequestData();
        MethodTrace.end(89434);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject mData) {
            MethodTrace.begin(89421);
            Gson gson = new Gson();
            try {
                // If the reply has no details key, the Details made by the ResponseData
                // constructor remains, with all six strings null.
                this.data = gson.fromJson(mData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed only; data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89421);
        }
    }

    public static class ResponseData {
        public Details details;

        public static class Details {
            /**
             * All six values arrive as strings, including the sizes and the min, max and average
             * values, so callers convert them themselves.
             */
            public String average;
            public String heatData;
            public String height;
            public String max;
            public String min;
            public String width;
        }

        public ResponseData() {
            MethodTrace.begin(89427);
            this.details = new Details();
            MethodTrace.end(89427);
        }
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            /**
             * A String here, so it is sent as a JSON string and not a number.
             */
            public String channelId;
            /**
             * No bound is required by this class; any left null is left out of the JSON, so a
             * caller may send only the local pair or only the UTC pair.
             */
            public String localBeginTime;
            public String localEndTime;
            public String type;
            public String utcBeginTime;
            public String utcEndTime;
        }

        public RequestData() {
            MethodTrace.begin(89413);
            this.url = "/device/intelligence/data";
            this.content = new Content();
            MethodTrace.end(89413);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89436);
        // Serializes data now and returns buildSaasApi's result unchanged.
        boolean buildSaasApi = buildSaasApi("transfer.device.IntelligenceDataGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89436);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89438);
        Response response = new Response();
        MethodTrace.end(89438);
        return response;
    }
}
