/*
 * Fetches a device's current DHCP and address settings. The request holds no content object, only
 * url and deviceId. ResponseData uses the same five field names and types as DHCPConfig's Content,
 * so values read here can be copied across one by one.
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DHCPQuery extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/netconfig/DHCP/query";
		/**
		 * With no content field, the JSON body is just url and deviceId.
		 */
		public String deviceId;
	}
	
	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.DHCPQuery", jsonStr, "217731");
	}
	
	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {
            Gson gson = new Gson();
            try {
                // Any of the five fields missing from the reply stays null, as does `data` itself
                // if parsing throws.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public String enable;// DHCP使能
		public String ipaddr;// IP地址
		public String netmask;
		public String gateway;
		public String dns;
		
	}
}
