/*
 * Fetches the cloud records for a device and channel within beginTime to endTime via
 * civil.storage.QueryCloudRecords. The caller fills data, and build() serializes it with Gson for
 * buildCivilApi. The Response that createResponse() returns maps each reply entry onto a
 * RecordsElement in ResponseData.records.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryCloudRecords extends CivilApiRequest {

    public RequestData data;

    public QueryCloudRecords() {
        MethodTrace.enter(78632);
        this.data = new RequestData();
        MethodTrace.exit(78632);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78633);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.storage" + "." + "QueryCloudRecords", gson.toJson(this.data));
        MethodTrace.exit(78633);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78634);
        Response response = new Response();
        MethodTrace.exit(78634);
        return response;
    }

    public static class ResponseData {
        public List<RecordsElement> records;

        public ResponseData() {
            MethodTrace.enter(78630);
            // Pre-filled so that a reply without records parses to an empty list; Gson calls this
            // constructor because it takes no arguments.
            this.records = new ArrayList<>();
            MethodTrace.exit(78630);
        }

        public static class RecordsElement {
            public String thumbUrl;
            public String channelId;
            public long recordId;
            public int encryptMode;
            public long endTime;
            public String deviceId;
            public long beginTime;
            public String recordPath;
            /**
             * The local-time strings are kept as text beside the long endTime and beginTime, and
             * nothing here converts between the two forms.
             */
            public String endTimeLocal;
            public String beginTimeLocal;
            public long size;
        }
    }

    public static class RequestData {
        /**
         * need is sent only when set, since Gson omits null strings from the payload.
         */
        public String need;
        public long endTime;
        public String deviceId;
        public long beginTime;
        public String type;
        public String channelId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78627);
            Gson gson = new Gson();
            try {
                // Entries carrying keys not declared in RecordsElement still parse, because Gson
                // ignores unknown keys. Any JsonParseException leaves data null.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78627);
        }
    }

}
