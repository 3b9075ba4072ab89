/*
 * Registers a device from its code, name, login credentials and preferred real-time and playback
 * streams. build serializes data with Gson and hands the JSON to buildCivilApi under
 * "civil.p2p.BindP2PDevice". The reply is decoded into a ResponseData that holds only a
 * placeholder int.
 */
package com.telberen.client.api.civil.p2p;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BindP2PDevice extends CivilApiRequest {
    public static class RequestData {
        public String deviceCode;
        public String deviceName;
        public String username;
        public String password;
        public String preferStreamReal;
        public String preferStreamPlayback;
    }
    /**
     * Set in the constructor. Every field is a String, and any left null is omitted from the JSON
     * by the default Gson.
     */
    public RequestData data;

    public BindP2PDevice() {
        MethodTrace.enter(77162);
        data = new RequestData();
        MethodTrace.exit(77162);
    }

    /**
     * Passes on buildCivilApi's result unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77163);
        Gson gson = new Gson();
        boolean result =  buildCivilApi("civil.p2p.BindP2PDevice", gson.toJson(data));
        MethodTrace.exit(77163);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77164);
        TelberenResponse response = new Response();
        MethodTrace.exit(77164);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77161);
            Gson gson = new Gson();
            try {
                // Re-serializes the JSONObject and decodes it into ResponseData, and keys other
                // than _nouse are ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the trace is printed and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77161);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * A placeholder that stays 0 when the reply has no such key.
         */
        public int _nouse;
    }
}
