/*
 * Queries a device's distance setting through the SaaS API layer. The caller sets deviceId on the
 * RequestData made by the constructor, and build() serializes url and deviceId with Gson for
 * buildSaasApi. The Response parses the reply into ResponseData, which carries both a single
 * distance string and a distanceList of strings.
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

public class DistanceGet extends SaasApiRequest {

    public DistanceGet() {
        super();
        MethodTrace.begin(88879);
        data = new RequestData();
        MethodTrace.end(88879);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88880);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The result is whatever buildSaasApi returns. A null deviceId is omitted from the JSON.
        boolean result = buildSaasApi("transfer.alarm.DistanceGet", dataBuff, "217731");
        MethodTrace.end(88880);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88881);
        Response response = new Response();
        MethodTrace.end(88881);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/distance/query
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {
        /**
         * A final instance field, which Gson includes in the serialized body. The query sends no
         * content object.
         */
        public final String url = "/device/distance/query";

        public String deviceId;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88877);
            Gson gson = new Gson();
            try {
                // The reply's text is re-read with Gson. On a JsonParseException the trace is
                // printed and data keeps its earlier value, null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88877);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * Gson calls this no-argument constructor first, so a reply without distanceList yields an
         * empty list.
         */
        public ResponseData() {
            MethodTrace.begin(88878);
            distanceList = new ArrayList<>();
            MethodTrace.end(88878);
        }

        public List<String> distanceList;

        /**
         * A separate single string held beside the list. If the reply lacks it, it stays null.
         */
        public String distance;
    }
}
