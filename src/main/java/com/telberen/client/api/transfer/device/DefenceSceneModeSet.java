/*
 * Sends a scene mode type for one device to the "/device/scenemode/config" path and reads a time
 * string from the reply. A caller sets data.deviceId and data.content.type. build() serializes
 * data with Gson for buildSaasApi under the name "transfer.device.DefenceSceneModeSet". Response
 * fills ResponseData from the returned JSON.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DefenceSceneModeSet extends SaasApiRequest{

    public RequestData data;

    public DefenceSceneModeSet() {
        MethodTrace.enter(89237);
        data = new RequestData();
        MethodTrace.exit(89237);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89238);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, deviceId "d1" and type "t" give
        // {"url":"/device/scenemode/config","deviceId":"d1","content":{"type":"t"}}.
        boolean booleanValue = buildSaasApi("transfer.device.DefenceSceneModeSet", strData, "217731");
        MethodTrace.exit(89238);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89239);
        TelberenResponse response = new Response();
        MethodTrace.exit(89239);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89236);
            Gson gson  = new Gson();
            try {
                // If the reply has no time key, time stays null. If parsing throws, the trace is
                // printed and data itself stays null.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89236);
        }
    }

    public static class ResponseData{

        public String time;

    }

    public static class RequestData{
        public final String url = "/device/scenemode/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89235);
            // content exists from construction, so type can be assigned directly. If type is left
            // null, the request carries "content":{}.
            content = new Content();
            MethodTrace.exit(89235);
        }

        public static class Content
        {
            public String type;
        }
    }
}
