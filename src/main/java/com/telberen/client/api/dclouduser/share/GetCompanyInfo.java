/*
 * Sends a companyId to "dclouduser.share.GetCompanyInfo" and reads back name, email and id fields.
 * The caller sets data.companyId and calls build, which serializes it and passes it to
 * buildSaasApi. The Response from createResponse then parses the reply into ResponseData.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCompanyInfo extends SaasApiRequest {
    public GetCompanyInfo(){
        super();
        MethodTrace.enter(83272);
        this.data     = new RequestData();
        MethodTrace.exit(83272);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83274);
        Gson gson = new Gson();
        String data = gson.toJson(this.data);
        // If companyId is null, Gson leaves it out and the body is {}.
        boolean status = buildSaasApi("dclouduser.share.GetCompanyInfo", data, "220452");
        MethodTrace.exit(83274);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83275);
        Response res =  new Response();
        MethodTrace.exit(83275);
        return res;
    }

    public static class RequestData {
        /**
         * companyId is sent as a JSON string here, while ConfirmReverseShareDevice sends its
         * companyId as a number.
         */
        public String companyId;
    }
    public static class ResponseData {
        public String companyName;
        public String companyEmail;
        public String companyId;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83269);
            Gson gson = new Gson();
            try {
                // Reply keys other than the three fields are dropped, and any of the three missing
                // from the reply stay null. On JsonParseException the trace is printed and data is
                // unchanged.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83269);
        }
        public ResponseData data;
    }
}
