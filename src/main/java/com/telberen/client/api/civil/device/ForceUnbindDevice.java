package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * Sends "civil.device.ForceUnbindDevice" with a deviceId and a deviceRegCode. build() serializes
 * data with Gson at call time and returns buildCivilApi's result. The Response from
 * createResponse() binds a ResponseData with one int. The request shape matches ForceBindDevice;
 * only the method name differs.
 */
public class ForceUnbindDevice extends CivilApiRequest
{

    public ForceUnbindDevice()
    {
        MethodTrace.enter(73745);
        data = new RequestData();
        MethodTrace.exit(73745);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73746);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // With both fields null the body is "{}", since Gson writes no null fields. Set them on
        // data before calling build().
        boolean result = buildCivilApi("civil.device.ForceUnbindDevice", strData);
        MethodTrace.exit(73746);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73747);
        Response response = new Response();
        MethodTrace.exit(73747);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73744);
            Gson gson = new Gson();
            try
            {
                // Reply keys other than _nouse are discarded.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // A parse failure leaves data null for a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73744);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This reads 0 when absent from the reply.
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
