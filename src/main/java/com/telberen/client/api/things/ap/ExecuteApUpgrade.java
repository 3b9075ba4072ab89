/*
 * Sends the things.ap.ExecuteApUpgrade call with a device id, AP id and package URL, and reads
 * back a reply with no useful field. The caller fills data, then build turns it into JSON for
 * buildSaasApi, and the Response from createResponse parses the reply.
 */
package com.telberen.client.api.things.ap;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * AP升级
 *
*/
public class ExecuteApUpgrade extends SaasApiRequest {

    public RequestData data;

    public ExecuteApUpgrade() {
        MethodTrace.enter(88352);
        data = new RequestData();
        MethodTrace.exit(88352);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88353);
        // Gson skips null fields by default, so an unset field is left out of the JSON: with
        // nothing set, the body is {}.
        String sData = new Gson().toJson(data);
        boolean ret = buildSaasApi("things.ap.ExecuteApUpgrade", sData, "217731");
        MethodTrace.exit(88353);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88354);
        Response resp = new Response();
        MethodTrace.exit(88354);
        return resp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88351);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed, and data then keeps its earlier value, which is
                // null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(88351);
        }
    }

    public static class RequestData {
        public String deviceId; // 设备Id
        public String apId; // 相机Id
        public String packageUrl; // 升级包地址
    }


    public static class ResponseData {
        public int _nouse; // 保留参数
    }
}
