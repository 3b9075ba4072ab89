/*
 * Sends the charge.info.GetStorageStrategyAdvert call and reads back a list of adverts, each with
 * a type, an image URL, an H5 URL and an isHaveUrl flag. The request carries no real parameters.
 * build serializes data with Gson and passes it to buildSaasApi, and the Response from
 * createResponse binds the reply in parseData.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetStorageStrategyAdvert extends SaasApiRequest {
    public RequestData data;

    public GetStorageStrategyAdvert() {
        MethodTrace.enter(71852);
        this.data = new RequestData();
        MethodTrace.exit(71852);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71849);
            Gson gson = new Gson();
            try {
                // On JsonParseException the trace is printed and data stays null, so the advert
                // list is then unavailable rather than empty.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71849);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71853);
        boolean buildSaasApi = buildSaasApi("charge.info.GetStorageStrategyAdvert", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71853);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71854);
        Response response = new Response();
        MethodTrace.exit(71854);
        return response;
    }

    public static class RequestData {
        /**
         * Being an int, this is never null and Gson always sends it. The body is {"_nouse":0}
         * unless a caller changes it.
         */
        public int _nouse;
    }

    public static class ResponseData {
        public List<AdvertElement> advert;

        public ResponseData() {
            MethodTrace.enter(71851);
            // An omitted advert key leaves this empty list in place.
            this.advert = new ArrayList<>();
            MethodTrace.exit(71851);
        }

        public static class AdvertElement {
            public String advertType;
            public String h5Url;
            /**
             * isHaveUrl is a String, so a JSON true or false arrives as the text "true" or "false"
             * and is not checked here.
             */
            public String isHaveUrl;
            public String picUrl;
        }
    }
}
