/*
 * Deletes a stored preset, chosen by number, from a device channel through the SaaS request
 * pipeline. A caller sets index and the device fields on data, then calls build. build serializes
 * data and passes it with the operation name and a fixed string argument to buildSaasApi.
 * createResponse supplies the Response for the reply.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RemovePreset extends SaasApiRequest {
    public RequestData data;

    public RemovePreset() {
        MethodTrace.enter(85373);
        this.data = new RequestData();
        MethodTrace.exit(85373);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85375);
        // index is the same number that GetPresets returns in its PresetsElement.index. When it is
        // unset, it goes out as 0.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.RemovePreset", new Gson().toJson(this.data), "222617");
        MethodTrace.exit(85375);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85377);
        Response response = new Response();
        MethodTrace.exit(85377);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85369);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If parsing throws, only the trace is printed, and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(85369);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public int channel;
        public String devName;
        public String devPassword;
        public String deviceId;
        public int index;
    }
}
