/*
 * Handles an unbind notice message. The caller fills data.status and data.uuid. build() serializes
 * data with Gson and registers it with buildSaasApi as dclouduser.info.DealWithUnbindMessage. The
 * Response from createResponse() maps the reply's result into ResponseData. Both request fields
 * are strings, so status goes out as text, for example "3" rather than 3.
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
 * 接口名: DealWithUnbindMessage 接口说明: 处理解绑通知消息
 */
public class DealWithUnbindMessage extends SaasApiRequest
{

    /** 构造函数 */
    public DealWithUnbindMessage()
    {
        MethodTrace.enter(82325);
        data = new RequestData();
        MethodTrace.exit(82325);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82326);
        // The JSON is produced here, so status and uuid must be set before build(). Any field
        // still null is dropped from the JSON under Gson's default settings.
        boolean res = buildSaasApi("dclouduser.info.DealWithUnbindMessage", new Gson().toJson(data), "220681");
        MethodTrace.exit(82326);
        return res;
    }
    /**
     * 请求数据: data 请求数据: status 请求数据: uuid
     */
    public static class RequestData
    {
        /** 信息状态: 1->未读 2->已读 3->已处理 */
        public String status;

        /**
         * @see uuid 主键
         */
        public String uuid;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82327);
        Response response = new Response();
        MethodTrace.exit(82327);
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
            MethodTrace.enter(82324);
            Gson gson = new Gson();
            try
            {
                // result is a String, so a numeric result in the reply is kept as its text, for
                // example 0 becomes "0". On a JsonParseException the error is printed and data is
                // left null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82324);
        }

    }

    /**
     * 响应数据: data 响应数据: result
     */
    public static class ResponseData
    {
        /**
         * @see result 0:正常
         */
        public String result;
    }
}
