/*
 * Sends cellular settings for a device as four objects with the same field layout, plus user
 * identifiers and credentials, and parses a reply whose only mapped field is _nouse. build()
 * serializes data with Gson for buildSaasApi under dclouddms.alarmgateway.SetCellular, and
 * createResponse() returns the Response that parses the reply root.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetCellular extends SaasApiRequest {

    public RequestData data;

    public SetCellular() {
        MethodTrace.enter(81500);
        data = new RequestData();
        MethodTrace.exit(81500);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81501);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.SetCellular", json, "222836");
        MethodTrace.exit(81501);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81503);
        Response response = new Response();
        MethodTrace.exit(81503);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String deviceId;
        public String userId;
        public W3g1 w3g1;
        public W3g3 w3g3;
        public W3g2 w3g2;
        public W3g w3g;
        public String devUser;
        public String devPassword;  // summary: 设备密码

        public RequestData() {
            MethodTrace.enter(81492);
            // All four objects exist from the start, so Gson writes each as at least {} even when
            // none of its fields are set; it drops only the null fields inside them.
            w3g1 = new W3g1();
            w3g3 = new W3g3();
            w3g2 = new W3g2();
            w3g = new W3g();
            MethodTrace.exit(81492);
        }

        /**
         * W3g, W3g1, W3g2 and W3g3 have identical fields but are distinct types, so one cannot be
         * assigned to another's field, and a field added to one class appears only in that
         * object's JSON.
         */
        public static class W3g {
            public String apn;
            public String authMode;
            public String w3gflux;  // summary: 3g流量
            public String userName;
            public String pin;
            public String dailNumber;
            /**
             * enable and activate are boxed, so they are sent only once set; the other fields here
             * are Strings and are also omitted while null.
             */
            public Boolean enable;
            public String password;
            public Boolean activate;
        }

        public static class W3g2 {
            public String apn;
            public String authMode;
            public String w3gflux;  // summary: 3g流量
            public String userName;
            public String pin;
            public String dailNumber;
            public Boolean enable;
            public String password;
            public Boolean activate;
        }

        public static class W3g1 {
            public String apn;
            public String authMode;
            public String w3gflux;  // summary: 3g流量
            public String userName;
            public String pin;
            public String dailNumber;
            public Boolean enable;
            public String password;
            public Boolean activate;
        }

        public static class W3g3 {
            public String apn;
            public String authMode;
            public String w3gflux;  // summary: 3g流量
            public String userName;
            public String pin;
            public String dailNumber;
            public Boolean enable;
            public String password;
            public Boolean activate;
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81495);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is printed and swallowed, leaving data null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81495);
        }
    }

    public static class ResponseData {
        /**
         * The only mapped field; Gson ignores other reply keys, so this reads 0 unless the reply
         * holds _nouse.
         */
        public int _nouse;
    }
}
