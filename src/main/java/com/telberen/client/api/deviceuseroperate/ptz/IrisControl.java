/*
 * Sends an iris adjustment with a speed through the SaaS request pipeline and parses the reply. A
 * caller sets the iris string, the speed and the device fields on data, then calls build. build
 * serializes data and passes it to buildSaasApi with the operation name and a fixed string
 * argument. createResponse supplies a Response whose parseData reads the reply into ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class IrisControl extends SaasApiRequest {
    public RequestData data;

    public IrisControl() {
        MethodTrace.enter(85336);
        this.data = new RequestData();
        MethodTrace.exit(85336);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85338);
        // Both channel and speed are sent even at their default of 0. If iris is left null, Gson
        // drops that key from the payload.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.IrisControl", new Gson().toJson(this.data), "222623");
        MethodTrace.exit(85338);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85339);
        Response response = new Response();
        MethodTrace.exit(85339);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85332);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The reply's only mapped field is a single int. A parse error prints the trace
                // and leaves data unset.
                e.printStackTrace();
            }
            MethodTrace.exit(85332);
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
        public String iris;
        public int speed;
    }
}
