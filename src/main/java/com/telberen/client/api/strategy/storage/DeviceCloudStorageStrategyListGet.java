/*
 * Fetches strategy details for one channel of one device. The two ids in data go out as JSON under
 * strategy.storage.DeviceCloudStorageStrategyListGet. The reply holds channel-level status strings
 * plus a list of strategy entries. build serializes data when called, so set the ids first.
 * createResponse hands out a fresh Response whose parseData fills ResponseData through Gson.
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

public class DeviceCloudStorageStrategyListGet extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceCloudStorageStrategyListGet()
    {
        MethodTrace.enter(88211);
        data = new RequestData();
        MethodTrace.exit(88211);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88212);
        Gson gson = new Gson();
        boolean flag = buildSaasApi("strategy.storage.DeviceCloudStorageStrategyListGet", gson.toJson(data), "217731");
        MethodTrace.exit(88212);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88213);
        Response response = new Response();
        MethodTrace.exit(88213);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88209);
            Gson gson = new Gson();
            try
            {
                // On JsonParseException data keeps its previous value, which is null on a new
                // Response. Only that exception type is caught here.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88209);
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
         * Status values are stored exactly as the strings sent; none are checked or mapped.
         */
        public String autoRenewalStatus;
        public String isExistNoPayOrder;
        public String freeStrategyStatus;
        public String recordSwitchStatus;
        public String channelName;
        public String currentStrategyStatus;
        public List<StrategiesElement> strategies;

        public ResponseData()
        {
            MethodTrace.enter(88210);
            // Gson calls this constructor before filling fields, so a reply without strategies
            // yields an empty list rather than null.
            strategies = new ArrayList<StrategiesElement>();
            MethodTrace.exit(88210);
        }

        public static class StrategiesElement
        {
            public String deviceStrategyListId;
            public String strategyStatus;
            public String strategyId;
            public String strategyType;
            public String startTime;
            public String recordSaveDays;
            /**
             * The only numeric field. A missing value reads as 0. A non-numeric string makes Gson
             * throw JsonSyntaxException, a kind of JsonParseException, so the whole reply is
             * dropped and data keeps its previous value.
             */
            public int remainDays;
            public String endTime;
        }
    }
}
