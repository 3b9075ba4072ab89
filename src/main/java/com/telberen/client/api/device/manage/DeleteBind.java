/*
 * Sends device.manage.DeleteBind with a single SN value and parses a reply whose ResponseData
 * holds only a placeholder int. The order of use matches the other requests: set data.SN, call
 * build() to serialize it with Gson and hand it to buildSaasApi, then take the Response from
 * createResponse() for parsing.
 */
package com.telberen.client.api.device.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteBind extends SaasApiRequest {
    public RequestData data;

    public DeleteBind() {
		MethodTrace.enter(84576);
        data = new RequestData();
		MethodTrace.exit(84576);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84577);
        Gson object = new Gson();
        String json = object.toJson(data);
        boolean result =  buildSaasApi("device.manage.DeleteBind", json, "217731");
		MethodTrace.exit(84577);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84578);
        Response rsp = new Response();
		MethodTrace.exit(84578);
        return rsp;
    }

    public static class RequestData {
        /**
         * The field name is the JSON key, so the request carries an uppercase SN key; if SN is
         * null the body is {}.
         */
        public String SN;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84575);
            Gson object = new Gson();

            try {
                // Only JsonParseException is caught here; any other exception propagates out of
                // parseData.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84575);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

}
