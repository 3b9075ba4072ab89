/*
 * Adds shares to an AP by account: the caller sets apId and deviceId and appends ShareInfosElement
 * entries, each holding accountType, account and functions, to data.shareInfos; build serializes
 * everything under "share.ag.ShareApAdd", and the Response parses a reply with no meaningful
 * fields.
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
 * 添加分享
 */
public class ShareApAdd extends SaasApiRequest {
    public static class RequestData {
        /**
         * Gson writes each entry as an object with its non-null fields, in the order they are
         * declared.
         */
        public static class ShareInfosElement {
            public String accountType;
            public String account;
            public String functions;
        }

        public String apId;
        public String deviceId;
        /**
         * Starts empty, not null, so callers can append directly and an untouched list is sent as
         * "shareInfos":[]; one entry with account "a1" and functions "f" gives
         * "shareInfos":[{"account":"a1","functions":"f"}].
         */
        public List<ShareInfosElement> shareInfos = new ArrayList<ShareInfosElement>();

        /**
         * Field initializers, including the empty shareInfos, run before this body.
         */
        public RequestData() {
            MethodTrace.begin(86834);
            MethodTrace.end(86834);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86835);
            Gson gson = new Gson();
            try {
                // Malformed JSON is only printed and leaves data null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86835);
        }
    }

    public RequestData data = new RequestData();

    public ShareApAdd() {
        super();
        MethodTrace.begin(86839);
        MethodTrace.end(86839);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86840);
        // The entries are sent exactly as given, in list order; duplicate accounts and an empty
        // list are not checked here.
        boolean built = buildSaasApi("share.ag.ShareApAdd", new Gson().toJson(data), "217731");
        MethodTrace.end(86840);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86842);
        Response response = new Response();
        MethodTrace.end(86842);
        return response;
    }
}
