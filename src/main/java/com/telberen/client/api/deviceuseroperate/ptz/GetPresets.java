/*
 * Asks the device for its list of presets on a channel and turns the reply into a typed list. A
 * caller fills data, including the supportIntelliScene flag, then calls build. build serializes
 * data into the payload for buildSaasApi. createResponse returns a Response whose parseData maps
 * the reply onto ResponseData. ResponseData holds one PresetsElement for each preset, and each
 * element pairs an index with a name.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPresets extends SaasApiRequest {
    public RequestData data;

    public GetPresets() {
        MethodTrace.enter(85277);
        this.data = new RequestData();
        MethodTrace.exit(85277);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85278);
        // supportIntelliScene is always written to the JSON. It is false unless the caller sets
        // it.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.GetPresets", new Gson().toJson(this.data), "222617");
        MethodTrace.exit(85278);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85279);
        Response response = new Response();
        MethodTrace.exit(85279);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85275);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // After a parse failure data stays null. Anyone reading data.presets has to check
                // data first.
                e.printStackTrace();
            }
            MethodTrace.exit(85275);
        }
    }

    public static class ResponseData {
        public List<PresetsElement> presets;

        /**
         * Gson runs this no-arg constructor before it sets any fields. So when the reply has no
         * "presets" key, presets is an empty list and not null.
         */
        public ResponseData() {
            MethodTrace.enter(85276);
            this.presets = new ArrayList<>();
            MethodTrace.exit(85276);
        }

        /**
         * Gson fills index and name from JSON keys with exactly those names. A key that is missing
         * leaves index at 0 and name as null.
         */
        public static class PresetsElement {
            public int index;
            public String name;
        }
    }

    public static class RequestData {
        public int channel;
        public String devName;
        public String devPassword;
        public String deviceId;
        public boolean supportIntelliScene;
    }
}
