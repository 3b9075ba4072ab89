/*
 * Queries the alarm plan of one channel of a device. Unlike AlarmPlanSet and LocalAlarmPlanGet,
 * its RequestData carries channelId as a String beside deviceId, and its url ends in a slash.
 * build() serializes url, deviceId and channelId with Gson for buildSaasApi. The Response reads
 * back a flat list of time rules with no channel wrapper.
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

public class ChnAlarmPlanGet extends SaasApiRequest {

    public ChnAlarmPlanGet() {
        super();
        MethodTrace.begin(88874);
        data = new RequestData();
        MethodTrace.end(88874);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88875);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // deviceId and channelId start null, and Gson drops null fields, so a key the caller never
        // set is missing from the request JSON.
        boolean result = buildSaasApi("transfer.alarm.ChnAlarmPlanGet", dataBuff, "217731");
        MethodTrace.end(88875);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88876);
        Response response = new Response();
        MethodTrace.end(88876);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/alarm/plan/query/
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {
        public RequestData() {
            // This sets only the url. Because url is final, this constructor is its single
            // assignment.
            url = "/device/alarm/plan/query/";
        }

        public final String url;

        public String deviceId;

        /**
         * A String, so Gson writes it as a JSON string such as "2" rather than the number 2 used
         * by the int channelId fields elsewhere.
         */
        public String channelId;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88872);
            Gson gson = new Gson();
            try {
                // The reply's rules array is mapped onto RulesElement objects by field name. A
                // JsonParseException is printed and swallowed, so data can stay null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88872);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class RulesElement {
            /**
             * The three strings are kept exactly as they appear in the reply. A key missing from a
             * rule leaves that field null.
             */
            public String beginTime;
            public String endTime;
            public String period;
        }

        /**
         * Gson runs this first, so a reply without a rules key gives an empty list rather than
         * null.
         */
        public ResponseData() {
            MethodTrace.begin(88873);
            rules = new ArrayList<>();
            MethodTrace.end(88873);
        }

        public List<RulesElement> rules;
    }
}
