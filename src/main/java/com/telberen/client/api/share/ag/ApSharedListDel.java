/*
 * Deletes sharers from an AP: the caller puts the user ids to remove into data.userIdList and sets
 * apId and deviceId, build serializes them under "share.ag.ApSharedListDel", and the Response
 * parses a reply with no meaningful fields.
 */
package com.telberen.client.api.share.ag;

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
 * 删除共享人接口
 */
public class ApSharedListDel extends SaasApiRequest {
    public static class RequestData {
        /**
         * Starts empty, not null, so callers can append directly and an untouched list is sent as
         * "userIdList":[]; ids "u1" and "u2" give {"userIdList":["u1","u2"]} plus any non-null
         * apId and deviceId.
         */
        public List<String> userIdList =  new ArrayList<String>(); // 要删除的分享人列表
        public String apId;
        public String deviceId;

        /**
         * Field initializers, including the empty userIdList, run before this body.
         */
        public RequestData() {
            MethodTrace.begin(86811);
            MethodTrace.end(86811);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86813);
            Gson gson = new Gson();
            try {
                // A null dataObj throws a NullPointerException outside this catch; malformed JSON
                // is printed and leaves data null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86813);
        }
    }

    public RequestData data = new RequestData();

    public ApSharedListDel() {
        super();
        MethodTrace.begin(86814);
        MethodTrace.end(86814);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86815);
        // The ids are sent as given, so duplicates are passed through unchanged.
        boolean built = buildSaasApi("share.ag.ApSharedListDel", new Gson().toJson(data), "217731");
        MethodTrace.end(86815);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86816);
        Response response = new Response();
        MethodTrace.end(86816);
        return response;
    }
}
