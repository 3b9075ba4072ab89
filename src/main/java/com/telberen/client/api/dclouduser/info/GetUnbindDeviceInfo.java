package com.telberen.client.api.dclouduser.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 接口名: GetUnbindDeviceInfo 接口说明: 获取未绑定设备信息
 */
public class GetUnbindDeviceInfo extends SaasApiRequest
{

    /** 构造函数 */
    public GetUnbindDeviceInfo()
    {
        MethodTrace.enter(82364);
        data = new RequestData();
        MethodTrace.exit(82364);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82365);
        // Only deviceId is sent; if it is left null, the key is omitted entirely.
        boolean res = buildSaasApi("dclouduser.info.GetUnbindDeviceInfo", new Gson().toJson(data), "220452");
        MethodTrace.exit(82365);
        return res;
    }
    /**
     * 请求数据: data 请求数据: deviceId
     */
    public static class RequestData
    {
        /** 设备Id */
        public String deviceId;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82366);
        Response response = new Response();
        MethodTrace.exit(82366);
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
            MethodTrace.enter(82363);
            Gson gson = new Gson();
            try
            {
                // Every ResponseData field is a String, so numbers and booleans from the server
                // are kept as text, for example 8 becomes "8" and true becomes "true". An object
                // or array value for any field still throws and leaves data null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82363);
        }

    }

    /**
     * 响应数据: data 响应数据: status 响应数据: owner 响应数据: port 响应数据:
     * privateMediaPort 响应数据: tlsPrivatePort 响应数据: httpPort 响应数据: rtspPort 响应数据:
     * bindStatus 响应数据: channelNum 响应数据: ability 响应数据: accessType 响应数据: catalog
     * 响应数据: deviceExist 响应数据: deviceModel 响应数据: modelName 响应数据: type
     */
    public static class ResponseData
    {
        /** 设备状态信息 */
        public String status;

        /** 所有者信息 */
        public String owner;

        /** 通信服务端口 */
        public String port;

        /** 私有媒体端口 */
        public String privateMediaPort;

        /** tls私有端口 */
        public String tlsPrivatePort;

        /** HTTP端口 */
        public String httpPort;

        /** RTSP端口 */
        public String rtspPort;

        /** 绑定状态 */
        public String bindStatus;

        /** 设备通道数 */
        public String channelNum;

        /** 扩展能力 */
        public String ability;

        /** 用户接入类型 */
        public String accessType;

        /**
         * @see catalog 大类标识
         */
        public String catalog;

        /**
         * @see deviceExist 是否存在
         */
        public String deviceExist;

        /**
         * @see deviceModel 设备型号(枚举类型，定义详见枚举类型定义)
         */
        public String deviceModel;

        /**
         * @see modelName 设备型号名称
         */
        public String modelName;

        /**
         * @see type 设备类型
         */
        public String type;
    }
}
