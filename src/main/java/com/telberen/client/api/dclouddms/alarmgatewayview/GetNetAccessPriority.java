/*
 * Asks for a device's network-access priority setting and reads back a single enable flag. build()
 * serializes the five request strings with Gson and hands them to buildSaasApi under this method
 * name. createResponse() yields a Response whose parseData() fills ResponseData from the reply.
 * Request fields left null are omitted from the JSON by Gson's defaults.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetNetAccessPriority extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            MethodTrace.begin(81961);
            Gson gson = new Gson();
            try {
                // The JSONObject is converted back to text for Gson. On a JsonParseException, data
                // stays null.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81961);
        }
    }

    public static class ResponseData {
    	
    	/**
    	 * Reads false both when the reply says false and when it omits the key.
    	 */
    	public boolean enable;
   }

    public static class RequestData {

        public String deviceId;

        public String authUserId;

        public String userId;

        public String devUser;

        public String devPassword;
    }

    public RequestData data;

    public GetNetAccessPriority() {
        MethodTrace.begin(81962);
        data = new RequestData();
        MethodTrace.end(81962);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81963);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetNetAccessPriority",
                gson.toJson(data), "220452");
        MethodTrace.end(81963);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81964);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81964);
        return telberenResponse;
    }
}
