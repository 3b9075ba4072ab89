/*
 * Prepares the dclouddms.alarmgateway.SetWiredNetwork call for a device's wired network settings.
 * Callers fill data, adding addresses to dnsServers, then call build. build turns data into JSON
 * with Gson and gives it to buildSaasApi together with the call name and a fixed code string,
 * returning its boolean unchanged. createResponse supplies the Response that parses the reply.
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

public class SetWiredNetwork extends SaasApiRequest {

    /**
     * 设置有线网络
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param dhcpEnable    是否启用dhcp      <br>
     * @param ipAddress     ip地址     <br>
     * @param subnetMask    子网掩码     <br>
     * @param defaultGateway    默认网关     <br>
     * @param dnsServers    Dns服务器列表     <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public SetWiredNetwork() {
        MethodTrace.enter(81542);
        data = new RequestData();
        MethodTrace.exit(81542);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81543);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.SetWiredNetwork",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81543);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81544);
        Response response = new Response();
        MethodTrace.exit(81544);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * A Boolean rather than boolean, so leaving it null omits the key from the JSON instead of
         * sending false.
         */
        public Boolean dhcpEnable;
        public String ipAddress;
        public String subnetMask;
        public String defaultGateway;
        public List<String> dnsServers;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;

        public RequestData() {
            MethodTrace.enter(81537);
            // Starts empty; each address added is sent in insertion order, so adding two servers
            // gives a two-item JSON array.
            dnsServers = new ArrayList<>();
            MethodTrace.exit(81537);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81541);
            Gson gson = new Gson();
            try {
                // Gson maps the reply onto ResponseData. If the text cannot be parsed, the
                // exception is only printed and data keeps its previous value.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81541);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
