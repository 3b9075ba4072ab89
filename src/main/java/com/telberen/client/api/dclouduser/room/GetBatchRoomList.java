/*
 * Requests one page of rooms through the dclouduser.room.GetBatchRoomList call. build serializes
 * the paging, search and device fields with Gson and passes them to buildSaasApi. The Response
 * from createResponse parses the reply into a list of room name, id and user count.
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

public class GetBatchRoomList extends SaasApiRequest {
    public static class ResponseData {
        public static class ResultElement {
            public String roomName;
            public String roomId;
            public long userCount;
        }

        public List<ResultElement> result;

        /**
         * Gson builds ResponseData through this no-arg constructor, so a reply without a result
         * key yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(83008);
            result = new ArrayList<>();
            MethodTrace.end(83008);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(83000);
            Gson gson = new Gson();
            try {
                // If parsing throws, only the trace is printed and data keeps its earlier value,
                // null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83000);
        }
    }

    public static class RequestData {
        /**
         * The int fields currPage and pageSize are always serialized, so they are sent as 0 when
         * left unset.
         */
        public int currPage;
        public String devName;
        public String devPassword;
        public String searchKey;
        public int pageSize;
        public String deviceId;
    }

    public RequestData data;

    public GetBatchRoomList() {
        super();
        MethodTrace.begin(83017);
        data = new RequestData();
        MethodTrace.end(83017);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(83019);
        // The third argument here is "222274", while the other request classes in this package
        // pass "220452".
        boolean buildSaasApi = buildSaasApi("dclouduser.room.GetBatchRoomList", new Gson().toJson(data), "222274");
        MethodTrace.end(83019);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(83020);
        Response response = new Response();
        MethodTrace.end(83020);
        return response;
    }
}
