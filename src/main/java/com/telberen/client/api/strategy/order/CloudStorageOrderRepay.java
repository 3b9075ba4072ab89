/*
 * Re-submits payment for an existing order. The caller fills data with the order number, device,
 * channel, amount, customer and payment fields, then build() serializes it with Gson for
 * buildSaasApi. The Response's parseData() reads back an orderNo. Unlike the create request, this
 * RequestData has no goods list and no order type. Each body sits between matching MethodTrace
 * enter and exit calls.
 */
package com.telberen.client.api.strategy.order;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 云存储订单重新支付
 */
public class CloudStorageOrderRepay extends SaasApiRequest {
    public RequestData data;

    public CloudStorageOrderRepay() {
        MethodTrace.enter(88034);
        this.data = new RequestData();
        MethodTrace.exit(88034);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88035);
        // data is read at this call. Null Strings, such as an unset cancelUrl, are left out of the
        // JSON, while orderAmount and payAppId are written even at 0.
        boolean result = buildSaasApi("strategy.order.CloudStorageOrderRepay", new Gson().toJson(data), "217731");
        MethodTrace.exit(88035);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88036);
        Response response = new Response();
        MethodTrace.exit(88036);
        return response;
    }


    /**
     * A fresh RequestData has every String null and both numbers zero, so a request built without
     * setting anything sends {"orderAmount":0.0,"payAppId":0}.
     */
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
         * 订单号
         */
        public String orderNo;
        /**
         * 自动续费状态
         */
        public String autoRenewalStatus;
        /**
         * 订单金额
         */
        public double orderAmount;
        /**
         * 商品货币符号
         */
        public String currencySymbol;
        /**
         * 商品语言
         */
        public String language;
        /**
         * 支付完成跳转页面url
         */
        public String returnUrl;
        /**
         * 取消订单跳转页面url
         */
        public String cancelUrl;
        /**
         * 货币
         */
        public String currency;
        /**
         * 客户全名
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
         * These Strings and stripeToken are passed into the JSON unchanged; no step in this class
         * transforms them.
         */
        public String encryptedCardNumber;
        public String encryptedExpiryYear;
        public String encryptedSecurityCode;
        public String encryptedExpiryMonth;
        /**
         * 商品名称
         */
        public String itemName;
        /**
         * 支付设置应用id
         */
        public int payAppId;
    }

    /**
     * The orderNo here comes from the reply and is kept apart from the orderNo sent in
     * RequestData; the code never compares the two.
     */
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
            MethodTrace.enter(88033);
            Gson gson = new Gson();

            try {
                // On a parse failure the stack trace is printed and data remains null for a new
                // Response, so callers must not read data.orderNo without checking data.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88033);
        }
    }

}
