/*
 * Requests an image code through "civil.common.GetImageValidCode". The caller sets width and
 * height on data, and build() serializes them with Gson for buildCivilApi. createResponse()
 * provides a Response that binds codeId, expiredTime and image from the reply. The same package's
 * VerifyImageValidCode also carries a codeId field.
 */
package com.telberen.client.api.civil.common;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetImageValidCode extends CivilApiRequest
{

    public GetImageValidCode()
    {
        MethodTrace.enter(73588);
        data = new RequestData();
        MethodTrace.exit(73588);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73589);
        Gson gson = new Gson();
        // Both sizes are ints, so they are always sent, even when unset. Unset they give
        // {"width":0,"height":0}; 120 by 40 gives {"width":120,"height":40}.
        String strData = gson.toJson(data);
        boolean result = buildCivilApi("civil.common.GetImageValidCode", strData);
        MethodTrace.exit(73589);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73590);
        Response response = new Response();
        MethodTrace.exit(73590);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73578);
            Gson gson = new Gson();
            try
            {
                // expiredTime is an int, so a reply number with a fraction or beyond int range
                // fails conversion and goes to the catch below.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // After the printed trace data stays null; code that reads codeId must check it
                // first.
                e.printStackTrace();
            }
            MethodTrace.exit(73578);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        public String codeId;

        /**
         * This reads 0 when the reply omits it.
         */
        public int expiredTime;

        public String image;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public int width;
        public int height;


        public RequestData()
        {
        }
    }

}
