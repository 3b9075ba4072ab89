/*
 * Sends a things.record.GetLocalRecords query and reads the list of records it returns. Before
 * build(), callers set the device, channel, session, time range, paging, type and object-type
 * filters on data. build() serializes data with Gson and passes the JSON to buildSaasApi under the
 * method name. The Response from createResponse() maps the reply onto ResponseData, which holds
 * record entries and a sessionId.
 */
package com.telberen.client.api.things.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLocalRecords extends SaasApiRequest {
    public RequestData data;

    public GetLocalRecords() {
        MethodTrace.enter(88763);
        data = new RequestData();
        MethodTrace.exit(88763);
    }




    /**
     * Null String fields are omitted from the JSON. start and limit are primitives, so they are
     * always written, as 0 when unset.
     */
    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String sessionId;
        public String beginTime;
        public String endTime;
        public int start;
        public int limit;
        public String type;
        public Desc desc;
        /**
         * Gson takes keys from field names, so this list goes out as ObjectType inside desc. That
         * is a different key from the top-level objectType list further down.
         */
        public static class Desc {
            public List<String> ObjectType;

            public Desc() {
                MethodTrace.enter(88758);
                ObjectType = new ArrayList<>();
                MethodTrace.exit(88758);
            }
        }
        public List<String> objectType;

        /**
         * Both lists start empty, so they are serialized as [] rather than dropped.
         */
        public RequestData() {
            MethodTrace.enter(88759);
            desc = new Desc();
            objectType = new ArrayList<>();
            MethodTrace.exit(88759);
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * A parse error is printed and swallowed, leaving data as it was, which is null on a fresh
         * Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88760);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88760);
        }
    }


    /**
     * Serializes data as it stands at the moment of the call, so every filter must be set before
     * this.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88764);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("things.record.GetLocalRecords", strData, "217731");
        MethodTrace.exit(88764);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88765);
        Response rsp = new Response();
        MethodTrace.exit(88765);
        return rsp;
    }

    /**
     * Gson builds this through its no-argument constructor. If the reply has no records key, the
     * list stays empty rather than null. An explicit null for records in the JSON still sets the
     * field to null.
     */
    public static class ResponseData {
        public List<RecordsElement> records;

        public static class RecordsElement {
            public long fileLength;
            public String fileName;
            public String beginTime;
            public String endTime;
            public String type;
            public String streamType;
            public List<String> events;
            public List<String> objectType;

            /**
             * events and objectType are preset the same way, so a record that omits either key
             * still has an empty list.
             */
            public RecordsElement() {
                MethodTrace.enter(88761);
                events = new ArrayList<>();
                objectType = new ArrayList<>();
                MethodTrace.exit(88761);
            }
        }

        public String sessionId;

        public ResponseData() {
            MethodTrace.enter(88762);
            records = new ArrayList<>();
            MethodTrace.exit(88762);
        }
    }
}
