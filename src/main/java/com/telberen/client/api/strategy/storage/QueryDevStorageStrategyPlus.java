/*
 * Sends one channel/device pair as JSON under strategy.storage.QueryDevStorageStrategyPlus and
 * reads back a status string with a begin time and an end time. build serializes data when called,
 * so set the ids first. createResponse returns a fresh Response that parseData fills through Gson.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QueryDevStorageStrategyPlus extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public QueryDevStorageStrategyPlus()
    {
        MethodTrace.enter(88235);
        data = new RequestData();
        MethodTrace.exit(88235);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88236);
        Gson gson = new Gson();
        // Unset ids are left out of the JSON. The boolean from buildSaasApi is returned as is.
        boolean flag = buildSaasApi("strategy.storage.QueryDevStorageStrategyPlus", gson.toJson(data), "217731");
        MethodTrace.exit(88236);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88237);
        Response response = new Response();
        MethodTrace.exit(88237);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88234);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException is printed, and data keeps its previous value.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88234);
        }
    }

    public static class RequestData
    {
        public String channelId;
        public String deviceId;
    }

    public static class ResponseData
    {
        /**
         * endTime and beginTime are plain strings; no date format is parsed or checked here, so
         * they must be parsed before any comparison.
         */
        public String endTime;
        public String strategyStatus;
        public String beginTime;
    }
}
