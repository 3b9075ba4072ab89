/*
 * Builds the request for the deviceuseroperate.vth.OpenVthDoor operation and parses its reply. A
 * caller sets credentials, a channel and a door index on data, and build() serializes them to JSON
 * with Gson for buildSaasApi. The reply carries no fields this code reads.
 */
package com.telberen.client.api.deviceuseroperate.vth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OpenVthDoor extends SaasApiRequest {
    public RequestData data;
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85434);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and swallowed, so data stays null and the
                // boolean from build() is the only other outcome signal shown here.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85434);
        }
    }

    public OpenVthDoor(){
        MethodTrace.enter(85435);
        this.data = new RequestData();
        MethodTrace.exit(85435);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85436);
        // channel and doorIndex are primitive ints and are always written, so an unset request
        // carries 0 for both rather than leaving them out. Null credential strings are omitted.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.OpenVthDoor",
                (new Gson()).toJson(this.data), "222387");
        MethodTrace.exit(85436);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85437);
        OpenVthDoor.Response response = new OpenVthDoor.Response();
        MethodTrace.exit(85437);
        return response;
    }

    public static class ResponseData{
        /**
         * Any reply object parses here, because Gson skips unknown keys; this int stays 0 unless a
         * key with this exact name appears.
         */
        public int _nouse;
    }
    // 自定义请求参数
    public static class RequestData
    {
        public int channel;    
        public String deviceId; 
        public String devName;    
        public String devPassword;
        public int doorIndex;     
    }
}
