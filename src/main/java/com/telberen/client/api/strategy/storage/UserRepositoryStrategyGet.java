/*
 * Sends a single repository id to "strategy.storage.UserRepositoryStrategyGet" and parses the
 * reply into one flat ResponseData of four string fields. build() serializes data when called, so
 * repositoryId must be set first; an unset id goes out as {"repositoryId":0}.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserRepositoryStrategyGet extends SaasApiRequest {
    public RequestData data;
    public UserRepositoryStrategyGet(){
        MethodTrace.begin(88264);
        data = new RequestData();
        MethodTrace.end(88264);
    }

    public static class  RequestData{
        public long repositoryId;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88265);
        // The third argument is the same constant the neighbouring request classes pass, and the
        // boolean from buildSaasApi is returned unchanged.
        boolean result = buildSaasApi("strategy.storage.UserRepositoryStrategyGet", new Gson().toJson(data),"217731");
        MethodTrace.end(88265);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88266);
        UserRepositoryStrategyGet.Response response = new UserRepositoryStrategyGet.Response();
        MethodTrace.end(88266);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88263);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and swallowed, leaving data null on a new
                // Response. A key missing from the reply leaves the matching string field null.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88263);
        }
    }

    public static class  ResponseData{
        //属性与JSON字符串里的属性名需要一致
        public String strategyId;
        public String recordSaveDays;
        public String operateUniqueId;
        public String serviceTime;
    }
}
