/*
 * Looks up goods by goodName and reads back a record with id, name, brief, nostoreSell, a
 * SpecificationList and a goodList. build serializes the request with Gson and passes it to
 * buildSaasApi under the API name. parseData, on the Response from createResponse, fills
 * ResponseData, whose constructors pre-create every nested list and object.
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

public class GetPCUndatedGoods extends SaasApiRequest {
    public GetPCUndatedGoods() {
        MethodTrace.enter(86444);
        data = new RequestData();
        MethodTrace.exit(86444);
    }

    public RequestData data;

    public static class RequestData{
        public String goodName;
    }

    public boolean build()
    {
        MethodTrace.enter(86445);
        // Only goodName is sent; left null, Gson omits it and the body is {}.
        boolean bRet = buildSaasApi("goods.info.GetPCUndatedGoods", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86445);
        return bRet;
    }

    public TelberenResponse createResponse()
    {
        MethodTrace.enter(86446);
        TelberenResponse response = new GetPCUndatedGoods.Response();
        MethodTrace.exit(86446);
        return response;
    }

    public static class ResponseData{
        public static class GoodListElement {
            public int goodId;
            public int freez;
            public String salePrice;
            public int store;
            public String mktPrice;
            public String isMarket;
            public List<String> searchConditon;
            public String windowLocation;

            /**
             * Gson builds each goodList entry through this constructor, so searchConditon is an
             * empty list when the key is absent.
             */
            public GoodListElement() {
                MethodTrace.enter(86441);
                searchConditon = new ArrayList<>();
                MethodTrace.exit(86441);
            }
        }
        public static class SpecificationList {
            public static class _1StructElement {
                public int specId;
                public String specName;
                public int sortVal;
                public String specValue;
                public int specValueId;
            }
            /**
             * Filled from the reply key "_1", because Gson matches field names exactly by default.
             * Each entry is one _1StructElement.
             */
            public List<_1StructElement> _1;

            public SpecificationList() {
                MethodTrace.enter(86442);
                _1 = new ArrayList<>();
                MethodTrace.exit(86442);
            }
        }
        public int id;
        public String name;
        public String brief;
        public int nostoreSell;
        public SpecificationList specificationList;
        public List<GoodListElement> goodList;

        /**
         * specificationList is pre-made, so a reply without that key still yields an object whose
         * _1 list is empty. The same holds for goodList.
         */
        public ResponseData() {
            MethodTrace.enter(86443);
            specificationList = new SpecificationList();
            goodList = new ArrayList<>();
            MethodTrace.exit(86443);
        }
    }

    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        public void parseData(JSONObject dataObj)
        {
            MethodTrace.enter(86440);
            Gson gson = new Gson();
            try {
                // Only JsonParseException is caught. It is printed, and data keeps its old value,
                // which is null on a fresh Response.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86440);
        }
    }
}
