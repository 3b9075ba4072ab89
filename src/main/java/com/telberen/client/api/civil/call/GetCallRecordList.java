/*
 * Builds the civil.call.GetCallRecordList call for a deviceId and channelId, a callRecordId and a
 * count. build() serializes data with Gson for buildCivilApi under that method name; the Response
 * from createResponse() binds the reply into callRecords, each entry holding a callRecordId, a
 * callTime and method and status strings. Entries keep the order of the reply's array, since Gson
 * reads the array into the list in sequence.
 */
package com.telberen.client.api.civil.call;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCallRecordList extends CivilApiRequest {
    public RequestData data;

    public GetCallRecordList() {
        MethodTrace.enter(73177);
        data = new RequestData();
        MethodTrace.exit(73177);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73178);
        // A null deviceId or channelId is omitted from the JSON, while callRecordId and count are
        // always sent, 0 when left unset.
        boolean buildCivilApi = buildCivilApi("civil.call.GetCallRecordList", new Gson().toJson(data));
        MethodTrace.exit(73178);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73179);
        Response response = new Response();
        MethodTrace.exit(73179);
        return response;
    }


    public static class RequestData {
        public String deviceId;
        public long callRecordId;
        public String channelId;
        public int count;
    }

    public static class ResponseData {

        public static class CallRecordsElement {
            public long callRecordId;
            public long callTime;
            public String method;
            public String status;
        }

        public List<CallRecordsElement> callRecords;

        public ResponseData() {
            MethodTrace.enter(73174);
            // Gson runs this constructor before binding, so callRecords is empty rather than null
            // when the reply has no such key.
            callRecords = new ArrayList<CallRecordsElement>();
            MethodTrace.exit(73174);
        }

    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(73171);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(73171);
        }

    }
}
