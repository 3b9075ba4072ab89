/*
 * Wraps one order-status query as a request/response pair. The caller sets data.orderNo, then
 * build() serializes data with Gson and passes it to buildSaasApi under the operation name.
 * createResponse() supplies a Response whose parseData() maps the reply JSON into ResponseData.
 * Each method body sits between matching MethodTrace enter and exit calls.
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
 * 查询订单状态
 */
public class CloudStorageAndOrderStatusGet extends SaasApiRequest {
    public RequestData data;

    public CloudStorageAndOrderStatusGet() {
        MethodTrace.enter(88010);
        this.data = new RequestData();
        MethodTrace.exit(88010);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88011);
        // The JSON is taken at this call, so orderNo must be set before build(). A null orderNo is
        // left out of the payload, since Gson skips null fields by default.
        boolean result = buildSaasApi("strategy.order.CloudStorageAndOrderStatusGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(88011);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88012);
        Response response = new Response();
        MethodTrace.exit(88012);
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
         * The Device id.
         */
        public String deviceId;
        /**
         * The Channel id.
         */
        public String channelId;
        /**
         * Order status
         */
        public int orderStatus;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88009);
            Gson gson = new Gson();

            try {
                // On a JsonParseException the stack trace is printed and data keeps its prior
                // value, which is null on a fresh Response. If the reply has no orderStatus key,
                // orderStatus reads 0.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88009);
        }
    }

}
