/*
 * Sends a body holding only the int _nouse under strategy.storage.UserCloudStorageRepositoryList
 * and reads back two lists: device strategy entries and repository entries. build serializes data
 * when called. createResponse returns a fresh Response whose parseData fills both lists through
 * Gson.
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

public class UserCloudStorageRepositoryList extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public UserCloudStorageRepositoryList()
    {
        MethodTrace.enter(88245);
        data = new RequestData();
        MethodTrace.exit(88245);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88246);
        Gson gson = new Gson();
        // _nouse is a primitive int, so Gson always writes it, and the body is {"_nouse":0} unless
        // a caller sets it.
        boolean flag = buildSaasApi("strategy.storage.UserCloudStorageRepositoryList", gson.toJson(data), "217731");
        MethodTrace.exit(88246);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88247);
        Response response = new Response();
        MethodTrace.exit(88247);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88243);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException is printed and swallowed, leaving data null on a new
                // Response.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88243);
        }
    }

    public static class RequestData
    {
        public int _nouse;
    }

    public static class ResponseData
    {
        public List<UserDeviceStrategyListElement> userDeviceStrategyList;
        public List<UserRepositoryStrategyListElement> userRepositoryStrategyList;

        public ResponseData()
        {
            MethodTrace.enter(88244);
            // Both lists start empty, so a reply carrying only one of the keys still leaves the
            // other as an empty list rather than null.
            userDeviceStrategyList = new ArrayList<>();
            userRepositoryStrategyList = new ArrayList<UserRepositoryStrategyListElement>();
            MethodTrace.exit(88244);
        }

        /**
         * Has the same three string fields as the element type in
         * UserCloudStorageRepositoryBuyList, but it is a separate class, so values cannot be
         * passed between the two without copying.
         */
        public static class UserRepositoryStrategyListElement
        {
            public String repositoryId;
            public String recordSaveDays;
            public String serviceTime;
        }

        public static class UserDeviceStrategyListElement
        {
            public String channelName;
            public String autoRenewal;
            public String deviceId;
            public String channelId;
            public String recordSaveDays;
            /**
             * The one int here: an absent value reads as 0, and a non-numeric value fails the
             * whole parse.
             */
            public int remainDays;
            public String endTime;
            public String startTime;
        }
    }
}
