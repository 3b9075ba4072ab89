/*
 * Sends "civil.device.UnbindDevice" with a device id and a deleteCloudRecords flag, and reads a
 * reply holding only _nouse. The caller sets data, calls build to serialize it with Gson for
 * buildCivilApi, and gets the Response from createResponse.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UnbindDevice extends CivilApiRequest
{
    public static class RequestData
    {
        public String deviceId;
        /**
         * Always serialized because it is a primitive, so with deviceId "d1" and nothing else set
         * the body carries deviceId "d1" and deleteCloudRecords false.
         */
        public boolean deleteCloudRecords;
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
            MethodTrace.enter(75808);
            Gson gson = new Gson();
            try
            {
                // On a JsonParseException the trace is printed and data stays null, so callers
                // must null-check it.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75808);
        }
    }

    public UnbindDevice()
    {
        super();
        MethodTrace.enter(75809);
        data = new RequestData();
        MethodTrace.exit(75809);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75810);
        // The call name is a literal string passed with the freshly made JSON.
        boolean res = super.buildCivilApi("civil.device.UnbindDevice", new Gson().toJson(data));
        MethodTrace.exit(75810);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75811);
        Response response =  new Response();
        MethodTrace.exit(75811);
        return response;
    }
}
