/*
 * Wraps one call to dclouddms.alarmgatewayview.GetSnapPicTestResult. A caller fills the public
 * data fields, then build() turns them into JSON with Gson and passes that JSON, the method name
 * and a fixed string to buildSaasApi. createResponse() supplies a Response, and its parseData
 * reads picUrl back from the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetSnapPicTestResult extends SaasApiRequest {
    public RequestData data;

    public GetSnapPicTestResult() {
        MethodTrace.enter(81995);
        data = new RequestData();
        MethodTrace.exit(81995);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81996);
        // The JSON is produced at this point, so fields set on data after build() are not in it.
        // Gson leaves out null Strings, so an unset sn or deviceId is simply absent.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.GetSnapPicTestResult",
            new Gson().toJson(data), "222665");
        MethodTrace.exit(81996);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81997);
        Response response = new Response();
        MethodTrace.exit(81997);
        return response;
    }

    public static class RequestData {
        public String sn;
        /**
         * A primitive, so Gson always writes it; if the caller never sets it, it goes out as 0.
         */
        public int channel;
        public String deviceId;
    }

    public static class ResponseData {
        public String picUrl;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(81994);
            Gson gson = new Gson();

            try {
                // On malformed JSON the stack trace is printed and data keeps its earlier value,
                // which is null on a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(81994);
        }
    }
}
