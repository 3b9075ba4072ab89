/*
 * Wraps the "strategy.storage.UserDeviceStrategyListPageGet" call. Callers fill data with a bind
 * id and a limit. build() turns data into JSON for buildSaasApi, and createResponse() hands back a
 * Response whose parseData maps the reply onto a device list, where each device carries its own
 * strategy list. Because build() serializes data at the moment it runs, fields set after that call
 * are not sent.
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

public class UserDeviceStrategyListPageGet extends SaasApiRequest {

    /**
     * The constructor creates this, so it is not null unless a caller replaces it. Unset long and
     * int fields are sent as 0, so an untouched request body is {"bindId":0,"limit":0}.
     */
    public RequestData data;
    public UserDeviceStrategyListPageGet(){
        MethodTrace.begin(88260);
        data = new RequestData();
        MethodTrace.end(88260);
    }

    public static class  RequestData{
        public long bindId;
        public int limit;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88261);
        boolean result = buildSaasApi("strategy.storage.UserDeviceStrategyListPageGet", new Gson().toJson(data),"217731");
        MethodTrace.end(88261);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88262);
        UserDeviceStrategyListPageGet.Response response = new UserDeviceStrategyListPageGet.Response();
        MethodTrace.end(88262);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88257);
            Gson gson = new Gson();
            try{
                // On malformed JSON the exception is printed and swallowed, and data keeps its
                // previous value, which is null on a fresh Response, so readers must check it
                // before use.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88257);
        }
    }

    public static class  ResponseData{
        public ResponseData(){
            MethodTrace.begin(88259);
            // Gson runs this no-arg constructor before setting fields, so a reply without a
            // deviceList key leaves an empty list instead of null. Each device's strategies list
            // behaves the same way through its own constructor.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.end(88259);
        }
        public static class DeviceListElement{
            public String deviceId;
            public String channelId;
            public String channelName;
            public long   bindId;
            public String recordSwitchStatus;
            public List<StrategiesElement> strategies;
            public DeviceListElement(){
                MethodTrace.begin(88258);
                strategies = new ArrayList<StrategiesElement>();
                MethodTrace.end(88258);
            }
            public static class StrategiesElement{
                public String strategyId;
                public String recordSaveDays;
                public String startTime;
                public String endTime;
                public String strategyStatus;
            }
        }
        public List<DeviceListElement> deviceList;
    }

}
