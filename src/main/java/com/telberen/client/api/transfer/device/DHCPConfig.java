/*
 * Pushes network addressing settings to a device: DHCP switch, IP address, netmask, gateway and
 * DNS, all as strings. `build()` sends them nested under content with deviceId and url. The reply
 * is mapped onto a ResponseData that declares a single int field.
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DHCPConfig extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/netconfig/DHCP/config";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			public String enable;// DHCP使能
			public String ipaddr;// IP地址
			public String netmask;
			public String gateway;
			/**
			 * Fields left null are omitted from the JSON by Gson's default settings, so only the
			 * values the caller sets are sent.
			 */
			public String dns;
		}
	}
	
	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.DHCPConfig", jsonStr, "217731");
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
                // A parse failure is only printed; `data` is then null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public int _nouse;
	}
}
