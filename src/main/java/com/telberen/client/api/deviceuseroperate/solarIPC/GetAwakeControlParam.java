/*
 * Builds the request for the deviceuseroperate.solarIPC.GetAwakeControlParam operation, which
 * reads back a device's awake settings, and parses its reply. build() serializes data to JSON with
 * Gson at the moment it is called and hands it to buildSaasApi. The Response from createResponse
 * later fills ResponseData, whose nested Result holds the day and night intervals and a list of
 * awake sections, each with begin and end strings and integer values.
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

public class GetAwakeControlParam extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85392);
            Gson gson = new Gson();
            try {
                // A JsonParseException is caught and printed, leaving data null on a fresh
                // Response. Any other exception, such as a NullPointerException from a null
                // result, propagates and skips the exit trace.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85392);
        }
    }

    public GetAwakeControlParam(){
        MethodTrace.enter(85396);
        this.data = new RequestData();
        MethodTrace.exit(85396);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85397);
        // The three Boolean flags are boxed, so Gson leaves a null flag out of the JSON and writes
        // only flags set to TRUE or FALSE.
        boolean zRet = buildSaasApi("deviceuseroperate.solarIPC.GetAwakeControlParam", (new Gson()).toJson(this.data), "222568");
        MethodTrace.exit(85397);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85398);
        GetAwakeControlParam.Response response = new GetAwakeControlParam.Response();
        MethodTrace.exit(85398);
        return response;
    }

    public static class ResponseData{
        public Result result;

        public ResponseData() {
            MethodTrace.enter(85395);
            // Gson builds objects through their no-arg constructors, so a reply with no "result"
            // key still gives a non-null Result with zero intervals. An explicit JSON null for the
            // key still replaces it with null.
            this.result = new Result();
            MethodTrace.exit(85395);
        }

        public static class Result{
            public int dayAwakeInterval;
            public int nightAwakeInterval;
            public List<AwakeSectionElement> awakeSection;
            public Result(){
                MethodTrace.enter(85394);
                // Likewise, a missing "awakeSection" key leaves an empty list, which callers can
                // iterate without a null check.
                awakeSection = new ArrayList<AwakeSectionElement>();
                MethodTrace.exit(85394);
            }
            public static class AwakeSectionElement{
                public String beginTime;   
                public String endTime;    
                public List<Integer> data;

                public AwakeSectionElement() {
                    MethodTrace.enter(85393);
                    data = new ArrayList<Integer>();
                    MethodTrace.exit(85393);
                }
            }
        }
    }

    public static class RequestData {
        public String deviceId;  
        public String devName;    
        public String devPassword; 
        /**
         * Each flag has three states: null means not sent, and TRUE or FALSE are sent as written.
         */
        public Boolean awakeSectionEnable;
        public Boolean dayAwakeEnable;
        public Boolean nightAwakeEnable;
    }
}
