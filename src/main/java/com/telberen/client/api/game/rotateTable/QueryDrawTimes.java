/*
 * Asks the server how many rotate-table draws the user has left. build serializes the near-empty
 * RequestData and passes it with the API name to buildSaasApi, returning that call's result.
 * createResponse supplies the Response whose parseData reads leftDrawTimes.
 */
package com.telberen.client.api.game.rotateTable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询用户可用抽奖次数
 */
public class QueryDrawTimes extends SaasApiRequest {
    public QueryDrawTimes() {
        MethodTrace.enter(86422);
        data = new RequestData();
        MethodTrace.exit(86422);
    }

    public RequestData data;

    public static class RequestData {
        /**
         * Gson always writes primitive fields, so the request body is {"_nouse":0} unless this is
         * set.
         */
        public int _nouse;
    }

    public boolean build() {
        MethodTrace.enter(86423);
        boolean bRet = buildSaasApi("game.rotateTable.QueryDrawTimes", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86423);
        return bRet;
    }

    public TelberenResponse createResponse() {
        MethodTrace.enter(86424);
        TelberenResponse response = new QueryDrawTimes.Response();
        MethodTrace.exit(86424);
        return response;
    }

    public static class ResponseData {
        /**
         * Stays 0 when the reply lacks the key, because Gson leaves unlisted fields at their
         * default.
         */
        public long leftDrawTimes;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(86421);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and not rethrown, so data stays null on a new
                // Response.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86421);
        }
    }
}
