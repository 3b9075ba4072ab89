/*
 * Sends a reminder message push. The caller fills the public data with type and country, then
 * calls build(), which turns data into JSON with Gson at that moment and passes it to buildSaasApi
 * along with the operation name and a fixed literal. For this reason data must be filled before
 * build() runs. createResponse() supplies a new Response each time, and its parseData maps the
 * reply onto ResponseData.
 */
package com.telberen.client.api.dclouduseroperate.reminder;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * @ClassName: MessagePush
 * @Description: 消息推送
 */
public class MessagePush extends SaasApiRequest {
    public RequestData data;

    public MessagePush() {
        MethodTrace.begin(83634);
        data = new RequestData();
        MethodTrace.end(83634);
    }

    /**
     * Gson leaves out null fields, so an unset type or country is not in the body at all. It is
     * not sent as null.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83635);
        boolean b = buildSaasApi("dclouduseroperate.reminder.MessagePush", new Gson().toJson(data), "220452");
        MethodTrace.end(83635);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83636);
        Response rsp = new Response();
        MethodTrace.end(83636);
        return rsp;
    }

    public static class RequestData {
        public String type;
        public String country;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A reply that Gson cannot map has its trace printed and is dropped, which leaves data
         * null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83626);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83626);
        }
    }

    public static class ResponseData {
        public int messageMark;
        public String uuid;
    }
}
