/*
 * Builds a things.control.SetGear request and maps the reply into ResponseData. The caller fills
 * deviceId, chan, sn, type and value on data, then calls build. build turns data into JSON with
 * Gson and passes it to buildSaasApi. createResponse supplies the Response whose parseData reads
 * the reply.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetGear extends SaasApiRequest {

    public RequestData data;

    public SetGear() {
        MethodTrace.enter(88538);
        this.data = new RequestData();
        MethodTrace.exit(88538);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88539);
        // With only deviceId "d1" and value 3 set, the body holds deviceId and value 3. Gson
        // leaves out the null chan, sn and type.
        boolean ret = buildSaasApi("things.control.SetGear", new Gson().toJson(data), "217731");
        MethodTrace.exit(88539);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88540);
        Response resp = new Response();
        MethodTrace.exit(88540);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        public String chan;
        public String sn;
        public String type;
        /**
         * Always serialized, as 0 when unset.
         */
        public int value;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88537);
            Gson gson = new Gson();
            try {
                // The reply is re-read from its string form, and a missing key leaves _nouse at 0.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Errors are printed and swallowed, so data may stay null.
                e.printStackTrace();
            }
            MethodTrace.exit(88537);
        }
    }
}
