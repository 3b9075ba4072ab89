/*
 * Sends one operateId as JSON under strategy.storage.UserCloudStorageRepositoryBuyList and reads
 * back a list of repository entries. Each entry has an id, a save-days value and a service time,
 * all as strings. build serializes data as it stands when called. createResponse gives a new
 * Response whose parseData fills ResponseData.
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

public class UserCloudStorageRepositoryBuyList extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public UserCloudStorageRepositoryBuyList()
    {
        MethodTrace.enter(88240);
        data = new RequestData();
        MethodTrace.exit(88240);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88241);
        Gson gson = new Gson();
        // Gson drops an unset operateId, so the body is then an empty JSON object.
        boolean flag = buildSaasApi("strategy.storage.UserCloudStorageRepositoryBuyList", gson.toJson(data), "217731");
        MethodTrace.exit(88241);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88242);
        Response response = new Response();
        MethodTrace.exit(88242);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88238);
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
            MethodTrace.exit(88238);
        }
    }

    public static class RequestData
    {
        public String operateId;
    }

    public static class ResponseData
    {
        public List<UserRepositoryStrategyListElement> userRepositoryStrategyList;

        public ResponseData()
        {
            MethodTrace.enter(88239);
            // Gson runs this constructor before filling fields, so a reply lacking the key gives
            // an empty list. An explicit null in the reply still sets the field to null.
            userRepositoryStrategyList = new ArrayList<UserRepositoryStrategyListElement>();
            MethodTrace.exit(88239);
        }

        public static class UserRepositoryStrategyListElement
        {
            /**
             * A field of the same name is sent by UserCloudStorageStrategyRepositorySetToDevice
             * and UserCloudStorageStrategyTransfer.
             */
            public String repositoryId;
            public String recordSaveDays;
            public String serviceTime;
        }
    }
}
