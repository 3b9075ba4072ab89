/*
 * Deletes the devices named in a list of strings. The caller adds entries to data.devices, then
 * build serializes the list as a JSON array and passes it to buildCivilApi under
 * "civil.p2p.DelP2PDevices". The Response decodes a reply whose ResponseData holds only a
 * placeholder int.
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

public class DelP2PDevices extends CivilApiRequest {
    public static class RequestData {
        public List<String> devices;

        public RequestData() {
            MethodTrace.enter(77165);
            // The list starts empty, so calling build without adding entries sends {"devices":[]}
            // rather than omitting the key.
            devices = new ArrayList<String>();
            MethodTrace.exit(77165);
        }
    }

    public RequestData data;

    public DelP2PDevices() {
        MethodTrace.enter(77167);
        data = new RequestData();
        MethodTrace.exit(77167);
    }

    /**
     * Returns buildCivilApi's boolean unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77168);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.p2p.DelP2PDevices", gson.toJson(data));
        MethodTrace.exit(77168);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77169);
        TelberenResponse response = new Response();
        MethodTrace.exit(77169);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77166);
            Gson gson = new Gson();
            try {
                // Reply keys other than _nouse are ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse failure is only printed, and data keeps its earlier value, null for a
                // new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77166);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * A placeholder that is 0 unless the reply sets it.
         */
        public int _nouse;
    }
}
