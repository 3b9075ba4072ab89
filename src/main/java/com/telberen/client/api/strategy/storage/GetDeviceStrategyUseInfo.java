/*
 * Sends channelId, chargeType and deviceId as JSON under strategy.storage.GetDeviceStrategyUseInfo
 * and reads back a single strategyStatus string. data is created empty in the constructor and
 * serialized when build runs. The Response from createResponse is filled by parseData through
 * Gson.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDeviceStrategyUseInfo extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public GetDeviceStrategyUseInfo()
    {
        MethodTrace.enter(88231);
        data = new RequestData();
        MethodTrace.exit(88231);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88232);
        Gson gson = new Gson();
        // chargeType is sent as a string like the ids. Any of the three left null is omitted from
        // the body.
        boolean flag = buildSaasApi("strategy.storage.GetDeviceStrategyUseInfo", gson.toJson(data), "217731");
        MethodTrace.exit(88232);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88233);
        Response response = new Response();
        MethodTrace.exit(88233);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88230);
            Gson gson = new Gson();
            try
            {
                // On JsonParseException data is not replaced, so it stays null on a fresh
                // Response.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88230);
        }
    }

    public static class RequestData
    {
        public String channelId;
        public String chargeType;
        public String deviceId;
    }

    public static class ResponseData
    {
        /**
         * Kept as the raw string from the reply. Read it only after checking that data is not
         * null.
         */
        public String strategyStatus;
    }
}
