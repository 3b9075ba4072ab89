/*
 * Builds the civil.storage.GetRecordPlan request from device and channel ids. build() serializes
 * them with Gson and passes them with the operation name to buildCivilApi. The Response binds the
 * reply to a list of channels, each holding a list of rules.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRecordPlan extends CivilApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(78516);
            Gson gson = new Gson();
            try {
                // For input such as {"channels":[{"channelId":"1","rules":[]}]}, this yields one
                // ChannelsElement whose rules list is empty.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(78516);
        }
    }

    public static class ResponseData {
        public static class ChannelsElement {
            public String channelId;
            /**
             * The period and both times are kept as raw strings, so no format is checked or parsed
             * here; enable stays false when it is missing.
             */
            public static class RulesElement {
                public boolean enable;
                public String period;
                public String beginTime;
                public String endTime;
            }
            public List<RulesElement> rules;

            /**
             * Gson calls this for each channel entry, so a channel without a rules key still has
             * an empty list.
             */
            public ChannelsElement() {
                MethodTrace.begin(78521);
                rules = new ArrayList<>();
                MethodTrace.end(78521);
            }
        }
        public List<ChannelsElement> channels;

        /**
         * The same pattern applies one level up: a reply without channels leaves an empty list
         * rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(78522);
            channels = new ArrayList<>();
            MethodTrace.end(78522);
        }
    }

    public RequestData data;

    public GetRecordPlan() {
        MethodTrace.begin(78525);
        data = new RequestData();
        MethodTrace.end(78525);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(78526);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GetRecordPlan",
                gson.toJson(data));
        MethodTrace.end(78526);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(78527);
        TelberenResponse response = new Response();
        MethodTrace.end(78527);
        return response;
    }

}
