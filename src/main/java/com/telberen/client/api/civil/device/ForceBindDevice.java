package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * Sends "civil.device.ForceBindDevice" with a deviceId and a deviceRegCode. The caller sets both
 * on data, then build() serializes them with Gson and passes them to buildCivilApi.
 * createResponse() returns a Response binding a one-int ResponseData. ForceUnbindDevice sends the
 * same two fields under its own method name.
 */
public class ForceBindDevice extends CivilApiRequest
{

    public ForceBindDevice()
    {
        MethodTrace.enter(73741);
        data = new RequestData();
        MethodTrace.exit(73741);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73742);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, deviceId "d1" and deviceRegCode "R9" give
        // {"deviceId":"d1","deviceRegCode":"R9"}; a null field is left out.
        boolean result = buildCivilApi("civil.device.ForceBindDevice", strData);
        MethodTrace.exit(73742);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73743);
        Response response = new Response();
        MethodTrace.exit(73743);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73740);
            Gson gson = new Gson();
            try
            {
                // Only the declared int is taken from the reply.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // After a printed parse error, data remains null.
                e.printStackTrace();
            }
            MethodTrace.exit(73740);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This reads 0 when the reply lacks it.
         */
        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String deviceId;

        public String deviceRegCode;


        public RequestData()
        {
        }
    }

}
