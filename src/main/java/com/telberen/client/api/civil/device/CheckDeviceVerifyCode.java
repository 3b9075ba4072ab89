/*
 * Sends "civil.device.CheckDeviceVerifyCode" with a deviceId and a code. The caller fills data
 * before build(), which serializes it with Gson for buildCivilApi. createResponse() returns a
 * Response whose parseData reads a single boolean, flag.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CheckDeviceVerifyCode extends CivilApiRequest
{

    public CheckDeviceVerifyCode()
    {
        MethodTrace.enter(73710);
        data = new RequestData();
        MethodTrace.exit(73710);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73711);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, deviceId "d1" and code "1234" give {"deviceId":"d1","code":"1234"}. A null
        // code is omitted rather than sent empty.
        boolean result = buildCivilApi("civil.device.CheckDeviceVerifyCode", strData);
        MethodTrace.exit(73711);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73712);
        Response response = new Response();
        MethodTrace.exit(73712);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73700);
            Gson gson = new Gson();
            try
            {
                // If the reply has no flag key, flag reads false, the same as a negative answer.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // After a parse error data is null; read flag only after checking data.
                e.printStackTrace();
            }
            MethodTrace.exit(73700);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        public boolean flag;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String deviceId;

        public String code;


        public RequestData()
        {
        }
    }

}
