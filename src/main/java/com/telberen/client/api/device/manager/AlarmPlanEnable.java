/*
 * Wraps the device.manager.AlarmPlanEnable call as a SaasApiRequest. The caller fills
 * data.deviceId, build() turns data into JSON and hands it to buildSaasApi, and createResponse()
 * supplies the Response that later parses the reply into ResponseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AlarmPlanEnable extends SaasApiRequest {

    public AlarmPlanEnable() {
        MethodTrace.enter(84593);
        // Without this, a caller writing data.deviceId before build() would hit a
        // NullPointerException.
        data = new RequestData();
        MethodTrace.exit(84593);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84592);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the error is only printed, so data stays null and callers must
                // check it before use.
                e.printStackTrace();
            }
            MethodTrace.exit(84592);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84594);
        Gson gson = new Gson();
        // Gson skips null fields by default, so an unset deviceId yields {} as the body.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.AlarmPlanEnable",
                str, "217731");
        MethodTrace.exit(84594);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84595);
        Response response = new Response();
        MethodTrace.exit(84595);
        return response;
    }
}
