/*
 * Sends "civil.device.StartPanoScan" with a device id and a secretKey string. The reply maps only
 * onto the _nouse field. The caller fills data, calls build to serialize it with Gson for
 * buildCivilApi, and gets the parsing Response from createResponse.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class StartPanoScan extends CivilApiRequest
{
    public static class RequestData
    {
        public String deviceId;
        /**
         * A null secretKey is dropped from the JSON by Gson rather than sent as null, so with only
         * deviceId "d1" set the body is {"deviceId":"d1"}.
         */
        public String secretKey;
    }
    public RequestData data;
    public static class ResponseData
    {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75779);
            Gson gson = new Gson();
            try
            {
                // On a JsonParseException the trace is printed and data remains null for a fresh
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75779);
        }
    }

    public StartPanoScan()
    {
        super();
        MethodTrace.enter(75781);
        data = new RequestData();
        MethodTrace.exit(75781);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75782);
        // The JSON is captured when build runs, so later edits to data need another build.
        boolean res = super.buildCivilApi("civil.device.StartPanoScan", new Gson().toJson(data));
        MethodTrace.exit(75782);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75783);
        Response response =  new Response();
        MethodTrace.exit(75783);
        return response;
    }
}
