/*
 * Looks up one record by a numeric applyId. It reads back a device code, applicant name and phone,
 * and four picture fields, all as strings. build serializes data with Gson for buildSaasApi, and
 * createResponse supplies the Response that fills ResponseData.
 */
package com.telberen.client.api.device.unbindapply;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindDetailsInfoById extends SaasApiRequest {

    public static class RequestData {
        /**
         * A primitive long is always serialized, so an applyId never assigned is still sent, as
         * {"applyId":0}.
         */
        public long applyId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85167);
            Gson gson = new Gson();
            try{
                // On a JsonParseException the error is printed and data keeps its prior value,
                // null for a new Response.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85167);
        }

    }

    public static class ResponseData {
        public String deviceCode;
        public String applicant;
        public String phoneNum;
        /**
         * Keys missing from the reply leave the corresponding picture fields null.
         */
        public String idcardFrontPic;
        public String idcardBackPic;
        public String devicePic;
        public String signaturePic;
    }

    public RequestData data;

    public UnbindDetailsInfoById() {
        MethodTrace.enter(85171);
        data = new RequestData();
        MethodTrace.exit(85171);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85173);
        Gson gson = new Gson();
        // The JSON is captured here, so applyId must be set first.
        boolean built = buildSaasApi("device.unbindapply.UnbindDetailsInfoById", gson.toJson(this.data), "217731");
        MethodTrace.exit(85173);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85174);
        Response response = new Response();
        MethodTrace.exit(85174);
        return response;
    }
}
