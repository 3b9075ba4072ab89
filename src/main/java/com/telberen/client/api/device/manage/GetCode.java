/*
 * Sends device.manage.GetCode with one DeviceInfo string and reads back a single code string. The
 * constructor creates data, so callers set data.DeviceInfo before build(), which serializes it
 * with Gson and passes it to buildSaasApi.
 */
package com.telberen.client.api.device.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCode extends SaasApiRequest {
    public RequestData data;

    public GetCode() {
		MethodTrace.enter(84584);
        data = new RequestData();
		MethodTrace.exit(84584);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84585);
        Gson object = new Gson();
        String json = object.toJson(data);
        boolean result =  buildSaasApi("device.manage.GetCode", json, "217731");
		MethodTrace.exit(84585);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84586);
        Response rsp = new Response();
		MethodTrace.exit(84586);
        return rsp;
    }

    public static class RequestData {
        /**
         * Serialized under the key DeviceInfo with its capital D; the value is sent as a plain
         * string, not as a nested object.
         */
        public String DeviceInfo;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84583);
            Gson object = new Gson();

            try {
                // If the reply has no code key, code stays null; a malformed reply prints the
                // exception and leaves data null.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84583);
        }

    }

    public static class ResponseData {
        public String code;
    }

}
