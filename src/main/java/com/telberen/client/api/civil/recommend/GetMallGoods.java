/*
 * Requests a number of recommended products, each with cover URL, description, title and link URL.
 * data carries only a count, which build serializes with Gson and passes to buildCivilApi under
 * "civil.recommend.GetMallGoods". The Response decodes the reply into a list of ProductsElement.
 */
package com.telberen.client.api.civil.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetMallGoods extends CivilApiRequest {
    public static class RequestData {
        /**
         * Always serialized because it is primitive, so an unset count sends {"count":0}.
         */
        public int count;
    }

    public RequestData data;

    public GetMallGoods() {
        MethodTrace.enter(77443);
        data = new RequestData();
        MethodTrace.exit(77443);
    }

    /**
     * Passes on buildCivilApi's result unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77444);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.recommend.GetMallGoods", gson.toJson(data));
        MethodTrace.exit(77444);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77445);
        TelberenResponse response = new Response();
        MethodTrace.exit(77445);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77441);
            Gson gson = new Gson();
            try {
                // The JSONObject is re-serialized and decoded, and keys other than products are
                // ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A decode failure is only printed, and data keeps its previous value, null on a
                // new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77441);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(77442);
            // Gson uses this constructor, so a reply without products gives an empty list.
            products = new ArrayList<ProductsElement>();
            MethodTrace.exit(77442);
        }

        /** 推荐商品*/
        public List<ProductsElement> products;

        /**
         * Any key missing from an entry leaves that String field null.
         */
        public static class ProductsElement {
            /** 封面地址*/
            public String coverUrl;
            /** 商品描述*/
            public String desc;
            /** 标题*/
            public String title;
            /** 跳转链接*/
            public String linkUrl;
        }

    }
}
