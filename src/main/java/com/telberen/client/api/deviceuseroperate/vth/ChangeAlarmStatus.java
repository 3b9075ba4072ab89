/*
 * Builds the request for the deviceuseroperate.vth.ChangeAlarmStatus operation and parses its
 * reply. Callers set the device credentials, a profile name and two switches on data, then call
 * build(), which serializes data with Gson into the JSON passed to buildSaasApi. The reply carries
 * no fields this code reads; ResponseData only records that parsing happened.
 */
package com.telberen.client.api.deviceuseroperate.vth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ChangeAlarmStatus extends SaasApiRequest {
    public RequestData data;
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85399);
            Gson gson = new Gson();
            try{
                // On a JsonParseException the stack trace is printed and data stays null. No other
                // exception type is caught here.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85399);
        }
    }

    public ChangeAlarmStatus(){
        MethodTrace.enter(85400);
        this.data = new RequestData();
        MethodTrace.exit(85400);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85401);
        // Null strings are omitted from the JSON by Gson's default settings, but both primitive
        // booleans are always written.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.ChangeAlarmStatus",
                (new Gson()).toJson(this.data), "222387");
        MethodTrace.exit(85401);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85402);
        ChangeAlarmStatus.Response response = new ChangeAlarmStatus.Response();
        MethodTrace.exit(85402);
        return response;
    }

    public static class ResponseData{
        public int _nouse;
    }
    // 自定义请求参数
    public static class RequestData
    {
        public String deviceId;  
        public String devName;   
        public String devPassword;
        public String currentProfile;
        /**
         * Because these are primitive booleans, leaving one unset sends false instead of omitting
         * it, so both should be set before build().
         */
        public boolean profileEnable;
        public boolean alarmEnable;
    }
}
