/*
 * Uploads P2P device and channel names. The caller builds DeviceListElement entries, each with its
 * own ChannelsElement list, and adds them to data.deviceList. build() serializes the whole tree
 * with Gson and passes it to buildSaasApi as dclouduser.info.SaveP2PDeviceInfo. The Response from
 * createResponse() maps the reply into a ResponseData that holds only a reserved int.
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
 * 接口名: SaveP2PDeviceInfo 接口说明: 保存p2p设备信息
 */
public class SaveP2PDeviceInfo extends SaasApiRequest
{

    /** 构造函数 */
    public SaveP2PDeviceInfo()
    {
        MethodTrace.enter(82370);
        // The RequestData and DeviceListElement constructors create empty lists, so entries can be
        // added at every level without null checks.
        data = new RequestData();
        MethodTrace.exit(82370);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82371);
        // For example, one device "d1" with one channel "0" named "Door" serializes as
        // {"deviceList":[{"deviceId":"d1","channels":[{"channelId":"0","channelName":"Door"}]}]}.
        // A channel whose name is null simply omits channelName.
        boolean res = buildSaasApi("dclouduser.info.SaveP2PDeviceInfo", new Gson().toJson(data), "220452");
        MethodTrace.exit(82371);
        return res;
    }
    /**
     * 请求数据: data 请求数据: deviceList
     */
    public static class RequestData
    {
        /**
         * 设备列表
         * 
         * @see deviceList
         */
        public List<DeviceListElement> deviceList;

        public RequestData()
        {
            MethodTrace.enter(82368);
            // Starting with an empty list means an untouched request sends "deviceList":[] instead
            // of dropping the key.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(82368);
        }

        /**
         * 请求数据: data 请求数据: deviceList 设备列表数组的成员
         */
        public static class DeviceListElement
        {
            /**
             * 设备唯一id
             * 
             * @see deviceId
             */
            public String deviceId;

            /**
             * 通道列表
             */
            public List<ChannelsElement> channels;

            public DeviceListElement()
            {
                MethodTrace.enter(82367);
                // A device added with no channels is sent with "channels":[] rather than without
                // the key.
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.exit(82367);
            }

            /**
             * 请求数据: data 请求数据: deviceList 设备列表数组的成员 通道数数组对象
             */
            public static class ChannelsElement
            {
                /**
                 * 通道id
                 * 
                 * @see channelId
                 */
                public String channelId;

                /**
                 * 通道名
                 * 
                 * @see channelName
                 */
                public String channelName;
            }
        }
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82372);
        Response response = new Response();
        MethodTrace.exit(82372);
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
            MethodTrace.enter(82369);
            Gson gson = new Gson();
            try
            {
                // _nouse is a primitive, so a reply without it leaves 0. A malformed reply leaves
                // data null after the stack trace is printed.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82369);
        }

    }

    /**
     * 响应数据: data 响应数据: _nouse
     */
    public static class ResponseData
    {
        /** 预留 */
        public int _nouse;
    }
}
