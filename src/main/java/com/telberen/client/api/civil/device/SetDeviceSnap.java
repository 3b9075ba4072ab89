/*
 * Sends "civil.device.SetDeviceSnap" with a device id, channel id and encrypt string, and reads a
 * single url string from the reply. The caller sets data, calls build to serialize it with Gson
 * for buildCivilApi, and reads Response.data after parseData.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetDeviceSnap extends CivilApiRequest
{
    public static class RequestData
    {
        public String deviceId;
        public String channelId;
        /**
         * encrypt is a String, not a flag; left null it is omitted from the JSON, while an empty
         * string is sent as "".
         */
        public String encrypt;
    }
    public RequestData data;
    public static class ResponseData
    {
        /**
         * Stays null if the reply has no "url" key, because Gson sets only the fields whose keys
         * it finds.
         */
        public String url;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75758);
            Gson gson = new Gson();
            try
            {
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75758);
        }
    }

    public SetDeviceSnap()
    {
        super();
        MethodTrace.enter(75759);
        // data is created here so callers can set its fields right after construction without a
        // null check.
        data = new RequestData();
        MethodTrace.exit(75759);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75760);
        boolean res = super.buildCivilApi("civil.device.SetDeviceSnap", new Gson().toJson(data));
        MethodTrace.exit(75760);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75761);
        Response response =  new Response();
        MethodTrace.exit(75761);
        return response;
    }
}
