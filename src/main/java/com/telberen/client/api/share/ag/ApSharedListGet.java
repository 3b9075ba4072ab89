/*
 * Reads the share list of an AP: data names the AP and device, build sends them under
 * "share.ag.ApSharedListGet", and parseData maps the reply into the owner id, a list of
 * ShareListElement entries with each sharer's details, and four count fields.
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
 * 设备获取共享列表
 */
public class ApSharedListGet extends SaasApiRequest {
    public static class RequestData {
        public String apId;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Each entry mirrors one element of the reply's shareList array, with every value kept as
         * a String.
         */
        public static class ShareListElement {
            public String userId;
            public String account;
            public String nickname;
            public String functions;
            public String friendAlias;
            public String userIcon;
            public String shareTime;
        }

        public String ownerId;
        /**
         * Gson builds ResponseData through its no-argument constructor, so if the reply omits
         * shareList this empty list stays and can be iterated without a null check; an explicit
         * "shareList": null in the reply sets it to null.
         */
        public List<ShareListElement> shareList = new ArrayList<ShareListElement>();

        /**
         * The counts are Strings, so a numeric JSON value such as 5 arrives as "5" and must be
         * parsed before any arithmetic.
         */
        public String allowShareCount;//	AP允许的分享总人数
        public String leftShareCount;//	AP允许的剩余分享人数
        public String shareCount;//	AP已分享的人数
        public String defaultNum;//	AP默认显示二维码分享人数（显示免费二维码时的人数）

        /**
         * Runs after the field initializers, so shareList already holds its empty list here.
         */
        public ResponseData() {
            MethodTrace.begin(86818);
            MethodTrace.end(86818);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86817);
            Gson gson = new Gson();
            try {
                // On malformed JSON the trace is printed and data stays null, so not even the
                // empty shareList is available; callers must check data first.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86817);
        }
    }

    public RequestData data = new RequestData();

    public ApSharedListGet() {
        super();
        MethodTrace.begin(86819);
        MethodTrace.end(86819);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86820);
        // Gson skips null fields, so apId "ap1" with no deviceId is sent as {"apId":"ap1"}.
        boolean built = buildSaasApi("share.ag.ApSharedListGet", new Gson().toJson(data), "217731");
        MethodTrace.end(86820);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86821);
        Response response = new Response();
        MethodTrace.end(86821);
        return response;
    }
}
