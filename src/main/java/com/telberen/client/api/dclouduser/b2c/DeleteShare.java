/*
 * Serializes a ten-field request describing a shared device to JSON and hands it to buildSaasApi
 * under dclouduser.b2c.DeleteShare, returning the boolean result. createResponse supplies the
 * Response whose parseData fills a one-field ResponseData. All fields are read at build time, so
 * set them first.
 */
package com.telberen.client.api.dclouduser.b2c;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteShare extends SaasApiRequest {
	
	public DeleteShare(){
		MethodTrace.enter(82147);
		data = new RequestData();
		MethodTrace.exit(82147);
	}
	
	public static class RequestData {
		public String beSharedEmail;
		public String companyEmail;
		public String source;
		public String deviceId;
		public String companyName;
		public String openUserId;
		/**
		 * uuid, companyId and shareStatus are primitives and are always written. A request built
		 * without setting them carries "uuid":0, "companyId":0 and "shareStatus":false, while null
		 * strings are omitted.
		 */
		public long uuid;
		public String deviceName;
		public long companyId;
		public boolean shareStatus;				
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82146);
			Gson gson = new Gson();
			try {
				// The parameter holds the raw reply and this.data the parsed result. On a
				// JsonParseException the assignment does not happen, so data stays as it was.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82146);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82149);
		TelberenResponse response = new Response();
		MethodTrace.exit(82149);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82148);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.b2c.DeleteShare", content, "222873");
		MethodTrace.exit(82148);
		return buildResult;
	}
	
}
