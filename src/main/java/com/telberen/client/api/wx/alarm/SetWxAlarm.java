/*
 * Sends a device's alarm setting through the inherited SaasApiRequest flow and reads back a result
 * and picture URL. The constructor creates an empty RequestData for the caller to fill with
 * deviceCode and enable. build() turns both into JSON for buildSaasApi, and createResponse()
 * supplies the Response that parses the reply into ResponseData.
 */
package com.telberen.client.api.wx.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetWxAlarm extends SaasApiRequest {

    public RequestData data;

    public static class RequestData {

        public String deviceCode;

        /**
         * 布防值
         */
        public String enable;
    }

    public static class ResponseData {
        public String result;

        public String picUrl;
    }

    public SetWxAlarm() {
        super();
        MethodTrace.begin(91710);
        this.data = new RequestData();
        MethodTrace.end(91710);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91711);
        // Both fields go into the body as strings; with deviceCode "D1" and enable "1" it is
        // {"deviceCode":"D1","enable":"1"}, and any field left null is omitted.
        String body = (new Gson()).toJson(this.data);
        boolean built = this.buildSaasApi("wx.alarm.SetWxAlarm", body, "217737");
        MethodTrace.end(91711);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91712);
        Response response = new Response();
        MethodTrace.end(91712);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(91709);
            Gson gson = new Gson();
            try {
                // Keys named result and picUrl fill the two fields and others are ignored; a parse
                // error is only printed, leaving data null on a new Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (com.google.gson.JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(91709);
        }
    }
}
