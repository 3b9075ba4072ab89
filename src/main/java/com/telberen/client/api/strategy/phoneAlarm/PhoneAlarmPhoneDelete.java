/*
 * Removes a phone entry from phone alarms through strategy.phoneAlarm.PhoneAlarmPhoneDelete,
 * giving the phone and its sequence number. The caller fills data. build() serializes it with Gson
 * for buildSaasApi. createResponse() returns the Response whose parseData reads a reply holding
 * only _nouse.
 */
package com.telberen.client.api.strategy.phoneAlarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * Delete a phone alarm phone
 *
 */

public class PhoneAlarmPhoneDelete extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.phoneAlarm.PhoneAlarmPhoneDelete";

    /**
     * Serialized when build() runs, so set phone and order first.
     */
    public RequestData data;

    public PhoneAlarmPhoneDelete() {
        MethodTrace.begin(88095);
        data = new RequestData();
        MethodTrace.end(88095);
    }

    public static class RequestData {
        //Phone
        public String phone;
        //Sequence number
        public int order;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88096);
        // order is an int and always sent; a null phone is dropped, so an untouched request is
        // {"order":0}.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88096);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88097);
        Response response = new Response();
        MethodTrace.end(88097);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88094);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed, not rethrown, leaving data null on a fresh
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88094);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

}
