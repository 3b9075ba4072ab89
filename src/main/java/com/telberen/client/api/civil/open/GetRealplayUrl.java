/*
 * Asks for a live stream address for one device channel and returns it as the single resource
 * string. build serializes data with Gson and passes it to buildCivilApi under
 * "civil.open.GetRealplayUrl". createResponse supplies the Response whose parseData decodes the
 * reply.
 */
package com.telberen.client.api.civil.open;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetRealplayUrl extends CivilApiRequest {

    public static class RequestData {
        public String accessToken;
        public String deviceId;
        public String channelId;
        /**
         * This is a primitive int, so it is always written, as 0 when never set. The String fields
         * are left out while null.
         */
        public int streamId;
    }

    public RequestData data;

    public GetRealplayUrl() {
        MethodTrace.enter(77158);
        data = new RequestData();
        MethodTrace.exit(77158);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(77159);
        Gson gson = new Gson();
        boolean result =  buildCivilApi("civil.open.GetRealplayUrl", gson.toJson(data));
        MethodTrace.exit(77159);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77160);
        TelberenResponse response = new Response();
        MethodTrace.exit(77160);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77157);
            Gson gson = new Gson();
            try {
                // ResponseData has no explicit constructor or initializer, so a reply without
                // resource leaves it null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77157);
        }

        public ResponseData data;

    }

    public static class ResponseData {
        public String resource;    //直播源地址
    }
}
