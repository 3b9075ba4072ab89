/*
 * Requests the list of time rules for one channel of a device and maps the reply. The request is
 * flat: a device id and a channel number. `build()` serializes it with Gson and passes it to
 * `buildCivilApi` under a fixed method name. `createResponse()` gives a `Response` whose
 * `parseData()` fills a list of period/begin/end entries.
 */
package com.telberen.client.api.things.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferGetAlarmPlan extends CivilApiRequest {

    public RequestData data;

    public TransferGetAlarmPlan(){
        MethodTrace.enter(88316);
        this.data=new RequestData();
        MethodTrace.exit(88316);
    }


    @Override
    public boolean build() {
        MethodTrace.enter(88317);
        // `channelId` is an `int`, so it always appears in the body, as 0 if never set. A null
        // `deviceId` is left out.
        boolean result = buildCivilApi("things.alarm.TransferGetAlarmPlan",new Gson().toJson(data));
        MethodTrace.exit(88317);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88318);
        Response response = new Response();
        MethodTrace.exit(88318);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public int channelId;
    }

    public static class Response extends CivilApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88314);
            Gson gson=new Gson();
            try{
                // On a `JsonParseException` the trace is printed and `data` stays null for a fresh
                // `Response`.
                data=gson.fromJson(obj.toString(),ResponseData.class);
            }catch(JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(88314);
        }
    }

    public static class ResponseData {
        public List<RulesElement> rules;
        /**
         * Gson uses this constructor, so a reply without a `rules` key gives an empty list instead
         * of null.
         */
        public ResponseData(){
            MethodTrace.enter(88315);
            this.rules=new ArrayList<TransferGetAlarmPlan.ResponseData.RulesElement>();
            MethodTrace.exit(88315);
        }
        public static class RulesElement {
            /**
             * Kept as raw strings; no parsing, ordering or range check of the times happens here.
             */
            public String period;
            public String beginTime;
            public String endTime;
        }
    }

}
