/*
 * Fetches device records, each with name, code, local, RTSP and HTTP ports, credentials, local IP
 * and preferred streams. The request carries an id and a count, and build serializes them with
 * Gson for buildCivilApi under "civil.p2p.GetP2PDeviceList". parseData on the Response from
 * createResponse decodes the reply into a list of DevicesElement.
 */
package com.telberen.client.api.civil.p2p;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetP2PDeviceList extends CivilApiRequest {
    public static class RequestData {
        /**
         * Both fields are primitives, so they are always serialized. Left unset, the body is
         * {"id":0,"count":0}.
         */
        public long id;
        public int count;
    }

    public RequestData data;

    public GetP2PDeviceList() {
        MethodTrace.enter(77189);
        data = new RequestData();
        MethodTrace.exit(77189);
    }

    /**
     * Passes on buildCivilApi's result unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77190);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.p2p.GetP2PDeviceList", gson.toJson(data));
        MethodTrace.exit(77190);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77191);
        TelberenResponse response = new Response();
        MethodTrace.exit(77191);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77182);
            Gson gson = new Gson();
            try {
                // Re-serializes the JSONObject and decodes it, and unknown keys are skipped.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A decode failure is only printed, and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77182);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(77188);
            // Gson uses this constructor, so a reply without a devices key yields an empty list.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(77188);
        }

        public List<DevicesElement> devices;

        /**
         * An entry missing a numeric key keeps 0 there, and a missing string key stays null.
         */
        public static class DevicesElement {
            public long id;
            public String deviceName;
            public String deviceCode;
            public int localPort;
            public int rtspPort;
            public int httpPort;
            public String username;
            public String password;
            public String localIP;
            public String preferStreamReal;
            public String preferStreamPlayback;
        }

    }
}
