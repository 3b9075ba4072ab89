/*
 * Sends channelId, deviceId and deviceStrategyListId as JSON under
 * strategy.storage.DeviceCloudStorageStrategyStopToUserRepository and reads back one result
 * string. The request serializes data when build runs. The Response from createResponse is filled
 * separately, by parseData.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceCloudStorageStrategyStopToUserRepository extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceCloudStorageStrategyStopToUserRepository()
    {
        MethodTrace.enter(88219);
        data = new RequestData();
        MethodTrace.exit(88219);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88220);
        Gson gson = new Gson();
        // Ids the caller leaves null are omitted from the body under Gson's defaults. The boolean
        // from buildSaasApi is passed through as is.
        boolean flag = buildSaasApi("strategy.storage.DeviceCloudStorageStrategyStopToUserRepository",
                gson.toJson(data), "217731");
        MethodTrace.exit(88220);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88221);
        Response response = new Response();
        MethodTrace.exit(88221);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88218);
            Gson gson = new Gson();
            try
            {
                // On JsonParseException a stack trace is printed and data keeps its previous
                // value, so check data for null before reading result.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88218);
        }
    }

    public static class RequestData
    {
        public String channelId;
        public String deviceId;
        /**
         * A field of the same name is returned per strategy entry by
         * DeviceCloudStorageStrategyListGet and DeviceCloudStorageStrategyBatchGet.
         */
        public String deviceStrategyListId;
    }

    public static class ResponseData
    {
        public String result;
    }
}
