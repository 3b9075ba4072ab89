/*
 * Sends a device's identifiers and credentials, plus the address, port, login, showStatus and
 * uniqueChannel of one camera, as JSON through buildSaasApi. The reply is mapped to a ResponseData
 * that holds a single int field.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

//修改IPC参数
public class ModifyIpcParams extends SaasApiRequest {
    public RequestData data;

    public ModifyIpcParams() {
        MethodTrace.enter(85254);
        data = new RequestData();
        MethodTrace.exit(85254);
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;

        /**
         * port and uniqueChannel are ints and are sent as 0 when not set, while the String fields
         * are left out when null.
         */
        public String address;
        public int port;
        public String userName;
        public String password;
        public String showStatus;
        public int uniqueChannel;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85253);
            Gson gson = new Gson();
            try {
                // The int field stays 0 when the reply has no matching key. A malformed reply is
                // printed, and data stays null on a fresh Response.
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85253);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85255);
        // The JSON of data is taken at this call, so set the fields before calling build.
        boolean ret = buildSaasApi("deviceuseroperate.nvr.ModifyIpcParams",
                new Gson().toJson(data), "222214");
        MethodTrace.exit(85255);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85256);
        Response o = new Response();
        MethodTrace.exit(85256);
        return o;
    }
}
