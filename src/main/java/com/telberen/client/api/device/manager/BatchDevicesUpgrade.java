/*
 * Sends device.manager.BatchDevicesUpgrade for a list of device ids in one call. Callers add ids
 * to data.deviceIds, build() serializes data with Gson and passes the string to buildSaasApi. The
 * reply is read into a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BatchDevicesUpgrade extends SaasApiRequest {

    public BatchDevicesUpgrade() {
        MethodTrace.enter(84614);
        data = new RequestData();
        MethodTrace.exit(84614);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84613);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed; data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(84613);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        public List<String> deviceIds;

        public RequestData() {
            MethodTrace.enter(84612);
            // The list exists from construction, so callers can add ids at once; with none added,
            // the body is {"deviceIds":[]}.
            deviceIds = new ArrayList<String>();
            MethodTrace.exit(84612);
        }
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84615);
        Gson gson = new Gson();
        // For ids "a" and "b", Gson writes {"deviceIds":["a","b"]}, keeping the list order.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.BatchDevicesUpgrade",
                str, "217731");
        MethodTrace.exit(84615);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84616);
        Response response = new Response();
        MethodTrace.exit(84616);
        return response;
    }
}
