/*
 * Fetches the contact list of a device through dclouddms.alarmgatewayview.GetCommunicationList.
 * build() serializes the RequestData in data with Gson and passes it to buildSaasApi. The Response
 * from createResponse() parses the reply into a ResponseData of MobilesElement entries. Each entry
 * holds a mobile string and two lists of event type names, one for calls and one for SMS.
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

public class GetCommunicationList extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {
        public List<MobilesElement> mobiles;

        /**
         * Gson uses this constructor, so a reply without a mobiles key yields an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(81682);
            mobiles = new ArrayList<MobilesElement>();
            MethodTrace.exit(81682);
        }

        public static class MobilesElement {
            public String mobile;
            public List<String> callEventType;
            public List<String> smsEventType;

            /**
             * Both lists start empty. For example,
             * {"mobiles":[{"mobile":"x","callEventType":["A"]}]} yields one element whose
             * callEventType holds "A" and whose smsEventType stays empty.
             */
            public MobilesElement() {
                MethodTrace.enter(81681);
                callEventType = new ArrayList<String>();
                smsEventType = new ArrayList<String>();
                MethodTrace.exit(81681);
            }

        }

    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81680);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned into text because Gson parses strings; nested arrays
                // follow the declared generic types.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse failures are only printed, leaving data null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81680);
        }

        public ResponseData data;

    }

    public GetCommunicationList() {
        MethodTrace.enter(81683);
        data = new RequestData();
        MethodTrace.exit(81683);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81684);
        Gson gson = new Gson();
        // Only non-null RequestData fields appear in the JSON passed here.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetCommunicationList", gson.toJson(data), "220452");
        MethodTrace.exit(81684);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81685);
        Response response = new Response();
        MethodTrace.exit(81685);
        return response;
    }

    public RequestData data;

}
