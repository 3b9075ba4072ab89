/*
 * Builds the request that creates a cloud storage order. The caller fills the customer, pricing
 * and payment fields of data and adds GoodListElement entries to data.goodList, then calls
 * build(). build() serializes the whole RequestData with Gson and passes it to buildSaasApi.
 * createResponse() supplies a Response whose parseData() extracts only the new orderNo. Each body
 * is wrapped by matching MethodTrace enter and exit calls.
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
 * 创建云存储和续费订单
 */
public class CloudStorageOrderCreate extends SaasApiRequest {
    public RequestData data;

    public CloudStorageOrderCreate() {
        MethodTrace.enter(88019);
        this.data = new RequestData();
        MethodTrace.exit(88019);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88020);
        // The JSON snapshot is taken at this call, so later edits to data or goodList are not sent
        // unless build() runs again. Gson drops null String fields but always writes primitives,
        // so an unset orderType, payAppId or orderAmount goes out as 0 or 0.0 rather than being
        // omitted.
        boolean result = buildSaasApi("strategy.order.CloudStorageOrderCreate", new Gson().toJson(data), "217731");
        MethodTrace.exit(88020);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88021);
        Response response = new Response();
        MethodTrace.exit(88021);
        return response;
    }

    public static class RequestData {
        /**
         * 云存储设备的标识
         */
        public String deviceId;
        /**
         * 云存储设备的通道号
         */
        public String channelId;
        /**
         * 订单金额
         */
        public double orderAmount;
        /**
         * 商品货币符号
         */
        public String currencySymbol;
        /**
         * 商品名称
         */
        public String itemName;
        /**
         * 商品所属语言
         */
        public String language;
        /**
         * 续费底单号
         */
        public String failBalanceOrderNo;
        /**
         * 自动续费状态
         */
        public String autoRenewalStatus;
        /**
         * 取消订单后跳转的url
         */
        public String cancelUrl;
        /**
         * 支付完成后跳转的url
         */
        public String returnUrl;
        /**
         * 货币类型
         */
        public String currency;
        /**
         * 客户姓名
         */
        public String customerFullName;
        /**
         * 客户邮箱
         */
        public String customerEmail;
        /**
         * 收据邮箱
         */
        public String receiptEmail;
        /**
         * 客户地址
         */
        public String customerAddress;
        /**
         * 客户增补地址
         */
        public String customerComplement;
        /**
         * 客户所在城市
         */
        public String customerCity;
        /**
         * 客户所在国家
         */
        public String customerCountry;
        /**
         * 客户所在州
         */
        public String customerState;
        /**
         * 客户手机号
         */
        public String customerPhoneNumber;
        /**
         * 客户CPF
         */
        public String customerCPF;
        /**
         * 客户邮政编码
         */
        public String customerZipcode;
        /**
         * 客户所在街道号
         */
        public String customerNumber;
        /**
         * 客户所在街区
         */
        public String customerNeighborhood;
        /**
         * 账单地址
         */
        public String billAddress;
        /**
         * 时间戳
         */
        public String orderTimestamp;
        /**
         * 本地时间
         */
        public String localOrderTime;
        /**
         * 支付相关字段
         */
        public String stripeToken;
        /**
         * These four Strings, like stripeToken above, are copied into the JSON exactly as the
         * caller set them; nothing in this class encrypts or checks them.
         */
        public String encryptedCardNumber;
        public String encryptedExpiryYear;
        public String encryptedSecurityCode;
        public String encryptedExpiryMonth;
        /**
         * 订单类型
         */
        public int orderType;
        /**
         * 支付设置应用id
         */
        public int payAppId;
        /**
         * 商品列表
         */
        public List<GoodListElement> goodList;

        /**
         * goodList starts as an empty list so callers can add items directly. With no items added,
         * the JSON carries an empty array rather than omitting the key.
         */
        public RequestData() {
            MethodTrace.enter(88017);
            this.goodList = new ArrayList<GoodListElement>();
            MethodTrace.exit(88017);
        }

        /**
         * Each element becomes one object inside the goodList array. For example, goodNum 2 and
         * windowNum 1 serialize as "goodNum":2 and "windowNum":1 alongside the id and name fields.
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
        }
    }

    public static class ResponseData {
        /**
         * 订单号
         */
        public String orderNo;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88018);
            Gson gson = new Gson();

            try {
                // If the reply cannot be mapped, the exception is printed and data stays null. A
                // null orderNo inside data can only mean the reply lacked that key, because a
                // failed parse leaves data itself null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88018);
        }
    }

}
