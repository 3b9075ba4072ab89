/*
 * Sends a companyCode to "dclouduser.share.GetCompanyInfoById" and reads back six company fields.
 * The caller sets data.companyCode and calls build, which serializes it with Gson for
 * buildSaasApi. The Response from createResponse parses the reply into ResponseData.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCompanyInfoById extends SaasApiRequest {
    public GetCompanyInfoById(){
        super();
        MethodTrace.enter(83282);
        this.data     = new RequestData();
        MethodTrace.exit(83282);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83283);
        Gson gson = new Gson();
        String data = gson.toJson(this.data);
        // A null companyCode is skipped by Gson, giving an empty {} body.
        boolean status = buildSaasApi("dclouduser.share.GetCompanyInfoById", data, "220452");
        MethodTrace.exit(83283);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83284);
        Response res =  new Response();
        MethodTrace.exit(83284);
        return res;
    }

    public static class RequestData {
        public String companyCode;
    }
    /**
     * This class has no constructor setting defaults, so each field absent from the reply stays
     * null; check companyLogo and the others before use.
     */
    public static class ResponseData {
        public String companyName;
        public String companyAddress;
        public String companyEmail;
        public String companyId;
        public String companyTelephone;
        public String companyLogo;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83279);
            Gson gson = new Gson();
            try {
                // Extra reply keys are ignored. A JsonParseException is caught and printed, so
                // data stays null on a fresh Response instead of the exception reaching the
                // caller.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83279);
        }
        public ResponseData data;
    }
}
