/*
 * Queries the version of a remote device. data carries accessDeviceId, and build() serializes it
 * with Gson and passes it with the method name to buildSaasApi. The Response from createResponse()
 * maps the reply onto ResponseData. The reply gives the current version, an upgrade flag and an
 * upgradeInfo object. That object has its own version, description, package URL and forced-upgrade
 * fields.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RemoteDeviceVersionGet extends SaasApiRequest {


	public RemoteDeviceVersionGet(){
    MethodTrace.begin(84973);
        data = new RequestData();
        MethodTrace.end(84973);
    }

    public static class ResponseData {

    	/**
    	 * canBeUpgrade is a primitive, so it reads false when the reply omits it.
    	 */
    	public boolean canBeUpgrade;

    	public String version;

    	public static class UpgradeInfo {

		public String appForecedDecs;

		public String description;

		/**
		 * isAppForced is a string field, so Gson stores it as the reply gives it, with no
		 * conversion to boolean.
		 */
		public String isAppForced;

		public String packageUrl;

		public String version;

    	}


    	public UpgradeInfo upgradeInfo;

    	public  ResponseData(){
            MethodTrace.begin(84972);
    		// Because Gson uses this constructor, upgradeInfo is an empty object when the reply
    		// leaves it out. An explicit JSON null still replaces it with null.
    		upgradeInfo = new UpgradeInfo();
    		MethodTrace.end(84972);
    	}

    }

    public static class RequestData {

    	/** 
	 	* 设备ID
	 	*/
    	public String accessDeviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84974);
        boolean result = buildSaasApi("device.manager.RemoteDeviceVersionGet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84974);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84975);
        Response response = new Response();
        MethodTrace.end(84975);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84971);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84971);
        }


    }

}
