/*
 * Cancels an order by its order number, using the same request/response pattern. build()
 * serializes data.orderNo with Gson and passes it to buildSaasApi. The Response parses the reply
 * into a ResponseData that carries only the _nouse int.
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
 * 取消云存储订单
 */
public class CloudStorageOrderCancel extends SaasApiRequest {
    public RequestData data;

    public CloudStorageOrderCancel() {
        MethodTrace.enter(88014);
        this.data = new RequestData();
        MethodTrace.exit(88014);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88015);
        boolean result = buildSaasApi("strategy.order.CloudStorageOrderCancel", new Gson().toJson(data), "217731");
        MethodTrace.exit(88015);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88016);
        Response response = new Response();
        MethodTrace.exit(88016);
        return response;
    }

    public static class ResponseData {
        /**
         * With Gson, _nouse reads 0 whenever the reply has no such key, so a successful parse
         * yields an object whose only field is 0 unless the reply sets it.
         */
        public int _nouse;
    }

    public static class RequestData {
        /**
         * 订单号
         */
        public String orderNo;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88013);
            Gson gson = new Gson();

            try {
                // A parse failure is printed and leaves data null on a fresh Response, so callers
                // need to check data before use.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88013);
        }
    }

}
