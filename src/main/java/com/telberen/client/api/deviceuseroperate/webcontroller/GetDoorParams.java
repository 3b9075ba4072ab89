/*
 * Asks the SaaS API for a device's door parameters and returns them as a list of entries. The
 * caller sets data after construction. build() serialises data to JSON and hands it, with a fixed
 * method name and ID, to buildSaasApi. createResponse() gives the Response whose parseData() turns
 * the reply into ResponseData.result, a list of name and doorIndex pairs.
 */
package com.telberen.client.api.deviceuseroperate.webcontroller;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ID : 223033
 * Function : 获取门禁参数
 */
public class GetDoorParams extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /*
         * (non-Javadoc)
         * @see
         * com.telberen.client.SaasApiResponse#parseData(org.json.JSONObject)
         */
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85442);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData through its no-argument constructor. A reply with no
                // result key therefore still yields an empty list, but an explicit "result": null
                // replaces the list with null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // When parsing fails, the stack trace is printed and data stays null. Callers must
                // check data before reading result.
                e.printStackTrace();
            }
            MethodTrace.exit(85442);
        }
    }

    public static class ResponseData {

        public List<ResultElement> result;

        public ResponseData() {
            MethodTrace.enter(85443);
            // Starting with an empty list lets callers iterate result when the reply omits the
            // key.
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(85443);
        }

        public static class ResultElement {

            public String name;

            public int doorIndex;
        }
    }

    public static class RequestData {

        public String deviceId;

        public String devName;

        public String devPassword;
    }

    /**
     * The constructor creates this empty. Gson leaves out null String fields when serialising, so
     * fields the caller never sets are absent from the request.
     */
    public RequestData data;

    /*
     * (non-Javadoc)
     * 
     * @see com.telberen.client.TelberenRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85445);
        Gson gson = new Gson();
        // The JSON is built from data at the time of this call. The boolean result comes straight
        // from buildSaasApi.
        boolean ret = buildSaasApi("deviceuseroperate.webcontroller.GetDoorParams",
                gson.toJson(data), "223033");
        MethodTrace.exit(85445);
        return ret;
    }

    public GetDoorParams() {
        MethodTrace.enter(85444);
        data = new RequestData();
        MethodTrace.exit(85444);
    }

    /*
     * (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85446);
        // Each call returns a fresh Response whose data is null until parseData fills it.
        Response response = new Response();
        MethodTrace.exit(85446);
        return response;
    }
}
