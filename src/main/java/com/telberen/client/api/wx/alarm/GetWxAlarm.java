/*
 * Sends a device's alarm query through the inherited SaasApiRequest flow. The constructor creates
 * an empty RequestData for the caller to fill. build() serializes it into a JSON body for
 * buildSaasApi, and createResponse() supplies the Response whose parseData maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.wx.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetWxAlarm extends SaasApiRequest {

    public RequestData data;

    public static class RequestData {
        public String deviceCode;
    }

    public static class ResponseData {
        public String result;
    }

    public GetWxAlarm() {
        super();
        MethodTrace.begin(91698);
        this.data = new RequestData();
        MethodTrace.end(91698);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91699);
        // By default Gson leaves out null fields, so an unset deviceCode gives the body {}, and
        // deviceCode "D1" gives {"deviceCode":"D1"}.
        String body = (new Gson()).toJson(this.data);
        boolean built = this.buildSaasApi("wx.alarm.GetWxAlarm", body, "217736");
        MethodTrace.end(91699);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91700);
        Response response = new Response();
        MethodTrace.end(91700);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(91697);
            Gson gson = new Gson();
            try {
                // If Gson rejects the text, the exception is only printed and data keeps its
                // earlier value, which is null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (com.google.gson.JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(91697);
        }
    }
}
