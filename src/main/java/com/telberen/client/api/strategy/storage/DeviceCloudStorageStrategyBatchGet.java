/*
 * Queries storage strategies for several devices in one call: each channel/device pair added to
 * data.deviceList becomes one element of the JSON array sent under
 * strategy.storage.DeviceCloudStorageStrategyBatchGet. The reply is a list of per-device entries.
 * Each entry has status strings and its own list of strategy periods. build must run after the
 * list is filled, since it serializes data at that moment. parseData then fills a fresh
 * ResponseData through Gson.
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

public class DeviceCloudStorageStrategyBatchGet extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceCloudStorageStrategyBatchGet()
    {
        MethodTrace.enter(88206);
        data = new RequestData();
        MethodTrace.exit(88206);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88207);
        Gson gson = new Gson();
        // An empty deviceList is still sent, as an empty JSON array, because nothing here checks
        // its size.
        boolean flag = buildSaasApi("strategy.storage.DeviceCloudStorageStrategyBatchGet", gson.toJson(data), "217731");
        MethodTrace.exit(88207);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88208);
        Response response = new Response();
        MethodTrace.exit(88208);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88203);
            Gson gson = new Gson();
            try
            {
                // Gson builds ResponseData through its no-arg constructor. deviceStorages is
                // therefore an empty list when the reply lacks the key, but null when the key is
                // present with a null value. On JsonParseException the stack trace is printed and
                // data keeps its old value.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88203);
        }
    }

    public static class RequestData
    {
        public List<DeviceListElement> deviceList;

        public RequestData()
        {
            MethodTrace.enter(88202);
            // Starting with an empty list lets callers add pairs directly without creating the
            // list first.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(88202);
        }

        public static class DeviceListElement
        {
            public String channelId;
            public String deviceId;
        }
    }

    public static class ResponseData
    {
        /**
         * Nothing here matches entries to the requested pairs. Match them by channelId and
         * deviceId rather than by position.
         */
        public List<DeviceStoragesElement> deviceStorages;

        public ResponseData()
        {
            MethodTrace.enter(88205);
            deviceStorages = new ArrayList<DeviceStoragesElement>();
            MethodTrace.exit(88205);
        }

        public static class DeviceStoragesElement
        {
            public String channelId;
            public String deviceId;
            public String freeStrategyStatus;
            public String recordSwitchStatus;
            public String currentStrategyStatus;
            public List<StrategiesElement> strategies;

            public DeviceStoragesElement()
            {
                MethodTrace.enter(88204);
                // This works like the outer list: an entry whose JSON lacks strategies reads as an
                // empty list.
                strategies = new ArrayList<StrategiesElement>();
                MethodTrace.exit(88204);
            }

            public static class StrategiesElement
            {
                /**
                 * Every strategy field, including the times and the day count, is kept as a raw
                 * string that is neither parsed nor checked.
                 */
                public String deviceStrategyListId;
                public String strategyStatus;
                public String recordSaveDays;
                public String strategyType;
                public String startTime;
                public String endTime;
            }
        }
    }
}
