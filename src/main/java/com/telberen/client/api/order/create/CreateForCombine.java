/*
 * Places an order through order.create.CreateForCombine for a combined group. data holds group and
 * combine-group ids, an optional coupon code, channel and device ids and goods entries. build()
 * serialises data with Gson for buildSaasApi, and createResponse() gives the Response that
 * extracts orderId from the reply.
 */
package com.telberen.client.api.order.create;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateForCombine extends SaasApiRequest {
    public  RequestData data;

    public  CreateForCombine(){
        MethodTrace.begin(86718);
        data= new RequestData();
        MethodTrace.end(86718);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86719);
        // Null ids and a null couponUserCode are dropped from the JSON. goodsList is sent even
        // when empty, as [].
        boolean ret = buildSaasApi("order.create.CreateForCombine", new Gson().toJson(data), "217731");
        MethodTrace.end(86719);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86720);
        Response response= new Response();
        MethodTrace.end(86720);
        return response;
    }

    public static class RequestData {

        public List<GoodsListElement> goodsList;

        public String channelId;

        public String combineGroupId;

        public String couponUserCode;

        public String deviceId;

        public String groupId;

        public RequestData(){
            MethodTrace.begin(86712);
            goodsList= new ArrayList<GoodsListElement>();
            MethodTrace.end(86712);
        }

        public static class GoodsListElement {

            /**
             * Both fields are numeric here, so Gson writes them unquoted and always includes them,
             * 0 when unset. For example, goodsId 12 and num 3 give {"goodsId":12,"num":3}.
             */
            public long goodsId;

            public int num;

        }
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86714);
            Gson gson = new Gson();
            try {
                // On a JsonParseException data is not assigned. A reply lacking orderId parses but
                // leaves orderId null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86714);
        }
    }
    static public class ResponseData {
        public String orderId;

    }
}
