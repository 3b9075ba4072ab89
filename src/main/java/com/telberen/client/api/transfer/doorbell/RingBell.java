/*
 * Sends a ring notification to a device, selecting an entry by index. The caller sets deviceId and
 * content.index. build() serializes RequestData, url path included, into JSON and passes it to
 * buildSaasApi with the operation name and a fixed number. createResponse() hands back a Response,
 * and its parseData maps the reply into a ResponseData holding one int.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RingBell extends SaasApiRequest {

    public RequestData data;

    public RingBell() {
        MethodTrace.enter(89946);
        data = new RequestData();
        MethodTrace.exit(89946);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89947);
        boolean build = buildSaasApi("transfer.doorbell.RingBell", new Gson().toJson(data), "217731");
        MethodTrace.exit(89947);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89948);
        Response response = new Response();
        MethodTrace.exit(89948);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/ring/bell/nty";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89944);
            // Created up front so content.index is writable straight after construction.
            content = new Content();
            MethodTrace.exit(89944);
        }



        public static class Content {



            /**
             * Always written to the JSON. If the caller never sets it, 0 is sent.
             */
            public int index;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89945);
            Gson gson = new Gson();
            try {
                // Parse errors are caught and printed, so callers must expect data to be null
                // after a malformed reply.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89945);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
