/*
 * Requests P2P details for a list of devices. The caller adds DeviceIdListElement entries to
 * data.deviceIdList. build() serializes data with Gson and passes it to buildSaasApi as
 * dclouduser.info.GetP2PDeviceInfo. createResponse() returns a Response whose parseData maps the
 * reply into ResponseData: a deviceList in which each device carries its channels. Entries are
 * sent in list order with no deduplication, so a repeated deviceId is sent twice.
 */
package com.telberen.client.api.dclouduser.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 接口名: GetP2PDeviceInfo 接口说明: 获取p2p设备信息
 */
public class GetP2PDeviceInfo extends SaasApiRequest
{

    /** 构造函数 */
    public GetP2PDeviceInfo()
    {
        MethodTrace.enter(82356);
        // Creating data here, together with the RequestData constructor's empty list, lets callers
        // call data.deviceIdList.add(...) at once without null checks.
        data = new RequestData();
        MethodTrace.exit(82356);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82357);
        // With no ids added, the body is {"deviceIdList":[]}. With one id "a1" it becomes
        // {"deviceIdList":[{"deviceId":"a1"}]}.
        boolean res = buildSaasApi("dclouduser.info.GetP2PDeviceInfo", new Gson().toJson(data), "220452");
        MethodTrace.exit(82357);
        return res;
    }
    /**
     * 请求数据: data 请求数据: deviceIdList
     */
    public static class RequestData
    {
        /** 设备ID列表 */
        public List<DeviceIdListElement> deviceIdList;

        public RequestData()
        {
            MethodTrace.enter(82352);
            // The list starts empty rather than null, so an untouched request still sends an empty
            // array instead of omitting the key.
            deviceIdList = new ArrayList<DeviceIdListElement>();
            MethodTrace.exit(82352);
        }

        /**
         * 请求数据: data 请求数据: deviceIdList 设备ID列表数组的成员
         */
        public static class DeviceIdListElement
        {
            /**
             * 设备唯一标识
             * 
             * @see deviceId
             */
            public String deviceId;
        }
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82358);
        Response response = new Response();
        MethodTrace.exit(82358);
        return response;
    }

    public static class Response extends SaasApiResponse
    {

        /**
         * 相应数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj)
        {
            MethodTrace.enter(82353);
            Gson gson = new Gson();
            try
            {
                // Gson builds ResponseData and each DeviceListElement through their no-argument
                // constructors, so deviceList and channels start as empty lists. A key present in
                // the reply replaces its list, and a missing key leaves it empty. On a
                // JsonParseException data stays null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82353);
        }

    }

    /**
     * 响应数据: data 响应数据: deviceList
     */
    public static class ResponseData
    {
        /**
         * 设备列表
         * 
         * @see deviceList
         */
        public List<DeviceListElement> deviceList;

        public ResponseData()
        {
            MethodTrace.enter(82355);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(82355);
        }

        /**
         * 响应数据: data 响应数据: deviceList 设备列表数组的成员
         */
        public static class DeviceListElement
        {
            /** 通道列表 */
            public List<ChannelsElement> channels;

            /**
             * 设备唯一标识
             * 
             * @see deviceId
             */
            public String deviceId;

            public DeviceListElement()
            {
                MethodTrace.enter(82354);
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.exit(82354);
            }

            /**
             * 响应数据: data 响应数据: deviceList 设备列表数组的成员 通道数数组对象
             */
            public static class ChannelsElement
            {
                /**
                 * 通道ID
                 * 
                 * @see channelId
                 */
                public String channelId;

                /** 通道名称 */
                public String channelName;
            }
        }
    }
}
