/*
 * Reads the chassis-intrusion alarm settings of a device through
 * dclouddms.alarmgatewayview.GetChassisIntrusion. build() serializes the credentials and
 * identifiers in data with Gson and hands them to buildSaasApi. The Response from createResponse()
 * maps the reply onto two boolean flags.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetChassisIntrusion extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * A primitive boolean: a missing key and an explicit false both read as false, and the
         * same holds for the next field.
         */
        public boolean alarmBellEnable;
        public boolean disarmLinkageAlarmBellEnable;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81676);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Only the trace is printed on a parse error; data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81676);
        }

        public ResponseData data;

    }

    public GetChassisIntrusion() {
        MethodTrace.enter(81677);
        data = new RequestData();
        MethodTrace.exit(81677);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81678);
        Gson gson = new Gson();
        // The JSON is fixed here, so edits to data after build() leave the string already passed
        // unchanged.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetChassisIntrusion", gson.toJson(data), "222837");
        MethodTrace.exit(81678);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81679);
        Response response = new Response();
        MethodTrace.exit(81679);
        return response;
    }

    public RequestData data;

}
