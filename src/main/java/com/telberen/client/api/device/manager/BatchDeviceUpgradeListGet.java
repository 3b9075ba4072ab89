/*
 * Requests device.manager.BatchDeviceUpgradeListGet and maps the reply into a list of devices,
 * each with a deviceId and deviceName. The request carries no real parameters: RequestData holds
 * only _nouse, and build() serializes it with Gson before handing the string to buildSaasApi.
 * createResponse() gives the Response whose parseData fills data.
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

public class BatchDeviceUpgradeListGet extends SaasApiRequest {

    public BatchDeviceUpgradeListGet() {
        MethodTrace.enter(84609);
        data = new RequestData();
        MethodTrace.exit(84609);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84607);
            Gson gson = new Gson();
            try {
                // If parsing throws JsonParseException, the error is printed and data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84607);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class DevicesElement {

            public String deviceName;

            public String deviceId;
        }

        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(84608);
            // A reply without a devices key keeps this empty list, so after a successful parse
            // callers can iterate without a null check.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(84608);
        }
    }

    public static class RequestData {

        public int _nouse;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84610);
        Gson gson = new Gson();
        // _nouse is an int defaulting to 0, so the body sent is {"_nouse":0}.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi(
                "device.manager.BatchDeviceUpgradeListGet", str, "217731");
        MethodTrace.exit(84610);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84611);
        Response response = new Response();
        MethodTrace.exit(84611);
        return response;
    }
}
