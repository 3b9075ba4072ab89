/*
 * Sends the cloud.record.DeleteCloudRecordByDeviceId call. The caller sets deviceId, channelId and
 * type on data, and build() turns them into JSON with Gson for buildSaasApi. The reply is mapped
 * onto a ResponseData that has only the _nouse int.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteCloudRecordByDeviceId extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    /**
     * data is created here, so its fields can be set right after construction without a null
     * check.
     */
    public DeleteCloudRecordByDeviceId() {
        MethodTrace.begin(81002);
        data = new RequestData();
        MethodTrace.end(81002);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81003);
        // Any field still null when build() runs is left out of the JSON. With only deviceId set,
        // the body holds just that one key.
        boolean built = super.buildSaasApi("cloud.record.DeleteCloudRecordByDeviceId",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81003);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81004);
        Response response = new Response();
        MethodTrace.end(81004);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(80995);
            Gson gson = new Gson();
            try {
                // If the reply has no _nouse key, Gson leaves the field at 0. A JsonParseException
                // is printed and leaves data unassigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(80995);
        }
    }


}
