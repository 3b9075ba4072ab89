/*
 * Builds the request for the deviceuseroperate.solarIPC.AwakeControl operation, which sets a
 * device's awake schedule, and parses its reply. A caller fills the public data object, then
 * build() serializes it to JSON with Gson and passes that JSON to buildSaasApi together with the
 * operation name and a fixed third argument. createResponse supplies the matching Response, and
 * that Response's parseData maps the returned JSON onto ResponseData. build() reads data when it
 * is called, so fields changed after build() are not sent unless build() runs again.
 */
package com.telberen.client.api.deviceuseroperate.solarIPC;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AwakeControl extends SaasApiRequest{
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85388);
            Gson gson = new Gson();
            try {
                // If Gson throws a JsonParseException, including its syntax and type-mismatch
                // subclasses, the trace is printed and data keeps its prior value, which is null
                // on a fresh Response, so callers must null-check data. A null result throws
                // NullPointerException at toString() before Gson runs, and in that case the exit
                // trace is never reached.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85388);
        }
    }

    public AwakeControl(){
        MethodTrace.enter(85389);
        this.data = new RequestData();
        MethodTrace.exit(85389);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85390);
        // By default Gson omits null fields, so unset deviceId, devName or devPassword are left
        // out of the JSON. The two int intervals are always written, as 0 when unset.
        boolean zRet = buildSaasApi("deviceuseroperate.solarIPC.AwakeControl", (new Gson()).toJson(this.data), "222569");
        MethodTrace.exit(85390);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85391);
        AwakeControl.Response response = new AwakeControl.Response();
        MethodTrace.exit(85391);
        return response;
    }

    public static class ResponseData{
        /**
         * Gson ignores JSON keys that have no matching field, so any reply object parses into this
         * class. This int stays 0 unless the reply carries a key with exactly this name.
         */
        public int _nouse;
    }

    // 自定义请求参数
    public static class RequestData
    {
        public String deviceId;  
        public String devName;    
        public String devPassword;   
        public List<AwakeModelElement> awakeModel;
        public TimeIntervals timeIntervals;
        public RequestData(){
            MethodTrace.enter(85387);
            // Both members are created up front so callers can add schedule entries and set
            // intervals without null checks. An empty list is sent as [].
            this.awakeModel = new ArrayList<AwakeControl.RequestData.AwakeModelElement>();
            this.timeIntervals = new AwakeControl.RequestData.TimeIntervals();
            MethodTrace.exit(85387);
        }
        public static class AwakeModelElement{
            public String beginTime;   
            public String endTime;    
            public List<Integer> data;
            public AwakeModelElement(){
                MethodTrace.enter(85386);
                // Starting with an empty list means an entry with no values is sent with "data":
                // [] rather than having the key dropped.
                data = new ArrayList<Integer>();
                MethodTrace.exit(85386);
            }
        }
        public static class TimeIntervals{
            public int dayAwakeInterval;    
            public int nightAwakeInterval;     
        }
    }
}
