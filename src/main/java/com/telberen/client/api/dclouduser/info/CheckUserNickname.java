/*
 * Checks whether a nickname is already taken. The caller sets data.userId. build() turns data into
 * JSON with Gson and hands it to buildSaasApi under the method name
 * dclouduser.info.CheckUserNickname. createResponse() supplies the Response whose parseData fills
 * ResponseData from the reply. Because build() serializes data at the moment it is called, userId
 * must be set before build(); later changes are not sent.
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
 * 接口名: CheckUserNickname 接口说明: 检测用户的昵称是否存在
 */
public class CheckUserNickname extends SaasApiRequest
{

    /** 构造函数 */
    public CheckUserNickname()
    {
        MethodTrace.enter(82321);
        // data is created here so callers can assign userId directly. Without it, build() would
        // serialize a null data as the JSON literal null.
        data = new RequestData();
        MethodTrace.exit(82321);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82322);
        // With Gson's default settings a null field is left out, so a request whose userId was
        // never set serializes as {}.
        boolean res = buildSaasApi("dclouduser.info.CheckUserNickname", new Gson().toJson(data), "220452");
        MethodTrace.exit(82322);
        return res;
    }
    /**
     * 请求数据: data 请求数据: userId
     */
    public static class RequestData
    {
        /**
         * @see userId 只能由字母和数字组成，长度  3-20 位
         */
        public String userId;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82323);
        Response response = new Response();
        MethodTrace.exit(82323);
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
            MethodTrace.enter(82320);
            Gson gson = new Gson();
            try
            {
                // If the reply does not fit ResponseData, the exception is only printed and data
                // stays null. Readers of data must handle null. result is an int, so a reply of
                // {"result":2} gives 2.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82320);
        }

    }

    /**
     * 响应数据: data 响应数据: result
     */
    public static class ResponseData
    {
        /** 取值: 0:正常; 1:改名不合法, 用户名包含非法字符; 2:改名不合法,昵称重复; */
        public int result;
    }
}
