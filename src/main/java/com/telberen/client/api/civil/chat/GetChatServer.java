/*
 * Calls civil.chat.GetChatServer and reads back serverIp and serverPort. build serializes a
 * request holding only _nouse with Gson for buildCivilApi, and createResponse supplies the
 * Response whose parseData fills these two fields.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetChatServer extends CivilApiRequest {
    public static class ResponseData {
        /**
         * If the reply lacks serverIp it stays null, and a missing serverPort stays 0, so null and
         * 0 mark an absent value.
         */
        public String serverIp;
        public int serverPort;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73443);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is printed and swallowed, leaving data null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73443);
        }
    };

    public static class RequestData {
        /**
         * As a primitive, _nouse is always written, so the body is {"_nouse":0}.
         */
        public int _nouse;
    };

    public RequestData data;
    
    public GetChatServer()
    {
        MethodTrace.enter(73446);
        data = new RequestData();
        MethodTrace.exit(73446);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73447);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.GetChatServer", gson.toJson(data));
        MethodTrace.exit(73447);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73449);
        Response response = new Response();
        MethodTrace.exit(73449);
        return response;
    }

}
