/*
 * Fetches the nickname and picture fields for a device through the inherited SaasApiRequest flow.
 * The constructor creates an empty RequestData and the caller fills deviceCode. build() sends its
 * Gson JSON through buildSaasApi, and createResponse() yields the Response whose parseData copies
 * the reply into ResponseData.
 */
package com.telberen.client.api.wx.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetWxUserInfo extends SaasApiRequest {

    public RequestData data;

    public static class RequestData {
        public String deviceCode;
    }

    public static class ResponseData {
        /**
         * Gson fills nickName and pic by matching JSON keys of exactly these names; a missing key
         * leaves the field null.
         */
        public String nickName;
        public String pic;
    }

    public GetWxUserInfo() {
        super();
        MethodTrace.begin(91706);
        this.data = new RequestData();
        MethodTrace.end(91706);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91707);
        // With deviceCode "D1" the body is {"deviceCode":"D1"}; an unset deviceCode is omitted,
        // giving {}.
        String body = (new Gson()).toJson(this.data);
        boolean built = this.buildSaasApi("wx.alarm.GetWxUserInfo", body, "217737");
        MethodTrace.end(91707);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91708);
        Response response = new Response();
        MethodTrace.end(91708);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(91705);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data is not assigned, so
                // callers should expect null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (com.google.gson.JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(91705);
        }
    }
}
