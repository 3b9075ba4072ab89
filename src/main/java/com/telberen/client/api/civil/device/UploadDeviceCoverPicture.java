/*
 * Sends "civil.device.UploadDeviceCoverPicture" with device and channel ids plus a pictureType and
 * pictureData string, and reads back a picUrl string. The caller fills data, calls build to
 * serialize it with Gson for buildCivilApi, and uses createResponse for the Response that parses
 * the reply.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UploadDeviceCoverPicture extends CivilApiRequest
{
    public static class RequestData
    {
        public String deviceId;
        public String channelId;
        public String pictureType;
        /**
         * pictureData travels as a String inside the JSON body, so any picture content must be put
         * into text form before it is assigned; a null value is omitted.
         */
        public String pictureData;
    }
    public RequestData data;
    public static class ResponseData
    {
        /**
         * Stays null if the reply has no "picUrl" key.
         */
        public String picUrl;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75816);
            Gson gson = new Gson();
            try
            {
                // On a JsonParseException the stack trace is printed and data keeps its prior
                // value, null for a new Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75816);
        }
    }

    public UploadDeviceCoverPicture()
    {
        super();
        MethodTrace.enter(75817);
        data = new RequestData();
        MethodTrace.exit(75817);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75818);
        // The whole body, including pictureData, is serialized at this call, so later changes need
        // another build.
        boolean res = super.buildCivilApi("civil.device.UploadDeviceCoverPicture", new Gson().toJson(data));
        MethodTrace.exit(75818);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75819);
        Response response =  new Response();
        MethodTrace.exit(75819);
        return response;
    }
}
