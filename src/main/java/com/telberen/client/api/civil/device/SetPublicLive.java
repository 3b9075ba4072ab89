/*
 * Sends "civil.device.SetPublicLive" with a device id, channel id and publicExpire value, and
 * reads url, token and page strings from the reply. The caller fills data and calls build to
 * serialize it with Gson for buildCivilApi. createResponse supplies the Response that parses the
 * reply.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetPublicLive extends CivilApiRequest
{
    public static class RequestData
    {
        public String deviceId;
        public String channelId;
        /**
         * A long primitive, so it is always serialized; if unset it goes out as 0.
         */
        public long publicExpire;
    }
    public RequestData data;
    public static class ResponseData
    {
        public String url;
        /**
         * Each of url, token and page stays null when the reply lacks its key, so readers should
         * check each one separately.
         */
        public String token;
        public String page;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75770);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException is printed and swallowed, leaving data null for a fresh
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75770);
        }
    }

    public SetPublicLive()
    {
        super();
        MethodTrace.enter(75771);
        data = new RequestData();
        MethodTrace.exit(75771);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75772);
        boolean res = super.buildCivilApi("civil.device.SetPublicLive", new Gson().toJson(data));
        MethodTrace.exit(75772);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75773);
        Response response =  new Response();
        MethodTrace.exit(75773);
        return response;
    }
}
