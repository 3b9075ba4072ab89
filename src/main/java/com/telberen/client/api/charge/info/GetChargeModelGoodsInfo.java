/*
 * Fetches goods information per device model for a charge type. build serializes chargeType with
 * Gson and passes it to buildSaasApi as charge.info.GetChargeModelGoodsInfo. The Response from
 * createResponse parses a goodsInfo array into GoodsInfoElement objects.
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

public class GetChargeModelGoodsInfo extends SaasApiRequest {
    public RequestData data;
    
    public GetChargeModelGoodsInfo() { MethodTrace.begin(71744);
        data = new RequestData();
         MethodTrace.end(71744);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71746);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.GetChargeModelGoodsInfo", jsonOfData, "217731");
         MethodTrace.end(71746);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71748);
        Response response = new Response();
         MethodTrace.end(71748);
		return response;
    }
    
    public static class RequestData {
        /**
         * A null chargeType is left out by Gson, so the body is {}.
         */
        public String chargeType;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71738);
            Gson gson = new Gson();
            try {
                // Malformed JSON is printed and swallowed, leaving data null; a reply with other
                // keys still parses, ignoring keys it does not know.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71738);
        }
    }

    public static class ResponseData {
        public static class GoodsInfoElement {
            /**
             * The URLs are stored as the reply's strings; no URL parsing or validation happens
             * here.
             */
            public String goodsName, goodsTag;
            public String goodsUrl, picUrl;
            public String deviceModel;
        }

        /**
         * Filled only from the key goodsInfo; with the key missing it keeps the empty list from
         * the constructor.
         */
        public List<GoodsInfoElement> goodsInfo;
        public ResponseData() { MethodTrace.begin(71741); goodsInfo = new ArrayList<GoodsInfoElement>(); MethodTrace.end(71741);
        }
    }
}
