/*
 * Sends device and user identifiers with credentials, and maps the reply into the wired settings:
 * DHCP flag, address, mask, gateway and a DNS server list. build() serializes data with Gson for
 * buildSaasApi under dclouddms.alarmgateway.GetWiredNetwork, and createResponse() provides the
 * Response that parses the reply root.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetWiredNetwork extends SaasApiRequest {

    public RequestData data;

    public GetWiredNetwork() {
        MethodTrace.enter(81456);
        data = new RequestData();
        MethodTrace.exit(81456);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81457);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.GetWiredNetwork", json, "220452");
        MethodTrace.exit(81457);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81459);
        Response response = new Response();
        MethodTrace.exit(81459);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String deviceId;
        public String userId;
        public String devUser;
        public String devPassword;  // summary: 设备密码
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81452);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null on a fresh
                // Response.
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81452);
        }
    }

    public static class ResponseData {
        /**
         * Primitive, so a reply without dhcpEnable reads as false, the same as an explicit false.
         */
        public boolean dhcpEnable;
        public String ipAddress;
        public String subnetMask;
        public String defaultGateway;
        public List<String> dnsServers;

        public ResponseData() {
            MethodTrace.enter(81453);
            // Starts empty, so a reply without a dnsServers key yields an empty list; entries keep
            // the order of the reply's array.
            dnsServers = new ArrayList<String>();
            MethodTrace.exit(81453);
        }

    }
}
