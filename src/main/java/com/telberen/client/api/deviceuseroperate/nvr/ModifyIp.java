/*
 * Sends new IPv4 settings for a device, nested as devConfig.ipv4Address, together with credentials
 * and a MAC. The reply is parsed into an IP check flag, a result flag and a reason string. The
 * RequestData and DevConfig constructors build the whole nesting, so callers can set
 * data.devConfig.ipv4Address fields directly.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

//修改网络参数
public class ModifyIp extends SaasApiRequest {
    public RequestData data;

    public ModifyIp() {
        MethodTrace.enter(85248);
        data = new RequestData();
        MethodTrace.exit(85248);
    }

    public static class RequestData {
        public String username;
        public String devPassword;
        public String mac;
        public String devName;
        public String deviceId;
        public String password;
        public DevConfig devConfig;

        public RequestData() {
            MethodTrace.enter(85242);
            devConfig = new DevConfig();
            MethodTrace.exit(85242);
        }

        public static class DevConfig {
            public Ipv4Address ipv4Address;

            public DevConfig() {
                MethodTrace.enter(85240);
                ipv4Address = new Ipv4Address();
                MethodTrace.exit(85240);
            }

            public static class Ipv4Address {
                public String defaultGateway;
                /**
                 * As a boolean, dhcpEnable is always written to the JSON, as false when not set,
                 * while null address strings are left out.
                 */
                public boolean dhcpEnable;
                public String ipAddress;
                public String ipAddressOld;
                public String subnetMask;
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85244);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85244);
        }
    }

    public static class ResponseData {
        public boolean checkIpStatus;
        /**
         * When the reply omits them, both flags read false and reason stays null, so a missing
         * result cannot be told apart from a false one.
         */
        public boolean result;
        public String reason;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85249);
        // Serializes the whole nested devConfig tree in one call, so fill it before calling build.
        boolean ret = buildSaasApi("deviceuseroperate.nvr.ModifyIp",
                new Gson().toJson(data), "222230");
        MethodTrace.exit(85249);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85250);
        Response o = new Response();
        MethodTrace.exit(85250);
        return o;
    }
}
