/*
 * Looks up the share details behind a QR code. The caller puts the code in data and calls build,
 * which sends it as "share.device.GetQRCodeInfo" through buildSaasApi. The Response's parseData
 * returns deviceId, channelId, functions and productId, the same four fields that GenerateQRCode
 * sends, plus a nickname.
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
 * 获取二维码分享设备信息
 */
public class GetQRCodeInfo extends SaasApiRequest
{
    public RequestData data;
    
    public GetQRCodeInfo()
    {
        MethodTrace.begin(87044);
        data = new RequestData();
        MethodTrace.finish(87044);
    }
    
    public static class RequestData
    {
        /**
         * The only request field; if it is left null, Gson writes an empty object {}.
         */
        public String code;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87043);
            Gson gson = new Gson();
            try
            {
                // Any of the five fields that is missing from the reply stays null; extra keys are
                // skipped.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The exception is printed and not rethrown, so a failed parse shows up only as
                // data being null.
                e.printStackTrace();
            }
            MethodTrace.finish(87043);
        }
    }
    
    public static class ResponseData
    {
        public String deviceId;
        
        public String channelId;
        
        public String functions;

        public String productId;

        public String nickname;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87045);
        // The JSON string is produced from data here, and the boolean from buildSaasApi is passed
        // back to the caller.
        boolean buildSaasApi = buildSaasApi("share.device.GetQRCodeInfo", new Gson().toJson(data), "217731");
        MethodTrace.finish(87045);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87046);
        // Each call returns its own Response instance.
        Response response = new Response();
        MethodTrace.finish(87046);
        return response;
    }
}
