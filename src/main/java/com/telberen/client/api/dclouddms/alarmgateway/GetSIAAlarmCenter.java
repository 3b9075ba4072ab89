/*
 * Sends one device's identifier and credentials and maps the reply into a list of entries, each
 * holding an enable flag, report events, ip and port, account, key, encryption, heart, connect
 * type and a retransmission deadline. The caller fills data, build() serializes it with Gson and
 * passes the JSON to buildSaasApi under dclouddms.alarmgateway.GetSIAAlarmCenter, and
 * createResponse() returns the Response whose parseData fills ResponseData from the whole reply
 * root.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSIAAlarmCenter extends SaasApiRequest {

    public RequestData data;

    public GetSIAAlarmCenter() {
        MethodTrace.enter(81405);
        data = new RequestData();
        MethodTrace.exit(81405);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81406);
        // Gson omits null fields by default, so an unset deviceId, devUser or devPassword is left
        // out of the JSON instead of being sent as null.
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.GetSIAAlarmCenter", json, "222925");
        MethodTrace.exit(81406);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81407);
        Response response = new Response();
        MethodTrace.exit(81407);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String devUser;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81395);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so on a fresh Response data stays null and
                // callers must check it before reading results.
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81395);
        }
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public ResponseData() {
            MethodTrace.enter(81403);
            results = new ArrayList<ResultsElement>();
            MethodTrace.exit(81403);
        }

        public static class ResultsElement {
            public Boolean enable;
            public List<String> reportEvents;
            public String ip;
            public Integer port;
            public String account;
            public String key;
            public String encryption;
            public Integer heart;
            public String connectType;
            /**
             * The only primitive here, so a reply without it reads as 0 and cannot be told apart
             * from a real 0; the boxed fields above stay null instead.
             */
            public int retransmissionDeadline;

            public ResultsElement() {
                MethodTrace.enter(81400);
                reportEvents = new ArrayList<String>();
                MethodTrace.exit(81400);
            }
        }

    }
}
