/*
 * Fetches the full detail of one order by its order number. build() serializes data.orderNo with
 * Gson for buildSaasApi. The Response maps the reply into a ResponseData holding amounts, status,
 * payment method and a list of GoodListElement items. Each body is wrapped by matching MethodTrace
 * enter and exit calls.
 */
package com.telberen.client.api.strategy.order;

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
 * 获取订单详情
 */
public class CloudStorageOrderDetailGet extends SaasApiRequest {
    public RequestData data;

    public CloudStorageOrderDetailGet() {
        MethodTrace.enter(88024);
        // data is created here so callers can set data.orderNo right away; build() reads it at
        // call time.
        data = new RequestData();
        MethodTrace.exit(88024);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88025);
        boolean result = buildSaasApi("strategy.order.CloudStorageOrderDetailGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(88025);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88026);
        Response response = new Response();
        MethodTrace.exit(88026);
        return response;
    }

    public static class RequestData {
        /**
         * Order no.
         */
        public String orderNo;
    }

    public static class ResponseData {
        /**
         * 订单号
         */
        public String orderNo;
        /**
         * The Device id.
         */
        public String deviceId;
        /**
         * The Channel id.
         */
        public String channelId;
        /**
         * 订单总金额
         */
        public double orderAmount;
        /**
         * 商品货币符号
         */
        public String currencySymbol;
        /**
         * 货币类型
         */
        public String currency;
        /**
         * 订单状态
         */
        public int orderStatus;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 订单类型
         */
        public int orderType;
        /**
         * 自动续费状态
         */
        public String autoRenewalStatus;
        /**
         * Like the other int fields, isFailBalance reads 0 when the reply omits it, so a real 0
         * cannot be told apart from an absent value.
         */
        public int isFailBalance;
        /**
         * 是否是最新订单 0/1
         */
        public int isLatestOrder;
        /**
         * 自动取消时间
         */
        public String autoCancelTime;
        /**
         * 支付方式应用编号
         */
        public int payAppId;
        /**
         * 支付方式名称
         */
        public String payName;
        public String apiKey;
        /**
         * 商品列表
         */
        public List<GoodListElement> goodList;

        /**
         * Gson uses this no-argument constructor, so goodList stays an empty list, not null, when
         * the reply has no goodList key.
         */
        public ResponseData() {
            MethodTrace.enter(88023);
            goodList = new ArrayList<>();
            MethodTrace.exit(88023);
        }


        /**
         * remainDay and salePrice are Strings here. Gson fills a String field from either a JSON
         * string or a JSON number, so a reply value of 30 is read as "30".
         */
        public static class GoodListElement {
            /**
             * 商品ID
             */
            public int goodId;
            /**
             * 商品类型ID
             */
            public int goodTypeId;
            /**
             * 剩余天数
             */
            public String remainDay;
            /**
             * 商品名称
             */
            public String goodName;
            /**
             * 商品数量
             */
            public int goodNum;
            /**
             * 额外赠送通道数
             */
            public int windowNum;
            /**
             * 市场价格
             */
            public double mktPrice;
            /**
             * 促销价格
             */
            public String salePrice;
            /**
             * 持续时间
             */
            public int serviceTime;
            /**
             * 商品列表图片
             */
            public String labelImg;
            /**
             * 商品主图
             */
            public String mainImg;
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88022);
            Gson gson = new Gson();

            try {
                // jsonData is turned back into text and reparsed by Gson. A JsonParseException is
                // printed and leaves data unchanged, while a null jsonData raises a
                // NullPointerException, which this catch does not handle.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88022);
        }
    }

}
