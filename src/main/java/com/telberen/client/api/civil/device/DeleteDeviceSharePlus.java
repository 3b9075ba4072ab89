/*
 * Sends "civil.device.DeleteDeviceSharePlus" with deviceId, channelId and userId. The caller fills
 * data before build(), which serializes it with Gson and returns buildCivilApi's result.
 * createResponse() yields a Response that binds a one-int ResponseData. The body matches
 * DeleteDeviceShare's except for the key userId in place of username.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteDeviceSharePlus extends CivilApiRequest
{

    public DeleteDeviceSharePlus()
    {
        MethodTrace.enter(73731);
        data = new RequestData();
        MethodTrace.exit(73731);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73732);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // With only userId set to "u7", the body is {"userId":"u7"}; null fields are never
        // written.
        boolean result = buildCivilApi("civil.device.DeleteDeviceSharePlus", strData);
        MethodTrace.exit(73732);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73733);
        Response response = new Response();
        MethodTrace.exit(73733);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73730);
            Gson gson = new Gson();
            try
            {
                // Reply keys other than _nouse are ignored.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // A parse error is printed and data keeps its prior value, null for a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73730);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This reads 0 when the reply does not carry it.
         */
        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String deviceId;

        public String channelId;

        public String userId;


        public RequestData()
        {
        }
    }

}
