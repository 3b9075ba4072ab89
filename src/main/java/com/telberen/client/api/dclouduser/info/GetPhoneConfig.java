/*
 * Fetches the phone client's page resource configuration. build() serializes data with Gson and
 * registers it with buildSaasApi as dclouduser.info.GetPhoneConfig. The Response from
 * createResponse() copies the reply's config string into ResponseData. The request carries no real
 * input; its single reserved int field keeps the body from being empty.
 */
package com.telberen.client.api.dclouduser.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 接口名: GetPhoneConfig 接口说明: 获取手机客户端页面资源配置
 */
public class GetPhoneConfig extends SaasApiRequest
{

    /** 构造函数 */
    public GetPhoneConfig()
    {
        MethodTrace.enter(82360);
        data = new RequestData();
        MethodTrace.exit(82360);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82361);
        // _nouse is a primitive int, so Gson always writes it. An untouched request serializes as
        // {"_nouse":0}.
        boolean res = buildSaasApi("dclouduser.info.GetPhoneConfig", new Gson().toJson(data), "220452");
        MethodTrace.exit(82361);
        return res;
    }
    /**
     * 请求数据: data 请求数据: _nouse
     */
    public static class RequestData
    {
        /** 目前该字段未使用，预留字段，不能为空，服务器内部不做处理 */
        public int _nouse;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82362);
        Response response = new Response();
        MethodTrace.exit(82362);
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
            MethodTrace.enter(82359);
            Gson gson = new Gson();
            try
            {
                // config arrives as one string holding XML and is not parsed here. On a
                // JsonParseException the error is only printed and data stays null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82359);
        }

    }

    /**
     * 响应数据: data 响应数据: config
     */
    public static class ResponseData
    {
        /** xml格式字符串 */
        public String config;
    }
}
