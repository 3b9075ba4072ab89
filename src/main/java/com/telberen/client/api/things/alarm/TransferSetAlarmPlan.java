/*
 * Sends a set of time rules for one or more channels of a device. Callers add `ChannelsElement`
 * entries, each with its own rule list, under `data.transferContent`. `build()` serializes the
 * whole tree with Gson and passes it to `buildCivilApi` under a fixed method name.
 * `createResponse()` yields a `Response` that maps the reply onto a single-`int` class.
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

public class TransferSetAlarmPlan extends CivilApiRequest {

    public RequestData data;

    public TransferSetAlarmPlan(){
        MethodTrace.enter(88323);
        this.data=new RequestData();
        MethodTrace.exit(88323);
    }


    @Override
    public boolean build() {
        MethodTrace.enter(88324);
        // Serialization happens now, so changes to `data` made after this call are not sent by
        // this build.
        boolean result = buildCivilApi("things.alarm.TransferSetAlarmPlan",new Gson().toJson(data));
        MethodTrace.exit(88324);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88325);
        Response response = new Response();
        MethodTrace.exit(88325);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public TransferContent transferContent;
        public RequestData(){
            MethodTrace.enter(88321);
            // Created up front so `data.transferContent.channels` can be appended to immediately.
            this.transferContent=new TransferContent();
            MethodTrace.exit(88321);
        }

        public static class TransferContent {
            public List<ChannelsElement> channels;
            public TransferContent(){
                MethodTrace.enter(88320);
                // Left empty, it serializes as `"channels":[]` rather than being dropped.
                this.channels=new ArrayList<TransferSetAlarmPlan.RequestData.TransferContent.ChannelsElement>();
                MethodTrace.exit(88320);
            }

            public static class ChannelsElement {
                public int channelId;
                public List<RulesElement> rules;
                public ChannelsElement(){
                    MethodTrace.enter(88319);
                    // For example, channel 1 with one rule setting only `beginTime` to `x`
                    // serializes as `{"channelId":1,"rules":[{"beginTime":"x"}]}`, because null
                    // strings are omitted.
                    this.rules=new ArrayList<TransferSetAlarmPlan.RequestData.TransferContent.ChannelsElement.RulesElement>();
                    MethodTrace.exit(88319);
                }

                public static class RulesElement {
                    public String period;
                    public String beginTime;
                    public String endTime;
                }
            }
        }
    }

    public static class Response extends CivilApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88322);
            Gson gson=new Gson();
            try{
                // Parse errors are caught and printed; `data` keeps its prior value, null on a new
                // `Response`.
                data=gson.fromJson(obj.toString(),ResponseData.class);
            }catch(JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(88322);
        }
    }

    public static class ResponseData {
        /**
         * The sole field; it stays 0 unless the reply carries a key of this exact name.
         */
        public int _nouse;
    }
}
