/*
 * Places an order under civil.store.CreateOrder for a strategy on a device channel and returns the
 * resulting orderId and orderInfo. The caller fills data, build() converts it to JSON for
 * buildCivilApi, and the Response made by createResponse() decodes the reply with Gson.
 * QueryState.RequestData carries an orderId field of the same type.
 */
package com.telberen.client.api.civil.store;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CreateOrder extends CivilApiRequest {

    public RequestData data;

    public CreateOrder() {
        MethodTrace.enter(78643);
        this.data = new RequestData();
        MethodTrace.exit(78643);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(78644);
        Gson gson = new Gson();
        boolean b = buildCivilApi("civil.store" + "." + "CreateOrder", gson.toJson(this.data));
        MethodTrace.exit(78644);
        return b;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(78645);
        Response response = new Response();
        MethodTrace.exit(78645);
        return response;
    }

    public static class ResponseData {
        public String orderId;
        public String orderInfo;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public long strategyId;
        /**
         * num is an int, sent as 0 when unset, and no lower bound is enforced before the call.
         */
        public int num;
        public String thirdPay;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(78641);
            Gson gson = new Gson();
            try {
                // A JsonParseException here is only printed and leaves data null, so orderId must
                // not be read without a null check.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(78641);
        }
    }

}
