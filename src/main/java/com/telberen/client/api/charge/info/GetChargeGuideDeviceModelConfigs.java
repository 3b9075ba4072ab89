/*
 * Fetches guide goods entries per device model for a charge type. build serializes chargeType with
 * Gson and sends it to buildSaasApi as charge.info.GetChargeGuideDeviceModelConfigs. parseData
 * maps the reply onto ResponseData, whose list is read from the guideConfigs key.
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

public class GetChargeGuideDeviceModelConfigs extends SaasApiRequest {
    public RequestData data;
    
    public GetChargeGuideDeviceModelConfigs() { MethodTrace.begin(71731);
        data = new RequestData();
         MethodTrace.end(71731);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71733);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.GetChargeGuideDeviceModelConfigs", jsonOfData, "217731");
         MethodTrace.end(71733);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71735);
        Response response = new Response();
         MethodTrace.end(71735);
		return response;
    }
    
    public static class RequestData {
        /**
         * Left null, it is omitted and the request body becomes {}.
         */
        public String chargeType;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71720);
            Gson gson = new Gson();
            try {
                // On a parse error the trace is printed and data remains null on a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71720);
        }
    }

    public static class ResponseData {
        public static class GuideConfigsElement {
            /**
             * Every field is a plain string; deviceModel is not matched against any device list
             * here.
             */
            public String goodsName;
            public String goodsTag;
            public String goodsUrl, picUrl;
            public String deviceModel;
        }

        /**
         * Gson matches the key guideConfigs exactly: a reply that uses configs instead leaves this
         * list empty.
         */
        public List<GuideConfigsElement> guideConfigs;

        /**
         * Starting empty means callers can loop over guideConfigs without a null check whenever
         * data itself is non-null.
         */
        public ResponseData() { MethodTrace.begin(71727); guideConfigs = new ArrayList<GuideConfigsElement>(); MethodTrace.end(71727); }
    }
}
