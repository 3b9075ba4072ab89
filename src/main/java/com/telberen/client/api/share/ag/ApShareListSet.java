/*
 * Sets the share list of an AP: the caller appends ShareListElement entries, each a userId with
 * its functions, to data.shareList and sets apId and deviceId, build serializes the whole
 * RequestData including the list under "share.ag.ApShareListSet", and the Response parses a reply
 * with no meaningful fields.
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
 * AP设置分享列表
 */
public class ApShareListSet extends SaasApiRequest {
    public static class RequestData {
        public static class ShareListElement {
            public String userId;
            public String functions;
        }

        /**
         * The list starts empty rather than null, so callers can append to it directly, and an
         * untouched list is still sent as "shareList":[]. One element with userId "u1" and
         * functions "f" gives {"shareList":[{"userId":"u1","functions":"f"}]} plus any non-null
         * apId and deviceId.
         */
        public List<ShareListElement> shareList = new ArrayList<ShareListElement>();
        public String apId;
        public String deviceId;

        /**
         * Field initializers, including the empty shareList, run before this body.
         */
        public RequestData() {
            MethodTrace.begin(86806);
            MethodTrace.end(86806);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(86807);
            Gson gson = new Gson();
            try {
                // Malformed JSON is only printed and leaves data null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86807);
        }
    }

    public RequestData data = new RequestData();

    public ApShareListSet() {
        super();
        MethodTrace.begin(86808);
        MethodTrace.end(86808);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86809);
        // The list is sent exactly as given, in order; empty lists and duplicate userIds are not
        // checked here.
        boolean built = buildSaasApi("share.ag.ApShareListSet", new Gson().toJson(data), "217731");
        MethodTrace.end(86809);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86810);
        Response response = new Response();
        MethodTrace.end(86810);
        return response;
    }
}
