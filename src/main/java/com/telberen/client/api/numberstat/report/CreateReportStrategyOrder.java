/*
 * Places an order for a report strategy via "numberstat.report.CreateReportStrategyOrder". The
 * request names a report, a strategy, a quantity and a thirdPay value, and the reply returns
 * orderId and orderInfo as strings. Fill data before build, which serializes it once for
 * buildSaasApi.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CreateReportStrategyOrder extends SaasApiRequest {
    public RequestData data;
    public CreateReportStrategyOrder() {
        MethodTrace.begin(86487);
        data = new RequestData();
        MethodTrace.end(86487);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86488);
        // strategyId and num are primitives and are always written, while null strings are
        // dropped. With reportId "7", strategyId 3, num 2 and no thirdPay the body is
        // {"reportId":"7","strategyId":3,"num":2}.
        boolean doBuild = buildSaasApi("numberstat.report.CreateReportStrategyOrder", new Gson().toJson(data),"217731");
        MethodTrace.end(86488);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86489);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86489);
        return telberenResponse;
    }
    public static class RequestData {
        public String reportId;
        /**
         * Here reportId is a string but strategyId is a long.
         */
        public long strategyId;
        public int num;
        public String thirdPay;
    }
    public static class ResponseData {
        public String orderId;
        public String orderInfo;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86486);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86486);
        }
    }
}
