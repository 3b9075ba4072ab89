/*
 * Sends the cloud.record.GenerateRecordUrlById call, identifying a record by device, channel,
 * type, region, recordId and recordPath. build() serializes those fields with Gson for
 * buildSaasApi. createResponse() supplies a Response whose parseData fills a ResponseData carrying
 * a url and a token string.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GenerateRecordUrlById extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
        public String region;
        /**
         * Unlike the String fields, this primitive long is always sent. When unset it goes out as
         * "recordId":0.
         */
        public long recordId;
        public String recordPath;
    }

    public static class ResponseData {
        /**
         * Both values are copied as strings from the reply's keys of the same names. Either stays
         * null if its key is absent.
         */
        public String url;
        public String token;
    }

    public RequestData data;

    public GenerateRecordUrlById() {
        MethodTrace.begin(81036);
        data = new RequestData();
        MethodTrace.end(81036);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81037);
        // Null String fields, such as an unset recordPath, are left out of the JSON by Gson's
        // defaults.
        boolean built = super.buildSaasApi("cloud.record.GenerateRecordUrlById",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81037);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81038);
        Response response = new Response();
        MethodTrace.end(81038);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81035);
            Gson gson = new Gson();
            try {
                // A JsonParseException prints its trace and leaves data unassigned, so reading url
                // must allow for a null data.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81035);
        }
    }


}
