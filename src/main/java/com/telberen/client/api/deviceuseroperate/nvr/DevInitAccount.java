/*
 * Packs device credentials, a new username and password, a pwdScore, the oldPwd and a list of MAC
 * entries into JSON for buildSaasApi, and reads back one int named token. The RequestData
 * constructor creates the list empty, so callers can append ListElement objects, and each one
 * becomes an object with a mac key.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//设置设备密码
public class DevInitAccount extends SaasApiRequest {

    public RequestData data;

    public DevInitAccount() {
        MethodTrace.enter(85228);
        data = new RequestData();
        MethodTrace.exit(85228);
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        public String username;
        public String password;
        /**
         * pwdScore and usePreSecret are ints, so they are sent as 0 when the caller does not set
         * them.
         */
        public int pwdScore;
        public String oldPwd;
        public int usePreSecret;
        public List<ListElement> list;

        public RequestData() {
            MethodTrace.enter(85226);
            list = new ArrayList<>();
            MethodTrace.exit(85226);
        }

        public static class ListElement {
            public String mac;
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85227);
            Gson gson = new Gson();
            try {
                // With the default Gson setup, token becomes 0 if the reply omits it. A
                // non-numeric token raises a JsonSyntaxException, which extends
                // JsonParseException, so it is printed here and data stays null on a fresh
                // Response.
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85227);
        }
    }

    public static class ResponseData {
        public int token;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85229);
        boolean ret = buildSaasApi("deviceuseroperate.nvr.DevInitAccount",
                new Gson().toJson(data), "222205");
        MethodTrace.exit(85229);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85230);
        Response o = new Response();
        MethodTrace.exit(85230);
        return o;
    }
}
