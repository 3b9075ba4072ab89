/*
 * Sends two lists as JSON under strategy.storage.UserCloudStorageStrategyRepositorySetToDevice:
 * repository ids in data.repositoryList and channel/device pairs in data.devices. The reply is one
 * result string. Both lists start empty, so callers add elements before calling build, which
 * serializes data at that moment.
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

public class UserCloudStorageStrategyRepositorySetToDevice extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public UserCloudStorageStrategyRepositorySetToDevice()
    {
        MethodTrace.enter(88250);
        data = new RequestData();
        MethodTrace.exit(88250);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88251);
        Gson gson = new Gson();
        // Each empty list is sent as [], so a request with nothing added still goes out. Nothing
        // here checks the sizes of the two lists against each other.
        boolean flag = buildSaasApi("strategy.storage.UserCloudStorageStrategyRepositorySetToDevice",
                gson.toJson(data), "217731");
        MethodTrace.exit(88251);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88252);
        Response response = new Response();
        MethodTrace.exit(88252);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88249);
            Gson gson = new Gson();
            try
            {
                // On JsonParseException the stack trace prints and data keeps its previous value.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88249);
        }
    }

    public static class RequestData
    {
        /**
         * The two lists are independent: nothing ties an element of repositoryList to the element
         * at the same index in devices.
         */
        public List<RepositoryListElement> repositoryList;
        public List<DevicesElement> devices;

        public RequestData()
        {
            MethodTrace.enter(88248);
            // Creating both lists here lets callers add to them at once and keeps build from
            // serializing nulls.
            repositoryList = new ArrayList<RepositoryListElement>();
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(88248);
        }

        public static class DevicesElement
        {
            public String channelId;
            public String deviceId;
        }

        public static class RepositoryListElement
        {
            /**
             * The only field of each element. A null value is omitted, so the element serializes
             * as an empty JSON object.
             */
            public String repositoryId;
        }
    }

    public static class ResponseData
    {
        public String result;
    }
}
