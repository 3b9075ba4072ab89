/*
 * Sends two channel/device pairs, one with the accept prefix, plus a deviceStrategyListId, as JSON
 * under strategy.storage.DeviceCloudStorageStrategyTransfer, then reads one result string. data is
 * created empty in the constructor and serialized only when build runs, so all ids must be set
 * first.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceCloudStorageStrategyTransfer extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceCloudStorageStrategyTransfer()
    {
        MethodTrace.enter(88223);
        data = new RequestData();
        MethodTrace.exit(88223);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88224);
        Gson gson = new Gson();
        // All five ids are sent as set. Nothing checks that the two pairs differ or that any id is
        // present; null ones are simply omitted.
        boolean flag = buildSaasApi("strategy.storage.DeviceCloudStorageStrategyTransfer", gson.toJson(data), "217731");
        MethodTrace.exit(88224);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88225);
        Response response = new Response();
        MethodTrace.exit(88225);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88222);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException prints its stack trace and leaves data at its previous
                // value.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88222);
        }
    }

    public static class RequestData
    {
        /**
         * Gson uses these field names unchanged as JSON keys, so renaming a field changes the
         * request body.
         */
        public String acceptChannelId;
        public String acceptDeviceId;
        public String channelId;
        public String deviceId;
        public String deviceStrategyListId;
    }

    public static class ResponseData
    {
        public String result;
    }
}
