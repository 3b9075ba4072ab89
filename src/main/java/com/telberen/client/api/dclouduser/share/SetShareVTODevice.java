/*
 * Sends deviceName, roomId, account and deviceCode to "dclouduser.share.SetShareVTODevice". build
 * serializes data with Gson and passes it to buildSaasApi. The Response from createResponse parses
 * the reply into a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetShareVTODevice extends SaasApiRequest {
    public SetShareVTODevice(){
        super();
        MethodTrace.enter(83507);
        this.data     = new RequestData();
        MethodTrace.exit(83507);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83508);
        Gson gson = new Gson();
        String data = gson.toJson(this.data);
        // Every RequestData field is a String, so null fields are omitted. A request setting only
        // roomId and deviceCode sends just those two keys.
        boolean status = buildSaasApi("dclouduser.share.SetShareVTODevice", data, "220452");
        MethodTrace.exit(83508);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83509);
        Response res =  new Response();
        MethodTrace.exit(83509);
        return res;
    }

    public static class RequestData {
        public String deviceName;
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
            MethodTrace.enter(83504);
            Gson gson = new Gson();
            try {
                // Reply keys other than _nouse are ignored. On JsonParseException the stack trace
                // is printed and data is left unchanged.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83504);
        }
        public ResponseData data;
    }
}
