/*
 * Fetches the goods configuration for each device model under a charge type. build serializes
 * chargeType with Gson and passes it to buildSaasApi as charge.info.GetChargeDeviceModelConfigs.
 * createResponse supplies the Response, whose parseData reads a configs array into ConfigsElement
 * objects.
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

public class GetChargeDeviceModelConfigs extends SaasApiRequest {
    public RequestData data;
    
    public GetChargeDeviceModelConfigs() { MethodTrace.begin(71711);
        data = new RequestData();
         MethodTrace.end(71711);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71712);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.GetChargeDeviceModelConfigs", jsonOfData, "217731");
         MethodTrace.end(71712);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71713);
        Response response = new Response();
         MethodTrace.end(71713);
		return response;
    }
    
    public static class RequestData {
        /**
         * Omitted while null, so the request body becomes {}.
         */
        public String chargeType;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71707);
            Gson gson = new Gson();
            try {
                // Only JsonParseException is caught; after it, data stays null and MethodTrace.end
                // still runs.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71707);
        }
    }

    public static class ResponseData {
        /**
         * Has the same fields as the element classes of the guide and goods-info requests in this
         * package, but as a separate type, so values must be copied field by field between them.
         */
        public static class ConfigsElement {
            public String goodsName;
            public String goodsTag;
            public String goodsUrl, picUrl;
            public String deviceModel;
        }

        public List<ConfigsElement> configs;
        /**
         * Gson matches the key configs exactly; a reply naming the array differently leaves this
         * list empty rather than null.
         */
        public ResponseData() { MethodTrace.begin(71709); configs = new ArrayList<ConfigsElement>(); MethodTrace.end(71709); }
    }
}
