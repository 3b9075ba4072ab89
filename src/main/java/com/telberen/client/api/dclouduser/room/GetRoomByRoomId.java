/*
 * Fetches the users of one room through the dclouduser.room.GetRoomByRoomId call. build serializes
 * roomId, the device id and the paging ints with Gson for buildSaasApi. The Response from
 * createResponse maps the reply's result array onto user name, id, open-user id and email entries.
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

public class GetRoomByRoomId extends SaasApiRequest {
    public static class ResponseData {
        public static class ResultElement {
            public String userName;
            public String userId;
            public String userOpenUserId;
            public String userEmail;
        }

        public List<ResultElement> result;

        /**
         * Gson uses this no-arg constructor, so a reply with no result key leaves an empty list
         * that callers can iterate without a null check.
         */
        public ResponseData() {
            MethodTrace.begin(83033);
            result = new ArrayList<>();
            MethodTrace.end(83033);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(83030);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data keeps its earlier value,
                // null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83030);
        }
    }

    public static class RequestData {
        public String roomId;
        /**
         * Primitive ints are always written, so with currPage and pageSize unset the body is
         * {"currPage":0,"pageSize":0} plus whichever String fields are non-null.
         */
        public int currPage;
        public String deviceId;
        public int pageSize;
    }

    public RequestData data;

    public GetRoomByRoomId() {
        super();
        MethodTrace.begin(83035);
        data = new RequestData();
        MethodTrace.end(83035);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(83036);
        boolean buildSaasApi = buildSaasApi("dclouduser.room.GetRoomByRoomId", new Gson().toJson(data), "220452");
        MethodTrace.end(83036);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(83037);
        Response response = new Response();
        MethodTrace.end(83037);
        return response;
    }
}
