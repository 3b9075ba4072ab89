/*
 * Reads a list of profile entries for a device. Each entry carries a profile name and id, lists of
 * addresses and address names, and time settings. The caller fills data with device and user
 * identifiers. build() serializes it with Gson for buildSaasApi, and createResponse() returns a
 * Response whose parseData() maps the reply into ResultsElement entries. Every list is pre-created
 * by a constructor, so entries without addresses read as empty.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetScenseMode extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            MethodTrace.begin(81975);
            Gson gson = new Gson();
            try {
                // The reply is turned back into text for Gson. A JsonParseException is printed and
                // leaves data null.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81975);
        }
    }

    public static class ResponseData {

        public List<ResultsElement> results;

        public static class ResultsElement {

            public String time;

            /**
             * These fields read false or 0 when the reply omits them.
             */
            public boolean timeEnable;

            public int timeRepeatDay;

            public String timeName;

            /**
             * profileAddress and profileAddressName arrive as separate lists. Nothing here pairs
             * them by index or checks that they have equal lengths.
             */
            public List<Integer> profileAddress;

            public int timeProfileId;

            public List<String> profileAddressName;

            public String profileName;

            public boolean forceArming;

            public String profileSceneId;

            /**
             * Gson uses this constructor, so both address lists stay empty rather than null when
             * the keys are missing.
             */
            public ResultsElement() {
                MethodTrace.begin(81976);
                profileAddress = new ArrayList<Integer>();
                profileAddressName = new ArrayList<String>();
                MethodTrace.end(81976);
            }
        }

        public ResponseData() {
            MethodTrace.begin(81977);
            results = new ArrayList<ResultsElement>();
            MethodTrace.end(81977);
        }
    }

    /**
     * Gson omits any of these strings that are null.
     */
    public static class RequestData {

        public String deviceId;

        public String authUserId;

        public String userId;

        public String devUser;

        public String devPassword;
    }

    public RequestData data;

    public GetScenseMode() {
        MethodTrace.begin(81978);
        data = new RequestData();
        MethodTrace.end(81978);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81979);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetScenseMode",
                gson.toJson(data), "220452");
        MethodTrace.end(81979);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81980);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81980);
        return telberenResponse;
    }
}
