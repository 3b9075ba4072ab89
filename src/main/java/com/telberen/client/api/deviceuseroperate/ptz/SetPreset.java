/*
 * Stores a preset, with both a number and a name, on a device channel through the SaaS request
 * pipeline. A caller fills data, including index and name, before calling build. build serializes
 * data with Gson for buildSaasApi, and createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetPreset extends SaasApiRequest {
    public RequestData data;

    public SetPreset() {
        MethodTrace.enter(85379);
        this.data = new RequestData();
        MethodTrace.exit(85379);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85380);
        // If name is null, Gson omits it from the JSON, while index is always included. The index
        // and name pair matches what GetPresets reports in each PresetsElement.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.SetPreset", new Gson().toJson(this.data), "222617");
        MethodTrace.exit(85380);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85381);
        Response response = new Response();
        MethodTrace.exit(85381);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85378);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If the reply does not parse, the trace is printed and data stays unset.
                e.printStackTrace();
            }
            MethodTrace.exit(85378);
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
        public String name;
    }
}
