/*
 * Queries "civil.device.CheckDeviceBindOrNot" for one deviceId. build() serializes data with Gson
 * and passes it to buildCivilApi. The Response from createResponse() reads two booleans, isBind
 * and isMine, from the reply.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CheckDeviceBindOrNot extends CivilApiRequest
{

    public CheckDeviceBindOrNot()
    {
        MethodTrace.enter(73682);
        data = new RequestData();
        MethodTrace.exit(73682);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73684);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // With deviceId "d1" the body is {"deviceId":"d1"}; left null, it is "{}".
        boolean result = buildCivilApi("civil.device.CheckDeviceBindOrNot", strData);
        MethodTrace.exit(73684);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73686);
        Response response = new Response();
        MethodTrace.exit(73686);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73669);
            Gson gson = new Gson();
            try
            {
                // Each boolean missing from the reply reads false. A reply lacking both therefore
                // looks like a device that is not bound and not the caller's.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // A parse failure is printed and leaves data null, so both flags are unavailable
                // rather than false.
                e.printStackTrace();
            }
            MethodTrace.exit(73669);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * These are set only from reply keys of the same names.
         */
        public boolean isBind;
        public boolean isMine;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String deviceId;


        public RequestData()
        {
        }
    }

}
