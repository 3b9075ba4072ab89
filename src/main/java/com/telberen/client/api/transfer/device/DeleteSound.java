/*
 * Sends a sound deletion for one device to the "/device/delete/sound" path. The content carries
 * chan, index, relateType and sn. The caller fills data, and build() serializes it with Gson for
 * buildSaasApi under the name "transfer.device.DeleteSound". createResponse() returns a Response
 * that parses the reply into ResponseData, which only maps _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteSound extends SaasApiRequest{

    public RequestData data;

    public DeleteSound() {
        MethodTrace.enter(89255);
        data = new RequestData();
        MethodTrace.exit(89255);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89257);
        Gson gson = new Gson();
        // index is an int, so it is always written, as 0 if never set. The null strings among
        // chan, relateType and sn are dropped.
        String strData = gson.toJson(data);
        boolean booleanValue = buildSaasApi("transfer.device.DeleteSound", strData, "217731");
        MethodTrace.exit(89257);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89258);
        TelberenResponse response = new Response();
        MethodTrace.exit(89258);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89246);
            Gson gson  = new Gson();
            try {
                // On a JsonParseException the trace is printed and data is left null on a fresh
                // Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89246);
        }
    }

    public static class ResponseData{

        public int _nouse;

    }

    public static class RequestData{
        public final String url = "/device/delete/sound";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89243);
            // Creating content here lets callers write data.content.index without a null check.
            content = new Content();
            MethodTrace.exit(89243);
        }

        public static class Content
        {
            public String chan;
            public int index;
            public String relateType;
            public String sn;
        }
    }
}
