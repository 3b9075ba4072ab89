/*
 * Sends "civil.device.DeleteDeviceShare", naming a device, a channel and a username. The caller
 * sets these on data, then build() serializes them with Gson and passes them to buildCivilApi. The
 * reply is bound to a ResponseData with one int. DeleteDeviceSharePlus differs only in sending
 * userId instead of username.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteDeviceShare extends CivilApiRequest
{

    public DeleteDeviceShare()
    {
        MethodTrace.enter(73723);
        data = new RequestData();
        MethodTrace.exit(73723);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73724);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // Unset Strings are left out; for example, deviceId "d1" and username "amy" with no
        // channelId give {"deviceId":"d1","username":"amy"}.
        boolean result = buildCivilApi("civil.device.DeleteDeviceShare", strData);
        MethodTrace.exit(73724);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73725);
        Response response = new Response();
        MethodTrace.exit(73725);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73721);
            Gson gson = new Gson();
            try
            {
                // Only the declared int is read from the reply.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // data stays null when parsing fails.
                e.printStackTrace();
            }
            MethodTrace.exit(73721);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This reads 0 when absent.
         */
        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String deviceId;

        public String channelId;

        public String username;


        public RequestData()
        {
        }
    }

}
