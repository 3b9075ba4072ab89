/*
 * Looks up goods by id through sight.goods.GoodsList. Callers add ids to data.goodsIdList, build()
 * serializes data with Gson and passes it to buildSaasApi, and the Response from createResponse()
 * maps the reply into a list of ListElement records. Every price in a ListElement is held as a
 * String, so any arithmetic on them needs parsing by the caller.
 */
package com.telberen.client.api.sight.goods;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsList extends SaasApiRequest{

    public GoodsList(){
        MethodTrace.enter(87489);
        data = new RequestData();
        MethodTrace.exit(87489);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87491);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.goods.GoodsList", dataString, "217731");
        MethodTrace.exit(87491);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87492);
        Response response = new Response();
        MethodTrace.exit(87492);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        public RequestData(){
            MethodTrace.enter(87484);
            // An empty list is serialized as "goodsIdList":[], so a request with no ids still
            // carries the key.
            goodsIdList = new ArrayList<Long>();
            MethodTrace.exit(87484);
        }

        public List<Long> goodsIdList;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87485);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its earlier
                // value, which is null for a new Response.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87485);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            MethodTrace.enter(87487);
            // Gson calls this constructor before reading, so a reply without list gives an empty
            // list, not null.
            list = new ArrayList<ListElement>();
            MethodTrace.exit(87487);
        }

        public List<ListElement> list;

        public static class ListElement{

            public ListElement(){
                MethodTrace.enter(87486);
                // This runs for each element Gson creates, so an item whose reply omits tagList
                // still has an empty list.
                tagList = new ArrayList<String>();
                MethodTrace.exit(87486);
            }

            public long goodsId;

            public String url;

            public String name;

            public String goodsDesc;

            /**
             * The price fields are Strings kept exactly as the reply gives them; nothing here
             * converts or compares them.
             */
            public String productMaxPrice;

            public String  productMinPrice;

            public String displayPrice;

            public String minPrice;

            public String maxPrice;

            public String lastDisplayPrice;

            public String displayMarketPrice;

            public String minMarketPrice;

            public String maxMarketPrice;

            public List<String> tagList;

            public String cornerName;
        }
    }
}
