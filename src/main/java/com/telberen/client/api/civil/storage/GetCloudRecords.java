/*
 * Builds the civil.storage.GetCloudRecords request from a type, device and channel ids, a record
 * id, a time window and a count. build() serializes data with Gson and passes it with the
 * operation name to buildCivilApi. The Response turns the reply's records array into
 * RecordsElement objects.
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

public class GetCloudRecords extends CivilApiRequest {

    public static class RequestData {
        public String type;
        public String deviceId;
        public String channelId;
        /**
         * Every primitive here is written even when unset. A request that sets only deviceId and
         * channelId still sends recordId, beginTime, endTime and count as 0.
         */
        public long recordId;
        public long beginTime;
        public long endTime;
        public int count;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77667);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77667);
        }
    }

    public static class ResponseData {
        /**
         * Each entry has both a numeric and a text form of its begin and end times; the two are
         * read separately and are not compared here.
         */
        public static class RecordsElement {
            public long recordId;
            public String deviceId;
            public String channelId;
            public long beginTime;
            public String beginTimeLocal;
            public long endTime;
            public String endTimeLocal;
            public int encryptMode;
            public long size;
            public String thumbUrl;
            public String recordPath;
        }
        public List<RecordsElement> records;

        /**
         * Gson uses this no-argument constructor, so a reply without a records key gives an empty
         * list rather than null; an explicit JSON null still sets the field to null.
         */
        public ResponseData() {
            MethodTrace.begin(77668);
            records = new ArrayList<>();
            MethodTrace.end(77668);
        }
    }

    public RequestData data;

    public GetCloudRecords() {
        MethodTrace.begin(77669);
        data = new RequestData();
        MethodTrace.end(77669);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77670);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GetCloudRecords",
                gson.toJson(data));
        MethodTrace.end(77670);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77671);
        TelberenResponse response = new Response();
        MethodTrace.end(77671);
        return response;
    }

}
