/*
 * Sends an address together with device identifiers and credentials as JSON through buildSaasApi,
 * and parses the reply into a single checkIpStatus flag. Fill data before calling build, because
 * build serializes it at that point.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CheckIPConflictEx extends SaasApiRequest {
    public RequestData data;

    public CheckIPConflictEx() {
        MethodTrace.enter(85223);
        data = new RequestData();
        MethodTrace.exit(85223);
    }

    public static class RequestData {
        public String address;
        public String deviceId;
        public String devName;
        public String devPassword;
        public String name;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85222);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85222);
        }
    }

    public static class ResponseData {
        /**
         * Gson leaves this false when the reply has no checkIpStatus key, so a missing key reads
         * the same as a false value.
         */
        public boolean checkIpStatus;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85224);
        // Passes the dotted method name, the JSON of data and a fixed code string to buildSaasApi,
        // and returns whatever boolean it gives back.
        boolean ret = buildSaasApi("deviceuseroperate.nvr.CheckIPConflictEx",
                new Gson().toJson(data), "222197");
        MethodTrace.exit(85224);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85225);
        Response o = new Response();
        MethodTrace.exit(85225);
        return o;
    }
}
