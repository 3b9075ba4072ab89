/*
 * Requests the order list with a payload carrying only the _nouse field. The reply is mapped into
 * ResponseData.orderList, where each OrderListElement holds one order's fields and its own nested
 * GoodListElement list. build() serializes data with Gson for buildSaasApi, createResponse()
 * supplies the Response, and parseData() fills it from the reply JSON. Each body sits between
 * matching MethodTrace enter and exit calls.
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
 * 获取订单list
 */
public class CloudStorageOrderListGet extends SaasApiRequest {

    public RequestData data;

    public CloudStorageOrderListGet() {
        MethodTrace.enter(88030);
        this.data = new RequestData();
        MethodTrace.exit(88030);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88031);
        // RequestData has only the int _nouse, so this serializes to {"_nouse":0} unless a caller
        // sets it.
        boolean result = buildSaasApi("strategy.order.CloudStorageOrderListGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(88031);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88032);
        Response response = new Response();
        MethodTrace.exit(88032);
        return response;
    }

    public static class ResponseData {
        public List<OrderListElement> orderList;

        /**
         * Gson calls this constructor, so orderList is an empty list rather than null when the
         * reply lacks the key. An empty list can therefore mean either no orders or no orderList
         * field.
         */
        public ResponseData() {
            MethodTrace.enter(88029);
            orderList = new ArrayList<>();
            MethodTrace.exit(88029);
        }


        public static class OrderListElement {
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
             * Each order that Gson parses starts with an empty goodList through this constructor,
             * and the list stays empty when that order's object has no goodList key.
             */
            public OrderListElement() {
                MethodTrace.enter(88028);
                goodList = new ArrayList<>();
                MethodTrace.exit(88028);
            }


            /**
             * Unlike the detail query's goods, salePrice is a double and remainDay an int here. A
             * reply sending a non-numeric string for either makes Gson throw, and parseData then
             * loses the whole list.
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
                public double salePrice;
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
                /**
                 * 剩余天数
                 */
                public int remainDay;
            }

        }
    }

    public static class RequestData {
        /**
         * Gson writes primitives even at their default value, so this field is present in the
         * request JSON.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88027);
            Gson gson = new Gson();

            try {
                // A JsonParseException anywhere in the list, such as in one nested good, is
                // printed and discards the entire result, leaving data at its prior value.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88027);
        }
    }

}
