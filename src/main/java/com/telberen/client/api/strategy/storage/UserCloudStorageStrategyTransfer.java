/*
 * Sends a repositoryId and an acceptUserId as JSON under
 * strategy.storage.UserCloudStorageStrategyTransfer and reads back one result string. data is
 * created empty in the constructor and serialized when build runs. createResponse hands out a
 * fresh Response that parseData fills through Gson.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserCloudStorageStrategyTransfer extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public UserCloudStorageStrategyTransfer()
    {
        MethodTrace.enter(88254);
        data = new RequestData();
        MethodTrace.exit(88254);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88255);
        Gson gson = new Gson();
        // Either id left null is omitted from the body. Nothing here checks that both are present.
        boolean flag = buildSaasApi("strategy.storage.UserCloudStorageStrategyTransfer", gson.toJson(data), "217731");
        MethodTrace.exit(88255);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88256);
        Response response = new Response();
        MethodTrace.exit(88256);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88253);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException prints its stack trace, and data keeps its previous value.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88253);
        }
    }

    public static class RequestData
    {
        /**
         * Gson uses these field names unchanged as JSON keys.
         */
        public String acceptUserId;
        public String repositoryId;
    }

    public static class ResponseData
    {
        public String result;
    }
}
