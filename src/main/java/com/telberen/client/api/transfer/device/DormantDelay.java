/*
 * Sends a dormant delay for one channel of a device to the "/device/dormant/delay" path. The
 * caller sets data.deviceId, content.chan and content.delayTime. build() serializes data with Gson
 * for buildSaasApi under the name "transfer.device.DormantDelay". Response parses the reply into
 * ResponseData, which holds only _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DormantDelay extends SaasApiRequest{

    public RequestData data;

    public DormantDelay() {
        MethodTrace.enter(89285);
        data = new RequestData();
        MethodTrace.exit(89285);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89286);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, deviceId "d1", chan "c" and delayTime 30 give
        // {"url":"/device/dormant/delay","deviceId":"d1","content":{"chan":"c","delayTime":30}}.
        boolean booleanValue = buildSaasApi("transfer.device.DormantDelay", strData, "217731");
        MethodTrace.exit(89286);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89287);
        TelberenResponse response = new Response();
        MethodTrace.exit(89287);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89284);
            Gson gson  = new Gson();
            try {
                // If Gson throws, the trace is printed and data stays null on a fresh Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89284);
        }
    }

    public static class ResponseData{

        public int _nouse;

    }

    public static class RequestData{
        public final String url = "/device/dormant/delay";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89283);
            content = new Content();
            MethodTrace.exit(89283);
        }

        public static class Content
        {
            public String chan;
            /**
             * An int that is always written, even when never set, in which case 0 is sent. The
             * code does no range check.
             */
            public int delayTime;
        }
    }
}
