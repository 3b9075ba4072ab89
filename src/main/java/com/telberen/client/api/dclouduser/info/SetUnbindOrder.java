/*
 * Submits a work order for a device that is not yet bound. The caller fills data with the device
 * id, the applicant's contact and the image URLs. build() serializes data with Gson and registers
 * it with buildSaasApi as dclouduser.info.SetUnbindOrder. The Response from createResponse() reads
 * the reply's result into ResponseData. Every request field is a string with no default, so only
 * the fields that were set appear in the JSON.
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
 * 接口名: SetUnbindOrder 接口说明: 设置未绑定设备工单处理
 */
public class SetUnbindOrder extends SaasApiRequest
{

    /** 构造函数 */
    public SetUnbindOrder()
    {
        MethodTrace.enter(82374);
        // RequestData has no constructor of its own, so every field starts null until the caller
        // assigns it.
        data = new RequestData();
        MethodTrace.exit(82374);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82375);
        // For example, setting only deviceId to "d1" sends {"deviceId":"d1"}; the applicant and
        // the four image URL fields are omitted while they are null.
        boolean res = buildSaasApi("dclouduser.info.SetUnbindOrder", new Gson().toJson(data), "220452");
        MethodTrace.exit(82375);
        return res;
    }
    /**
     * 请求数据: data 请求数据: deviceId 请求数据: deviceImageUrl 请求数据: applyEmail 请求数据:
     * buyImageUrl 请求数据: smallDeviceImageUrl 请求数据: smallBuyImageUrl
     */
    public static class RequestData
    {
        /** 设备Id */
        public String deviceId;

        /** 工单图片 */
        public String deviceImageUrl;

        /** 申请者信息 */
        public String applyEmail;

        /** 工单图片 */
        public String buyImageUrl;

        /** 小图标 */
        public String smallDeviceImageUrl;

        /** 小图标 */
        public String smallBuyImageUrl;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82376);
        Response response = new Response();
        MethodTrace.exit(82376);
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
            MethodTrace.enter(82373);
            Gson gson = new Gson();
            try
            {
                // result is read as text, so a numeric 0 in the reply becomes "0". On a
                // JsonParseException the error is printed and data stays null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82373);
        }

    }

    /**
     * 响应数据: data 响应数据: result
     */
    public static class ResponseData
    {
        /**
         * @see result 0：成功
         */
        public String result;
    }
}
