/*
 * Sends one channel/device pair as JSON under strategy.storage.DeviceStrategyUnBind. The reply
 * type holds only the int _nouse, so nothing from the reply body is read into a named field. data
 * must be filled before build, which serializes it at that moment.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceStrategyUnBind extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceStrategyUnBind()
    {
        MethodTrace.enter(88227);
        data = new RequestData();
        MethodTrace.exit(88227);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88228);
        Gson gson = new Gson();
        // Null ids are omitted by Gson, so an unfilled request serializes as an empty JSON object.
        boolean flag = buildSaasApi("strategy.storage.DeviceStrategyUnBind", gson.toJson(data), "217731");
        MethodTrace.exit(88228);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88229);
        Response response = new Response();
        MethodTrace.exit(88229);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88226);
            Gson gson = new Gson();
            try
            {
                // The reply body is still run through Gson. On JsonParseException the stack trace
                // prints and data stays as it was.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88226);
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
         * As a primitive int it reads as 0 whenever the reply lacks the key, so it cannot tell an
         * empty body from one carrying 0.
         */
        public int _nouse;
    }
}
