/*
 * Asks cloud.record.QueryCloudRecordBitmap for one month's bitmap string for a device and channel.
 * The caller sets deviceId, channelId, type, year and month, and build() serializes them with Gson
 * for buildSaasApi. parseData reads the reply into a ResponseData holding the bitmap as a plain
 * String.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QueryCloudRecordBitmap extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
        /**
         * year and month are primitive ints and are always sent. If left unset, the body carries
         * "year":0 and "month":0.
         */
        public int year;
        public int month;
    }

    public static class ResponseData {
        /**
         * The bitmap is kept exactly as the reply's string. This class does not interpret it.
         */
        public String bitmap;
    }

    public RequestData data;

    public QueryCloudRecordBitmap() {
        MethodTrace.begin(81076);
        data = new RequestData();
        MethodTrace.end(81076);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81077);
        // String fields still null are left out of the JSON, while the two ints are always
        // included.
        boolean built = super.buildSaasApi("cloud.record.QueryCloudRecordBitmap",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81077);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81078);
        Response response = new Response();
        MethodTrace.end(81078);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81075);
            Gson gson = new Gson();
            try {
                // On a parse error the trace is printed and data is not assigned, so callers must
                // allow for a null data.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81075);
        }
    }


}
