/*
 * Sends "dclouduser.share.DeleteShareVTODevice" with roomId, account and deviceCode taken from
 * data. build serializes them to JSON and passes them to buildSaasApi, and the Response from
 * createResponse parses the reply. Only build's boolean and the _nouse field come back to the
 * caller.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteShareVTODevice extends SaasApiRequest {
    public DeleteShareVTODevice(){
        super();
        MethodTrace.enter(83262);
        this.data     = new RequestData();
        MethodTrace.exit(83262);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83263);
        Gson gson = new Gson();
        // Unset Strings are omitted by Gson, so a request with only deviceCode set sends a body
        // with that single key.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.DeleteShareVTODevice", data, "220452");
        MethodTrace.exit(83263);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83264);
        Response res =  new Response();
        MethodTrace.exit(83264);
        return res;
    }

    public static class RequestData {
        public String roomId;
        public String account;
        public String deviceCode;
    }
    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83260);
            Gson gson = new Gson();
            try {
                // Unknown reply keys are skipped. On a parse failure the stack trace is printed
                // and data is left as it was, null on a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83260);
        }
        public ResponseData data;
    }
}
