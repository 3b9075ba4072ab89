/*
 * Sends the cloud.record.DeleteCloudRecordByRecordIds call. The caller sets deviceId, channelId
 * and type, and adds one RecordsElement per record, each pairing a region with a recordId. build()
 * then serializes data with Gson for buildSaasApi. createResponse() returns a Response whose
 * parseData fills a ResponseData that holds only _nouse.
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

public class DeleteCloudRecordByRecordIds extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
        public List<RecordsElement> records;

        public RequestData() {
            MethodTrace.begin(81006);
            // Starts as an empty list, so a request with no records serializes as "records":[]
            // instead of omitting the key.
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81006);
        }

        public static class RecordsElement {
            public String region;
            /**
             * As a primitive long this field is always written. An element whose recordId was
             * never set goes out as "recordId":0.
             */
            public long recordId;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeleteCloudRecordByRecordIds() {
        MethodTrace.begin(81014);
        data = new RequestData();
        MethodTrace.end(81014);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81015);
        // The JSON reflects data when build() is called. Records added afterwards are not in the
        // string passed on.
        boolean built = super.buildSaasApi("cloud.record.DeleteCloudRecordByRecordIds",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81015);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81016);
        Response response = new Response();
        MethodTrace.end(81016);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81010);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned into a string because Gson cannot read org.json objects
                // directly. A parse error is printed, and data keeps its earlier value.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81010);
        }
    }


}
