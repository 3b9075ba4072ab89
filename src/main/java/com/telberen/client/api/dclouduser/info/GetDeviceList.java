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
 * 接口名: GetDeviceList 接口说明: 获取用户及SharedUser的设备列表
 */
public class GetDeviceList extends SaasApiRequest
{

    /** 构造函数 */
    public GetDeviceList()
    {
        MethodTrace.enter(82349);
        data = new RequestData();
        MethodTrace.exit(82349);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82350);
        // bindId is a String here: per the field note, "0" asks for all scan-bound devices and a
        // larger value asks for one collected device. If it is left null, the key is omitted
        // instead of being sent as "0".
        boolean res = buildSaasApi("dclouduser.info.GetDeviceList", new Gson().toJson(data), "220452");
        MethodTrace.exit(82350);
        return res;
    }
    /**
     * 请求数据: data 请求数据: bindId
     */
    public static class RequestData
    {
        /** 绑定ID0：查询所有登录账号扫码绑定的设备列表,大于0：精确查询对应bindId的收藏设备 */
        public String bindId;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82351);
        Response response = new Response();
        MethodTrace.exit(82351);
        return response;
    }

    /**
     * Created fresh per call, so data stays null until parseData succeeds.
     */
    public static class Response extends SaasApiResponse
    {

        /**
         * 相应数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj)
        {
            MethodTrace.enter(82344);
            Gson gson = new Gson();
            try
            {
                // bindId in both device lists is a long, so a non-numeric value fails the parse
                // and leaves data null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82344);
        }

    }

    /**
     * 响应数据: data 响应数据: commonDeviceList 响应数据: vtoDeviceList
     */
    public static class ResponseData
    {
        /** 设备列表 */
        public List<CommonDeviceListElement> commonDeviceList;

        /** 可视对讲设备列表 */
        public List<VtoDeviceListElement> vtoDeviceList;

        public ResponseData()
        {
            MethodTrace.enter(82348);
            // Both lists start empty, so a body carrying only one of the two keys leaves the other
            // as [].
            commonDeviceList = new ArrayList<CommonDeviceListElement>();
            vtoDeviceList = new ArrayList<VtoDeviceListElement>();
            MethodTrace.exit(82348);
        }

        /**
         * 响应数据: data 响应数据: commonDeviceList 设备列表数组的成员 设备列表数组对象
         */
        public static class CommonDeviceListElement
        {
            /** 通道列表 */
            public List<ChannelsElement> channels;

            /** 解绑设备列表 */
            public List<AplistElement> aplist;

            /** 绑定ID */
            public long bindId;

            /** wifiIPC或以太网id	设备的唯一标识 */
            public String deviceId;

            /**
             * 设备型号名称
             * 
             * @see deviceModelName
             */
            public String deviceModelName;

            /**
             * 设备型号
             * 
             * @see deviceModel
             */
            public String deviceModel;

            /**
             * 厂商编号
             * 
             * @see catalog
             */
            public String catalog;

            /**
             * 设备名称
             * 
             * @see deviceName
             */
            public String deviceName;

            /**
             * 通道数
             * 
             * @see channelNum
             */
            public String channelNum;

            /**
             * 设备分享状态：0– 未分享 1－已分享
             * 
             * @see shareStatus
             */
            public String shareStatus;

            public CommonDeviceListElement()
            {
                MethodTrace.enter(82345);
                // CommonDeviceListElement.ChannelsElement and DevListElement.ChannelsElement are
                // distinct types with the same fields, so code handling both lists cannot share
                // one element type. The inner aplist field is a String, so an object or array
                // under that key fails the whole parse.
                channels = new ArrayList<ChannelsElement>();
                aplist = new ArrayList<AplistElement>();
                MethodTrace.exit(82345);
            }

            /**
             * 响应数据: data 响应数据: commonDeviceList 设备列表数组的成员 设备列表数组对象 通道数数组对象 通道名称
             */
            public static class ChannelsElement
            {
                /** 通道名称 */
                public String channelName;

                /** 通道ID */
                public String channelId;

                /** 通道分组名称 */
                public String groupName;
            }

            /**
             * 响应数据: data 响应数据: commonDeviceList 设备列表数组的成员 设备列表数组对象 解绑设备数组对象
             * 响应数据: commonDeviceList 设备列表数组的成员 设备列表数组对象 解绑设备数组对象 aplist
             * 可选参数：类型[String] 共享信息（仅用于门磁）
             */
            public static class AplistElement
            {
                /**
                 * @see apName 名称，微博号在推送时在后台修改
                 */
                public String apName;

                /**
                 * @see apType 设备类型，推送时在后台修改
                 */
                public String apType;

                /**
                 * 共享信息（仅用于门磁） aplist.type= DOORMAGNET_APLIST_SHARE_PRIVILEGES（共享属性值）, aplist.status= DOORMAGNET_APLIST_SHARE_PRIVILEGES（共享属性值）
                 * 
                 * @see aplist
                 */
                public String aplist;
            }
        }

        /**
         * 响应数据: data 响应数据: vtoDeviceList 设备列表数组的成员
         */
        public static class VtoDeviceListElement
        {
            /** 用户token */
            public String token;

            /** 可视对讲设备列表 */
            public List<DevListElement> devList;

            public VtoDeviceListElement()
            {
                MethodTrace.enter(82347);
                // devList starts empty, so a token with no devices still iterates cleanly.
                devList = new ArrayList<DevListElement>();
                MethodTrace.exit(82347);
            }

            /**
             * 响应数据: data 响应数据: vtoDeviceList 设备列表数组的成员 可视对讲设备列表数组对象
             */
            public static class DevListElement
            {
                /** 设备ID */
                public String deviceId;

                /** 通道数 */
                public String channelNum;

                /** 设备名称 */
                public String deviceName;

                /**
                 * @see deviceModelName 设备型号
                 */
                public String deviceModelName;

                /** 绑定ID */
                public long bindId;

                /** 设备类型 */
                public String deviceModel;

                /** 厂商编号 */
                public String catalog;

                /** 设备通道列表 */
                public List<ChannelsElement> channels;

                /**
                 * 设备（解绑）列表
                 */
                public List<AplistElement> aplist;

                public DevListElement()
                {
                    MethodTrace.enter(82346);
                    // channels and aplist start empty. The same distinct-type and string-only
                    // aplist rules apply as in CommonDeviceListElement.
                    channels = new ArrayList<ChannelsElement>();
                    aplist = new ArrayList<AplistElement>();
                    MethodTrace.exit(82346);
                }

                /**
                 * 响应数据: data 响应数据: vtoDeviceList 设备列表数组的成员 可视对讲设备列表数组对象 通道列表数组对象
                 */
                public static class ChannelsElement
                {
                    /** 通道名称 */
                    public String channelName;

                    /** 通道ID */
                    public String channelId;

                    /** 通道分组名称 */
                    public String groupName;
                }

                /**
                 * 响应数据: data 响应数据: vtoDeviceList 设备列表数组的成员 可视对讲设备列表数组对象 解绑设备数组对象 响应数据:
                 * vtoDeviceList 设备列表数组的成员 可视对讲设备列表数组对象 解绑设备数组对象 aplist
                 * 可选参数：类型[String] 共享信息（仅用于门磁）
                 */
                public static class AplistElement
                {
                    /**
                     * @see apName 名称，微博号在推送时在后台修改
                     */
                    public String apName;

                    /**
                     * @see apType 设备类型，推送时在后台修改
                     */
                    public String apType;

                    /**
                     * 共享信息（仅用于门磁） aplist.type= DOORMAGNET_APLIST_SHARE_PRIVILEGES（共享属性值）, aplist.status= DOORMAGNET_APLIST_SHARE_PRIVILEGES（共享属性值）
                     * 
                     * @see aplist
                     */
                    public String aplist;
                }
            }
        }
    }
}
