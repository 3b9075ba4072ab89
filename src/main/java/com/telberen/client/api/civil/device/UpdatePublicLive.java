/*
 * Sends "civil.device.UpdatePublicLive", which is keyed by a token string rather than a device id
 * and carries a new publicExpire value. The reply yields url and page strings. The caller fills
 * data, calls build to serialize it with Gson for buildCivilApi, and reads the result through the
 * Response from createResponse.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UpdatePublicLive extends CivilApiRequest
{
    public static class RequestData
    {
        public String token;
        /**
         * A long primitive, so an unset value is still sent, as 0.
         */
        public long publicExpire;
    }
    public RequestData data;
    public static class ResponseData
    {
        public String url;
        /**
         * url and page stay null whenever the reply omits their keys.
         */
        public String page;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75812);
            Gson gson = new Gson();
            try
            {
                // A parse failure is printed and swallowed, leaving data null for a fresh
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75812);
        }
    }

    public UpdatePublicLive()
    {
        super();
        MethodTrace.enter(75813);
        data = new RequestData();
        MethodTrace.exit(75813);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75814);
        boolean res = super.buildCivilApi("civil.device.UpdatePublicLive", new Gson().toJson(data));
        MethodTrace.exit(75814);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75815);
        Response response =  new Response();
        MethodTrace.exit(75815);
        return response;
    }
}
