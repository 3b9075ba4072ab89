/*
 * Wraps the "dclouduser.share.DeleteShareDevice" call. Fields set on data are serialized to JSON
 * by build and handed to buildSaasApi, and createResponse gives a Response that reads the reply
 * into a ResponseData holding only _nouse.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteShareDevice extends SaasApiRequest {
    public DeleteShareDevice(){
        super();
        MethodTrace.enter(83249);
        this.data     = new RequestData();
        MethodTrace.exit(83249);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83250);
        Gson gson = new Gson();
        // All six RequestData fields are Strings, so Gson drops any left null. With nothing set
        // the body is {}.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.DeleteShareDevice", data, "220452");
        MethodTrace.exit(83250);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83252);
        Response res =  new Response();
        MethodTrace.exit(83252);
        return res;
    }

    public static class RequestData {
        public String accountType;
        public String reason;
        public String functions;
        public String deviceCode;
        public String account;
        /**
         * operateType is a String here, unlike the boolean in ConfirmForShareDevices, so it is
         * sent only when assigned and as a JSON string.
         */
        public String operateType;
    }
    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83246);
            Gson gson = new Gson();
            try {
                // parseData catches JsonParseException and prints it, so it does not throw it and
                // data stays null. A null jsonObject would instead throw a NullPointerException
                // from toString.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83246);
        }
        public ResponseData data;
    }
}
