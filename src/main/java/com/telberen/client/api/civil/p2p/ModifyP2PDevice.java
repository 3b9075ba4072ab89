/*
 * Updates a device record identified among its fields by deviceCode, sending name, credentials and
 * preferred real-time and playback streams. build serializes data with Gson and passes it to
 * buildCivilApi under "civil.p2p.ModifyP2PDevice". The reply decodes into a ResponseData with only
 * a placeholder int.
 */
package com.telberen.client.api.civil.p2p;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyP2PDevice extends CivilApiRequest {
    public static class RequestData {
        public String deviceCode;
        public String deviceName;
        public String username;
        public String password;
        public String preferStreamReal;
        public String preferStreamPlayback;
    }

    /**
     * Set in the constructor. All fields are Strings, so any left null are omitted from the JSON.
     */
    public RequestData data;

    public ModifyP2PDevice() {
        MethodTrace.enter(77427);
        data = new RequestData();
        MethodTrace.exit(77427);
    }

    /**
     * Returns buildCivilApi's result without further checks.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77428);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.p2p.ModifyP2PDevice", gson.toJson(data));
        MethodTrace.exit(77428);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77429);
        TelberenResponse response = new Response();
        MethodTrace.exit(77429);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77192);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned into text and decoded again, and keys other than _nouse
                // are ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON only prints a trace, and data stays null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77192);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * A placeholder that stays 0 unless the reply carries the key.
         */
        public int _nouse;
    }
}
