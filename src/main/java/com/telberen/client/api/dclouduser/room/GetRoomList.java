/*
 * Wraps the dclouduser.room.GetRoomList call. The caller fills the paging, search, device and
 * refresh fields on data, and build serializes them with Gson into the JSON handed to
 * buildSaasApi. The Response from createResponse turns the reply's result array into room entries.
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

/**
 * room list
 * 
 */
public class GetRoomList extends SaasApiRequest {
    public static class ResponseData {
        public static class ResultElement {
            public String roomName;
            public String roomId;
            public long userCount;
        }

        public List<ResultElement> result;

        /**
         * Gson instantiates ResponseData through this no-arg constructor, so the list stays empty
         * rather than null when the reply has no result key.
         */
        public ResponseData() {
            MethodTrace.begin(83054);
            result = new ArrayList<>();
            MethodTrace.end(83054);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(83047);
            Gson gson = new Gson();
            try {
                // On a parse failure the trace is printed and data keeps its earlier value, null
                // on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83047);
        }
    }

    public static class RequestData {
        public int currPage;
        public String devName;
        public String devPassword;
        public String searchKey;
        public int pageSize;
        public String deviceId;
        /**
         * refresh, currPage and pageSize are ints, so each is sent as 0 unless set. Null String
         * fields are omitted by Gson.
         */
        public int refresh;
    }

    public RequestData data;

    public GetRoomList() {
        super();
        MethodTrace.begin(83176);
        data = new RequestData();
        MethodTrace.end(83176);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(83177);
        boolean buildSaasApi = buildSaasApi("dclouduser.room.GetRoomList", new Gson().toJson(data), "220452");
        MethodTrace.end(83177);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(83178);
        Response response = new Response();
        MethodTrace.end(83178);
        return response;
    }
}
