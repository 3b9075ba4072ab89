/*
 * Requests a list of company records from "dclouduser.share.GetShareCompanyInfo". The request
 * model's only field is the int _nouse, so build serializes {"_nouse":0} unless a caller changes
 * it. That JSON goes to buildSaasApi. createResponse returns the Response whose parseData fills
 * companyInfos from the reply.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetShareCompanyInfo extends SaasApiRequest {
    public GetShareCompanyInfo(){
        super();
        MethodTrace.enter(83453);
        this.data     = new RequestData();
        MethodTrace.exit(83453);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83456);
        Gson gson = new Gson();
        // Because _nouse is a primitive, Gson always writes it, so the body is never an empty {}.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.GetShareCompanyInfo", data, "220452");
        MethodTrace.exit(83456);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83459);
        Response res =  new Response();
        MethodTrace.exit(83459);
        return res;
    }

    public static class RequestData {
        public int _nouse;
    }
    public static class ResponseData {

        public ResponseData() {
            MethodTrace.enter(83426);
            // Gson calls this constructor, so a reply without companyInfos leaves an empty list
            // instead of null.
            companyInfos = new ArrayList<CompanyInfosElement>();
            MethodTrace.exit(83426);
        }

        /**
         * Each element has six String fields, and any field missing in the reply's entry stays
         * null.
         */
        public static class CompanyInfosElement {
            public String companyName;
            public String companyId;
            public String companyAddress;
            public String companyLogo;
            public String companyTelephone;
            public String companyEmail;
        }
        public List<CompanyInfosElement> companyInfos;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83394);
            Gson gson = new Gson();
            try {
                // Keys the model does not know are skipped. A JsonParseException is printed and
                // caught, leaving data null on a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83394);
        }
        public ResponseData data;
    }
}
