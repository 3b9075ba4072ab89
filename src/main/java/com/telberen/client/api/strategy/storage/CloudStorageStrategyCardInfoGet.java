/*
 * Looks up an exchange card by its number. build() serializes cardNo for
 * strategy.storage.CloudStorageStrategyCardInfoGet. The Response from createResponse() decodes the
 * card's stream type, service time, save days and status as strings.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * (获取兑换卡详情)
 */

public class CloudStorageStrategyCardInfoGet extends SaasApiRequest {

    public static class ResponseData {
        public String streamType;
        /**
         * This field is filled only from a reply key spelled exactly seviceTime.
         */
        public String seviceTime;
        public String recordSaveDays;
        public String cardStatus;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88180);
            Gson g = new Gson();
            try {
                // data stays null if the reply cannot be parsed, and the error is only printed.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88180);
        }
    }


    public static class RequestData {
        /**
         * 卡号
         */
        public String cardNo;
    }

    public RequestData data;
    public CloudStorageStrategyCardInfoGet() {
        MethodTrace.enter(88181);
        data = new RequestData();
        MethodTrace.exit(88181);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88182);
        Gson g = new Gson();
        // With cardNo unset the body is {}, because Gson omits null fields.
        boolean bOK = buildSaasApi("strategy.storage.CloudStorageStrategyCardInfoGet", g.toJson(data), "217731");
        MethodTrace.exit(88182);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88183);
        CloudStorageStrategyCardInfoGet.Response response = new CloudStorageStrategyCardInfoGet.Response();
        MethodTrace.exit(88183);
        return response;
    }
}
