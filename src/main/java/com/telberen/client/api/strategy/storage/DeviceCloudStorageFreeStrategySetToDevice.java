/*
 * Sends one channel id and one device id as JSON under the method name
 * strategy.storage.DeviceCloudStorageFreeStrategySetToDevice and reads back a single result
 * string. Fill data before calling build, because build serializes it at that moment.
 * createResponse hands out a fresh Response whose parseData fills a new ResponseData through Gson,
 * so the request and the response share no state.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceCloudStorageFreeStrategySetToDevice extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceCloudStorageFreeStrategySetToDevice()
    {
        MethodTrace.enter(88199);
        data = new RequestData();
        MethodTrace.exit(88199);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88200);
        Gson gson = new Gson();
        // Changes made to data after this call are not in the built request. The boolean from
        // buildSaasApi is returned unchanged.
        boolean flag = buildSaasApi("strategy.storage.DeviceCloudStorageFreeStrategySetToDevice", gson.toJson(data), "217731");
        MethodTrace.exit(88200);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88201);
        Response response = new Response();
        MethodTrace.exit(88201);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88198);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException leaves data at its previous value, which is null on a fresh
                // Response.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88198);
        }
    }

    public static class RequestData
    {
        public String channelId;
        public String deviceId;
    }

    public static class ResponseData
    {
        public String result;
    }
}
