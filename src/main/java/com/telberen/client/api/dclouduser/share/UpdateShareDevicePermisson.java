/*
 * Sends a device's sharing settings, including added and cancelled permission strings, to
 * "dclouduser.share.UpdateShareDevicePermisson" and reads back a userId. The caller fills data and
 * calls build. build serializes it with Gson and passes it to buildSaasApi. createResponse gives
 * the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateShareDevicePermisson extends SaasApiRequest {
    public UpdateShareDevicePermisson(){
        super();
        MethodTrace.enter(83515);
        this.data     = new RequestData();
        MethodTrace.exit(83515);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83516);
        Gson gson = new Gson();
        // cancelConfigure is a primitive boolean and is always written, as false if never set,
        // while each null String is skipped.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.UpdateShareDevicePermisson", data, "220452");
        MethodTrace.exit(83516);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83518);
        Response res =  new Response();
        MethodTrace.exit(83518);
        return res;
    }

    public static class RequestData {
        public String operateType;
        /**
         * Gson uses each field name as the JSON key exactly as spelled, so renaming addPermisson
         * or cancelPermisson changes the key the server receives.
         */
        public String addPermisson;
        public String devName;
        public String deviceCode;
        public String deviceName;
        public String account;
        public boolean cancelConfigure;
        public String endTime;
        public String functions;
        public String cancelPermisson;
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
            MethodTrace.enter(83512);
            Gson gson = new Gson();
            try {
                // On JsonParseException the trace is printed and data keeps its prior value; a
                // missing userId stays null.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83512);
        }
        public ResponseData data;
    }
}
