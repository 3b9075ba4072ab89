/*
 * Asks for the electric mode of one channel of a device through the "/device/electric/mode/query"
 * path. The reply gives the current mode and a list of modes. A caller sets data.deviceId,
 * content.chan and content.sn. build() serializes data with Gson for buildSaasApi under the name
 * "transfer.device.ElectricModeGet". Response fills ResponseData from the returned JSON.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ElectricModeGet extends SaasApiRequest{

    public RequestData data;

    public ElectricModeGet() {
        MethodTrace.enter(89292);
        data = new RequestData();
        MethodTrace.exit(89292);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89293);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // Null chan or sn are left out of content. If both are unset, "content":{} is sent.
        boolean booleanValue = buildSaasApi("transfer.device.ElectricModeGet", strData, "217731");
        MethodTrace.exit(89293);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89294);
        TelberenResponse response = new Response();
        MethodTrace.exit(89294);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89290);
            Gson gson  = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null on a fresh
                // Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89290);
        }
    }

    public static class ResponseData{

        public String mode;
        public List<String> modes;

        /**
         * Gson runs this no-argument constructor, so a reply with no modes key still gives an
         * empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(89291);
            modes = new ArrayList<>();
            MethodTrace.exit(89291);
        }
    }

    public static class RequestData{
        public final String url = "/device/electric/mode/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89288);
            content = new Content();
            MethodTrace.exit(89288);
        }

        public static class Content
        {
            public String chan;
            /**
             * Both fields are strings passed through unchanged.
             */
            public String sn;
        }
    }
}
