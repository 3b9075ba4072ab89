/*
 * Queries cloud records with cloud.record.GetCloudRecords. The caller sets device, channel, type,
 * the need and order strings and a local time range, and build() serializes them with Gson for
 * buildSaasApi. The reply is read by parseData into a ResponseData whose records list holds one
 * RecordsElement per returned record. Each element carries ids, size, times, thumbnail and path
 * fields.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCloudRecords extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
        /**
         * need and order are passed through as strings. This class gives them no meaning and does
         * not check them.
         */
        public String need;
        public String localBeginTime;
        public String localEndTime;
        public String order;
    }

    public static class ResponseData {
        public List<RecordsElement> records;

        /**
         * Gson uses this no-arg constructor when reading. If the reply has no records key, the
         * list stays empty rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(81042);
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81042);
        }

        public static class RecordsElement {
            /**
             * recordId and size are long, so values above the int range, such as 3000000000, are
             * read without overflow.
             */
            public long recordId;
            public long size;
            public String type;
            public int encryptMode;
            public String localBeginTime;
            /**
             * The timestamp fields are Strings, so they keep whatever text form the reply uses and
             * are not converted to numbers here.
             */
            public String localBeginTimeStamp;
            public String localEndTime;
            public String localEndTimeStamp;
            public String deviceId;
            public String channelId;
            public String thumbUrl;
            public String region;
            public String recordPath;
        }
    }

    public RequestData data;

    public GetCloudRecords() {
        MethodTrace.begin(81045);
        data = new RequestData();
        MethodTrace.end(81045);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81046);
        // Unset String fields are omitted from the JSON. A query with only deviceId set sends just
        // that key.
        boolean built = super.buildSaasApi("cloud.record.GetCloudRecords",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81046);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81048);
        Response response = new Response();
        MethodTrace.end(81048);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81040);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data is not assigned, so the
                // records list is not reachable.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81040);
        }
    }


}
