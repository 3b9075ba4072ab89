/*
 * Sends the civil.ag.DelApLinkages call, whose request names an AP and a device plus a list of
 * channel and device link pairs. build turns data into JSON with Gson and passes it with the
 * method name to buildCivilApi. createResponse returns a Response whose parseData binds the reply
 * into ResponseData.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DelApLinkages extends CivilApiRequest {

    public DelApLinkages(){
        MethodTrace.enter(72008);
        data = new RequestData();
        MethodTrace.exit(72008);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72005);
            Gson gson = new Gson();
            try {
                // The reply type holds only _nouse, so any reply object parses unless it sends
                // _nouse as something other than an int.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(72005);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {

        public static class LinkagesElement {
            /**
             * One entry per link. A null linkChannelId or linkDeviceId is left out of that entry's
             * JSON.
             */
            public String linkChannelId;
            public String linkDeviceId;
        }

        public List<LinkagesElement> linkages;
        public String deviceId;
        public String apId;

        public RequestData() {
            MethodTrace.enter(72003);
            // Starting empty means an untouched request still sends linkages as [], while null
            // deviceId and apId are omitted, giving {"linkages":[]}.
            linkages = new ArrayList<>();
            MethodTrace.exit(72003);
        }
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(72009);
        boolean ss = buildCivilApi("civil.ag.DelApLinkages", new Gson().toJson(this.data));
        MethodTrace.exit(72009);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72010);
        Response response = new Response();
        MethodTrace.exit(72010);
        return response;
    }
}
