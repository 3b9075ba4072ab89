/*
 * Queries the SaaS API for a device's remote door-open records and returns them as a typed list.
 * The caller sets the device strings plus offset and queryDate on data. build() turns data into
 * JSON for buildSaasApi with a fixed method name and ID. The Response from createResponse() parses
 * the reply into a list of ResultElement records.
 */
package com.telberen.client.api.deviceuseroperate.webcontroller;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ID : 223028
 * Function : 查询远程开锁记录
 */
public class GetRemoteOpenDoorRec extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /*
         * (non-Javadoc)
         * @see
         * com.telberen.client.SaasApiResponse#parseData(org.json.JSONObject)
         */
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85447);
            Gson gson = new Gson();
            try {
                // Each record's int fields (method, status, errorCode) must fit in an int. A
                // larger number makes Gson throw JsonSyntaxException, a JsonParseException, and
                // the catch below then leaves data null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The error is only printed, so a bad reply surfaces to callers only as data being
                // null.
                e.printStackTrace();
            }
            MethodTrace.exit(85447);
        }
    }

    public static class ResponseData {

        public List<ResultElement> result;

        public ResponseData() {
            MethodTrace.enter(85448);
            // Filled by Gson through this constructor, so a reply without a result key gives an
            // empty list instead of null.
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(85448);
        }

        public static class ResultElement {

            public String userId;

            public String cardNo;

            public int method;

            public int status;

            public int errorCode;

            /**
             * createTime is a long, so it holds values beyond the int range.
             */
            public long createTime;
        }
    }

    public static class RequestData {

        public String deviceId;

        public String devName;

        public String devPassword;

        /**
         * offset is a primitive, so Gson always writes it and sends 0 when unset. A queryDate left
         * null is omitted from the JSON.
         */
        public long offset;

        public String queryDate;
    }

    public RequestData data;

    /*
     * (non-Javadoc)
     * 
     * @see com.telberen.client.TelberenRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85450);
        Gson gson = new Gson();
        // Serialises data as it stands now and returns buildSaasApi's result unchanged.
        boolean ret = buildSaasApi("deviceuseroperate.webcontroller.GetRemoteOpenDoorRec",
                gson.toJson(data), "223028");
        MethodTrace.exit(85450);
        return ret;
    }

    public GetRemoteOpenDoorRec() {
        MethodTrace.enter(85449);
        data = new RequestData();
        MethodTrace.exit(85449);
    }

    /*
     * (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85451);
        // A new Response per call, with data null until parseData runs.
        Response response = new Response();
        MethodTrace.exit(85451);
        return response;
    }
}
