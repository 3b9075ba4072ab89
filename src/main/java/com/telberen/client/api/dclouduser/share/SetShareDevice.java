/*
 * Sends the settings for a single device to "dclouduser.share.SetShareDevice" and reads back a
 * userId. The caller fills the flat RequestData, and build serializes it with Gson and hands it to
 * buildSaasApi with its own code string. createResponse returns the Response that parses the
 * reply.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetShareDevice extends SaasApiRequest {
    public SetShareDevice(){
        super();
        MethodTrace.enter(83499);
        this.data     = new RequestData();
        MethodTrace.exit(83499);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83500);
        Gson gson = new Gson();
        // All nine fields are Strings, so every unset one is dropped by Gson and a request with
        // nothing set sends {}.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.SetShareDevice", data, "221341");
        MethodTrace.exit(83500);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83501);
        Response res =  new Response();
        MethodTrace.exit(83501);
        return res;
    }

    public static class RequestData {
        public String operateType;
        public String devName;
        public String deviceCode;
        public String deviceName;
        public String account;
        public String endTime;
        public String functions;
        public String arcAuth;
        public String devPassword;
    }
    public static class ResponseData {
        public String userId;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83497);
            Gson gson = new Gson();
            // The reply's userId lands in data.userId, null if absent. A JsonParseException is
            // printed and caught, leaving data null on a fresh Response.
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83497);
        }
        public ResponseData data;
    }
}
