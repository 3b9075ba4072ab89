/*
 * Fetches "ecorder.coupon.GetUserUpdateTime", sending only the _nouse field, and maps the reply
 * into an update time and a url. build() serializes data with Gson and returns buildSaasApi's
 * result. The Response from createResponse() does the parsing.
 */
package com.telberen.client.api.ecorder.coupon;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetUserUpdateTime extends SaasApiRequest {

    public static class RequestData {
        public int _nouse;
    }

    public static class ResponseData {
        /**
         * A long field. A missing key leaves 0, and a non-integral number in the reply makes Gson
         * throw a JsonSyntaxException.
         */
        public long updateTime;
        public String url;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85932);
            Gson gson = new Gson();
            try {
                // JsonSyntaxException is a JsonParseException, so a bad updateTime is caught here
                // and data stays null on a fresh Response.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85932);
        }
    }

    public RequestData data;

    public GetUserUpdateTime() {
        MethodTrace.enter(85933);
        data = new RequestData();
        MethodTrace.exit(85933);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85934);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("ecorder.coupon.GetUserUpdateTime", gson.toJson(data), "217731");
        MethodTrace.exit(85934);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85935);
        Response res = new Response();
        MethodTrace.exit(85935);
        return res;
    }
}
