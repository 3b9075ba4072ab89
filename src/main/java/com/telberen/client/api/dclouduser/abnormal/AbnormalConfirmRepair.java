/*
 * Posts an id, a solved value and the user's account and name, and parses a reply whose only field
 * is _nouse. The constructor prepares RequestData for the caller to fill, build serializes it
 * through Gson into buildSaasApi, and createResponse returns a Response that converts the reply
 * JSON in parseData.
 */
package com.telberen.client.api.dclouduser.abnormal;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AbnormalConfirmRepair extends SaasApiRequest {
    public RequestData data;

    public AbnormalConfirmRepair() {
        MethodTrace.enter(82065);
        data = new RequestData();
        MethodTrace.exit(82065);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82066);
        // The JSON reflects data as it is when this runs. With only id set to "7", the body is
        // {"id":"7"}, since Gson skips null fields.
        boolean built = buildSaasApi("dclouduser.abnormal.AbnormalConfirmRepair", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82066);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82067);
        Response response = new Response();
        MethodTrace.exit(82067);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82064);
            Gson gson = new Gson();
            try {
                // this.data is needed because the parameter named data hides the field.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The exception is printed and swallowed, leaving data unset.
                e.printStackTrace();
            }
            MethodTrace.exit(82064);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String id;
        public String solved;
        public String userAccount;
        public String userName;
    }
}
