/*
 * Wraps the dclouduser.room.GetRoomListAfterRefresh call. build serializes the paging, search key
 * and device id from data with Gson and passes the JSON to buildSaasApi. The Response from
 * createResponse maps the reply onto room entries, where personNum is held as a String.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRoomListAfterRefresh extends SaasApiRequest {
    public static class ResponseData {
        public static class ResultElement {
            public String roomName;
            public String roomId;
            /**
             * Gson's String adapter accepts a JSON number as well as a string, so a reply value of
             * 3 becomes "3" here.
             */
            public String personNum;
        }

        public List<ResultElement> result;

        /**
         * Gson calls this no-arg constructor, so a reply with no result key gives an empty list
         * instead of null.
         */
        public ResponseData() {
            MethodTrace.begin(83191);
            result = new ArrayList<>();
            MethodTrace.end(83191);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(83187);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and ignored, so data keeps its earlier value,
                // null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83187);
        }
    }

    public static class RequestData {
        /**
         * currPage and pageSize are always serialized, as 0 when unset, while a null searchKey or
         * deviceId is left out.
         */
        public int currPage;
        public String searchKey;
        public int pageSize;
        public String deviceId;
    }

    public RequestData data;

    public GetRoomListAfterRefresh() {
        super();
        MethodTrace.begin(83193);
        data = new RequestData();
        MethodTrace.end(83193);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(83194);
        boolean buildSaasApi = buildSaasApi("dclouduser.room.GetRoomListAfterRefresh",
                new Gson().toJson(data), "220452");
        MethodTrace.end(83194);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(83195);
        Response response = new Response();
        MethodTrace.end(83195);
        return response;
    }
}
