/*
 * Describes the call "additional.device.UnbindApplyAdd". Callers fill the public data fields, and
 * build serializes them to JSON with Gson. It passes that text, the call name and a fixed code to
 * buildSaasApi and returns its result. createResponse supplies the matching Response, whose
 * parseData maps reply JSON onto ResponseData.
 */
package com.telberen.client.api.additional.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindApplyAdd extends SaasApiRequest {
    public RequestData data;

    public UnbindApplyAdd() {
        MethodTrace.begin(67920);
        data = new RequestData();
        MethodTrace.end(67920);
    }

    /**
     * Gson leaves out fields that are still null, so any picture or phone number left unset is
     * absent from the request body rather than sent as null.
     */
    public static class RequestData {
        public String deviceId;
        public String applicant;
        public String phoneNum;
        public String gesturePic;
        public String devicePic;
        public String signPic;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(67922);
        boolean buildSaasApi = buildSaasApi("additional.device.UnbindApplyAdd", new Gson().toJson(this.data), "217731");
        MethodTrace.end(67922);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(67924);
        Response response = new Response();
        MethodTrace.end(67924);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(67915);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(67915);
        }
    }

    /**
     * Gson skips reply keys with no matching field, so any reply content is dropped and _nouse
     * reads 0 unless the reply carries that key.
     */
    public static class ResponseData {
        public int _nouse;
    }
}
