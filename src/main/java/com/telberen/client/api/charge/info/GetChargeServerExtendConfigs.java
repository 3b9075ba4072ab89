/*
 * Sends the charge.info.GetChargeServerExtendConfigs call with a single chargeType field and maps
 * the reply onto a nested Config object. The caller fills data first. build then serializes data
 * to JSON with Gson and passes it to buildSaasApi, along with the method name and a fixed code
 * string. createResponse supplies the Response whose parseData binds the reply JSON to
 * ResponseData.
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

public class GetChargeServerExtendConfigs extends SaasApiRequest {
    /**
     * Created in the constructor so callers can set fields directly. build reads it only when
     * called, so changes made after build are not sent.
     */
    public RequestData data;

    public GetChargeServerExtendConfigs() {
        MethodTrace.enter(71766);
        this.data = new RequestData();
        MethodTrace.exit(71766);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71755);
            Gson gson = new Gson();
            try {
                // If Gson throws JsonParseException, the assignment never happens and data keeps
                // its earlier value, which is null for a fresh Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71755);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71767);
        // Gson leaves out null fields by default, so an unset chargeType produces the body {}
        // rather than a null key.
        boolean buildSaasApi = buildSaasApi("charge.info.GetChargeServerExtendConfigs", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71767);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71768);
        Response response = new Response();
        MethodTrace.exit(71768);
        return response;
    }

    public static class RequestData {
        public String chargeType;
    }

    public static class ResponseData {
        public Config config;

        public ResponseData() {
            MethodTrace.enter(71765);
            // Gson calls this no-argument constructor before binding, so a reply with no config
            // key still leaves a non-null, empty Config.
            this.config = new Config();
            MethodTrace.exit(71765);
        }

        public static class Config {
            public String batchBuySwitch;
            public String buttonLink;
            public String buySwitch;
            public String cardType;
            public String introduce;
            public String orderCarousel;
            public List<InterestsElement> interests;
            public String serviceLevel;
            public String serviceName;
            public String showType;
            public String strategyNoticeDesc;
            public String themeColor;

            public Config() {
                MethodTrace.enter(71763);
                // A reply without an interests key keeps this empty list. An explicit JSON null
                // replaces it with null.
                this.interests = new ArrayList<>();
                MethodTrace.exit(71763);
            }

            public static class InterestsElement {
                public String detail;
                public String icon;
                public String introduceImg;
                public String name;
                public String title;
            }
        }
    }
}
