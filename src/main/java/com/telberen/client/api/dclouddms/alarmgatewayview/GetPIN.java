/*
 * Requests a PIN for a device and returns it as a single string. build() serializes the four
 * request strings with Gson for buildSaasApi. createResponse() supplies the Response whose
 * parseData() copies the reply's PIN key into ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPIN extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            MethodTrace.begin(81971);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81971);
        }
    }

    public static class ResponseData {

        /**
         * Gson matches keys case-sensitively, so the reply key must be exactly PIN. The field
         * stays null when the key is absent.
         */
        public String PIN;
    }

    public static class RequestData {

        public String deviceId;

        public String devUser;

        public String devPassword;

        /**
         * Like the other strings, it is left out of the JSON while null.
         */
        public String requestCatalog;
    }

    public RequestData data;

    public GetPIN() {
        MethodTrace.begin(81972);
        data = new RequestData();
        MethodTrace.end(81972);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81973);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetPIN",
                gson.toJson(data), "222821");
        MethodTrace.end(81973);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81974);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81974);
        return telberenResponse;
    }
}
