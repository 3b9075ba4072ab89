/*
 * Sends a new electric mode for one channel of a device to the "/device/electric/mode/config"
 * path. The content carries chan, mode and sn. The caller fills data, and build() serializes it
 * with Gson for buildSaasApi under the name "transfer.device.ElectricModeSet". Response parses the
 * reply into ResponseData, which only maps _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ElectricModeSet extends SaasApiRequest{

    public RequestData data;

    public ElectricModeSet() {
        MethodTrace.enter(89297);
        data = new RequestData();
        MethodTrace.exit(89297);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89298);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, chan "c", mode "m" and sn "s" give
        // "content":{"chan":"c","mode":"m","sn":"s"} next to url and deviceId. Any null string is
        // dropped.
        boolean booleanValue = buildSaasApi("transfer.device.ElectricModeSet", strData, "217731");
        MethodTrace.exit(89298);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89299);
        TelberenResponse response = new Response();
        MethodTrace.exit(89299);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89296);
            Gson gson  = new Gson();
            try {
                // If parsing throws, the trace is printed and data is left null.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89296);
        }
    }

    public static class ResponseData{

        public int _nouse;

    }

    public static class RequestData{
        public final String url = "/device/electric/mode/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89295);
            content = new Content();
            MethodTrace.exit(89295);
        }

        public static class Content
        {
            public String chan;
            /**
             * Not checked against the modes list returned by ElectricModeGet. Any string set here
             * is sent as is.
             */
            public String mode;
            public String sn;
        }
    }
}
