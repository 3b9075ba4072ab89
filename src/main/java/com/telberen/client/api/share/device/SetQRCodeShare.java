/*
 * Confirms a device share identified by a QR code. The caller sets code in data; build serializes
 * it with Gson and passes it to buildSaasApi as "share.device.SetQRCodeShare". The Response from
 * createResponse has only an int field to read.
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置二维码设备分享
 */
public class SetQRCodeShare extends SaasApiRequest
{
    public RequestData data;
    
    public SetQRCodeShare()
    {
        MethodTrace.begin(87057);
        data = new RequestData();
        MethodTrace.finish(87057);
    }
    
    public static class RequestData
    {
        /**
         * The only request value; left null, the request body is {}.
         */
        public String code;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87056);
            Gson gson = new Gson();
            try
            {
                // Only a "_nouse" key could be matched; every other key in the reply is ignored.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The exception is printed and not rethrown, so callers find out only through data
                // being null.
                e.printStackTrace();
            }
            MethodTrace.finish(87056);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Defaults to 0, so after a good parse data exists but holds no result.
         */
        public int _nouse;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87058);
        // The JSON is built from data at this moment, and buildSaasApi's boolean is returned as
        // is.
        boolean buildSaasApi = buildSaasApi("share.device.SetQRCodeShare", new Gson().toJson(data), "217731");
        MethodTrace.finish(87058);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87059);
        Response response = new Response();
        MethodTrace.finish(87059);
        return response;
    }
}
