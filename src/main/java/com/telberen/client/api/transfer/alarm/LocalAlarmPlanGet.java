/*
 * Queries a device's local alarm plans through the SaaS API layer. The request carries only url
 * and deviceId, serialized with Gson in build() for buildSaasApi. The Response reads the reply
 * into ResponseData: a channels list whose entries each hold a channelId and a list of
 * RulesElement time rules. This is the same nested shape that AlarmPlanSet sends in its content.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LocalAlarmPlanGet extends SaasApiRequest {

    public LocalAlarmPlanGet() {
        super();
        MethodTrace.begin(88890);
        data = new RequestData();
        MethodTrace.end(88890);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88891);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // A null deviceId is omitted from the JSON, and the returned flag comes straight from
        // buildSaasApi.
        boolean result = buildSaasApi("transfer.alarm.LocalAlarmPlanGet", dataBuff, "217731");
        MethodTrace.end(88891);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88892);
        Response response = new Response();
        MethodTrace.end(88892);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/local/alarm/plan/query
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {
        /**
         * A final instance field, so Gson writes it into the body. No content object is sent.
         */
        public final String url = "/device/local/alarm/plan/query";

        public String deviceId;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88887);
            Gson gson = new Gson();
            try {
                // Gson fills the nested lists by field name and ignores unknown keys. A
                // JsonParseException is only printed, leaving data null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88887);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class ChannelsElement {

            public static class RulesElement {
                /**
                 * The three strings are kept as the reply gives them. A missing key leaves that
                 * field null.
                 */
                public String beginTime;
                public String endTime;
                public String period;
            }

            /**
             * This runs before Gson fills the entry, so a channel without rules gets an empty
             * list.
             */
            public ChannelsElement() {
                MethodTrace.begin(88888);
                rules = new ArrayList<>();
                MethodTrace.end(88888);
            }

            public List<RulesElement> rules;
            /**
             * Defaults to 0 if the reply entry omits it.
             */
            public int channelId;
        }

        /**
         * Gson calls this first, so a reply without a channels key yields an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.begin(88889);
            channels = new ArrayList<>();
            MethodTrace.end(88889);
        }

        public List<ChannelsElement> channels;
    }
}
