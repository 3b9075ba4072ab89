/*
 * Builds a things.control.DeleteDevKeys request naming a device, a key type and a key id. build()
 * serializes the fields set on data into the JSON passed to buildSaasApi. The Response from
 * createResponse() reads the reply into ResponseData, which holds only _nouse.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteDevKeys  extends SaasApiRequest {

	public DeleteDevKeys() {
        MethodTrace.enter(88445);
        this.data = new RequestData();
        MethodTrace.exit(88445);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88446);
        Gson gson = new Gson();
        // The boolean from buildSaasApi is returned unchanged; with deviceId "d1" and keyId "k2"
        // set and type left null, the payload holds only deviceId and keyId.
        boolean result = this.buildSaasApi("things.control.DeleteDevKeys", gson.toJson(this.data), "217731");
        MethodTrace.exit(88446);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88447);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88447);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88444);
            Gson gson = new Gson();
            try
            {
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88444);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
				public int _nouse;
	}
	
	public static class RequestData {
			public String deviceId ;
			public String type ;
			public String keyId ;
	}
}
