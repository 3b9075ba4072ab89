/*
 * Fetches the charge goods for one goods type as a flat goodItems list, along with limNum. build
 * serializes RequestData with Gson and sends it through buildSaasApi under the API name.
 * createResponse yields the Response whose parseData maps the reply onto ResponseData and its
 * nested GoodItemsElement entries. Prices, day counts, service counts and times arrive as strings
 * and are kept as text.
 */
package com.telberen.client.api.goods.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Creates data up front so callers can set goodsType directly. With goodsType unset, the body is
 * {"goodsType":0}.
 */
public class GetChargeGoods extends SaasApiRequest {    public GetChargeGoods() {
        MethodTrace.enter(86431);
        data = new RequestData();
        MethodTrace.exit(86431);
    }

    public RequestData data;

    public static class RequestData{
        public int goodsType;
    }

    public boolean build()
    {
        MethodTrace.enter(86432);
        boolean bRet = buildSaasApi("goods.info.GetChargeGoods", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86432);
        return bRet;
    }

    public TelberenResponse createResponse()
    {
        MethodTrace.enter(86433);
        TelberenResponse response = new GetChargeGoods.Response();
        MethodTrace.exit(86433);
        return response;
    }

    public static class ResponseData{
        public static class GoodItemsElement {
            public int goodId;
            public int goodsTypeId;
            public String goodName;
            public String mainImg;
            public String mainImg2;
            public String labelImg;
            public String mktPrice;
            public String salePrice;
            public int isRenew;
            public String purchasedDays;
            public String preferentialIcon;
            public int preferentialPeriod;
            public String preferentialPrice;
            public String serviceCount;
            public String serviceTime;
        }
        public int limNum;
        public List<GoodItemsElement> goodItems;

        /**
         * Gson builds ResponseData through this no-argument constructor. As a result, goodItems
         * stays an empty list rather than null when the reply has no goodItems key. An explicit
         * null in the reply still replaces it.
         */
        public ResponseData() {
            MethodTrace.enter(86430);
            goodItems = new ArrayList<>();
            MethodTrace.exit(86430);
        }
    }

    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        public void parseData(JSONObject dataObj)
        {
            MethodTrace.enter(86429);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86429);
        }
    }
}
