/*
 * Builds the "dmss.manage.UserDeviceDel" call carrying one did value. Set data.did, then call
 * build(), which serializes data with Gson and returns the boolean from buildSaasApi;
 * createResponse() yields a Response to parse the reply.
 */
package com.telberen.client.api.dmss.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceDel extends SaasApiRequest {

    public static class RequestData {
        /**
         * If left null, Gson omits it and the request body becomes {}.
         */
        public String did;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85907);
            Gson gson = new Gson();
            try {
                // ResponseData maps no reply keys besides _nouse, so this step mostly confirms the
                // text parses. Only JsonParseException is caught; any other exception thrown here
                // propagates to the caller.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85907);
        }
    }

    public RequestData data;

    public UserDeviceDel() {
        MethodTrace.enter(85909);
        data = new RequestData();
        MethodTrace.exit(85909);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85910);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("dmss.manage.UserDeviceDel", gson.toJson(data), "217731");
        MethodTrace.exit(85910);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85912);
        Response res = new Response();
        MethodTrace.exit(85912);
        return res;
    }
}
