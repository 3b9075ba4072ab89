/*
 * Sends "civil.device.SetDevicePlanEnable" for a single device id and reads back a reply holding
 * only the _nouse field. The caller sets data.deviceId, calls build to serialize data with Gson
 * and hand it to buildCivilApi, and gets the parsing Response from createResponse.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetDevicePlanEnable extends CivilApiRequest
{
    public static class RequestData
    {
        /**
         * Gson omits null fields, so with deviceId "d1" the body is {"deviceId":"d1"} and with no
         * id set it is {}.
         */
        public String deviceId;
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
            MethodTrace.enter(75547);
            Gson gson = new Gson();
            try
            {
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75547);
        }
    }

    public SetDevicePlanEnable()
    {
        super();
        MethodTrace.enter(75548);
        data = new RequestData();
        MethodTrace.exit(75548);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75549);
        // The JSON string is made at this call, so changes to data after build are not in the
        // request until build runs again.
        boolean res = super.buildCivilApi("civil.device.SetDevicePlanEnable", new Gson().toJson(data));
        MethodTrace.exit(75549);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75550);
        Response response =  new Response();
        MethodTrace.exit(75550);
        return response;
    }
}
