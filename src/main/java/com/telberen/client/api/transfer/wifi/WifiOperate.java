/*
 * Packs a Wi-Fi operation call for a device into a JSON body and reads the reply. The constructor
 * builds a RequestData whose url is fixed and whose Content holds the network fields. Callers fill
 * deviceId and content, then call build. build serializes data with Gson at that moment and hands
 * it to buildSaasApi. createResponse supplies the Response whose parseData maps the reply object.
 */
package com.telberen.client.api.transfer.wifi;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class WifiOperate extends SaasApiRequest
{
	public RequestData data;
	public WifiOperate()
	{
		MethodTrace.enter(91497);
		data = new RequestData();
		MethodTrace.exit(91497);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91498);
		boolean result = buildSaasApi("transfer.wifi.WifiOperate", new Gson().toJson(data), "217731");
		MethodTrace.exit(91498);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91499);
		Response response = new Response();
		MethodTrace.exit(91499);
		return response;
	}
    
	public static class RequestData
	{
		public final String url;
		public String deviceId;
		public RequestData()
		{
			MethodTrace.enter(91495);
			// Gson writes final fields too, so the body always carries this url beside deviceId
			// and content.
			url = "/device/wifi/operate";
			this.content = new Content();
			MethodTrace.exit(91495);
		}
		public Content content;
		public static class Content
		{
		    public String SSID ;
		    public String BSSID ;
		    public String link;
		    public String password ;
		}
	}

	public static class ResponseData
	{
		public int _nouse;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91496);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91496);
		}
	}
}
