/*
 * Requests a list of records under "additional.device.UnbindApplyPageList", sending an application
 * id and a limit. build serializes data with Gson and passes it, the call name and a fixed code to
 * buildSaasApi. parseData turns the reply object into ResponseData, whose applyList holds one
 * element per record.
 */
package com.telberen.client.api.additional.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnbindApplyPageList extends SaasApiRequest {
    public RequestData data;

    public UnbindApplyPageList() {
        MethodTrace.begin(69178);
        data = new RequestData();
        MethodTrace.end(69178);
    }

    /**
     * Both fields are primitives and always serialized: applyId 0 with limit 20 sends
     * {"applyId":0,"limit":20}.
     */
    public static class RequestData {
        public long applyId;
        public int limit;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(69179);
        boolean buildSaasApi = buildSaasApi("additional.device.UnbindApplyPageList", new Gson().toJson(this.data), "217731");
        MethodTrace.end(69179);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(69180);
        Response response = new Response();
        MethodTrace.end(69180);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(68326);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(68326);
        }
    }

    public static class ResponseData {
        /**
         * Each element carries the same fields as UnbindApplyGet.ResponseData, matched to reply
         * keys by exact name.
         */
        public static class ApplyListElement {
            public long applyId;
            public String deviceId;
            public String explain;
            public int status;
            public boolean isExpired;
            public long createTime;
            public long updateTime;
        }

        public List<ApplyListElement> applyList;

        /**
         * Gson builds this class through its no-argument constructor, so a reply without an
         * applyList key yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(68337);
            applyList = new ArrayList<>();
            MethodTrace.end(68337);
        }
    }
}
