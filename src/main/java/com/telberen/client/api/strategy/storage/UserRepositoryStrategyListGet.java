/*
 * Requests "strategy.storage.UserRepositoryStrategyListGet" for a repository id with a limit, and
 * parses the reply into a list of strategy entries. The flow matches its siblings: fill data, call
 * build() to serialize it into buildSaasApi, then let the Response from createResponse() map the
 * JSON in parseData.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserRepositoryStrategyListGet extends SaasApiRequest {
    public RequestData data;
    public UserRepositoryStrategyListGet(){
        MethodTrace.begin(88269);
        data = new RequestData();
        MethodTrace.end(88269);
    }

    public static class  RequestData{
        /**
         * If left unset, this field and limit are both sent as 0, giving
         * {"repositoryId":0,"limit":0}. build() reads them only at the moment it is called.
         */
        public long repositoryId;
        public int limit;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88270);
        boolean result = buildSaasApi("strategy.storage.UserRepositoryStrategyListGet", new Gson().toJson(data),"217731");
        MethodTrace.end(88270);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88271);
        UserRepositoryStrategyListGet.Response response = new UserRepositoryStrategyListGet.Response();
        MethodTrace.end(88271);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88267);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and swallowed, so a fresh Response is left with
                // data null and no error reaches the caller.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88267);
        }
    }

    public static class  ResponseData{
        public static class UserRepositoryStrategyListElement{
            public String strategyId;
            public String recordSaveDays;
            public String operateUniqueId;
            public String repositoryId;
            public String serviceTime;
        }
        public ResponseData(){
            MethodTrace.begin(88268);
            // Gson uses this constructor before assigning fields, so a reply lacking
            // userRepositoryStrategyList yields an empty list rather than null.
            userRepositoryStrategyList = new ArrayList<UserRepositoryStrategyListElement>();
            MethodTrace.end(88268);
        }
        public List<UserRepositoryStrategyListElement> userRepositoryStrategyList;
    }

}
