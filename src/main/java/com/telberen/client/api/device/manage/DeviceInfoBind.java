/*
 * Sends device.manage.DeviceInfoBind with SN, MAC and SV strings and reads the reply into a
 * ResponseData holding only _nouse. build() serializes data and returns the result of
 * buildSaasApi. createResponse() returns a fresh Response on each call, so each reply gets its own
 * data field.
 */
package com.telberen.client.api.device.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceInfoBind extends SaasApiRequest {
    public RequestData data;

    public DeviceInfoBind() {
		MethodTrace.enter(84580);
        data = new RequestData();
		MethodTrace.exit(84580);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84581);
        Gson object = new Gson();
        String json = object.toJson(data);
        boolean result =  buildSaasApi("device.manage.DeviceInfoBind", json, "217731");
		MethodTrace.exit(84581);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84582);
        Response rsp = new Response();
		MethodTrace.exit(84582);
        return rsp;
    }

    /**
     * The uppercase field names go out unchanged as JSON keys, and any of the three left null is
     * left out.
     */
    public static class RequestData {
        public String SN;
        public String MAC;
        public String SV;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84579);
            Gson object = new Gson();

            try {
                // toString() turns the JSONObject back into text because Gson parses from a String
                // here; errors are printed and data is left null.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84579);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

}
