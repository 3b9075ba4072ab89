/*
 * Looks up regions for a batch of devices through "civil.device.DeviceRegionGetByDeviceIds". The
 * caller adds ids to data.deviceIds, and build() serializes the list with Gson for buildCivilApi.
 * The Response from createResponse() binds the reply's devices array into DevicesElement pairs of
 * deviceId and regionId. Both lists are created in constructors, so neither is null before use.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceRegionGetByDeviceIds extends CivilApiRequest
{

    public DeviceRegionGetByDeviceIds()
    {
        MethodTrace.enter(73737);
        data = new RequestData();
        MethodTrace.exit(73737);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73738);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // An untouched request sends {"deviceIds":[]} rather than omitting the key. Adding "d1"
        // and "d2" gives {"deviceIds":["d1","d2"]}, and duplicates are sent as they are.
        boolean result = buildCivilApi("civil.device.DeviceRegionGetByDeviceIds", strData);
        MethodTrace.exit(73738);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73739);
        Response response = new Response();
        MethodTrace.exit(73739);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73735);
            Gson gson = new Gson();
            try
            {
                // Each object in the reply's devices array becomes one DevicesElement. An element
                // without regionId keeps it null, and the list order follows the reply array.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // On failure data stays null, so the empty list set up by ResponseData is not
                // available either.
                e.printStackTrace();
            }
            MethodTrace.exit(73735);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        public List<DevicesElement> devices;


        /**
         * DevicesElement holds one pairing of a device id with a region id from the reply.
         */
        public static class DevicesElement
        {

            public String deviceId;

            public String regionId;


            public DevicesElement()
            {
            }
        }

        public ResponseData()
        {
            MethodTrace.enter(73736);
            // Gson builds ResponseData through this no-arg constructor. When the reply has no
            // devices key, the list stays empty instead of becoming null.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(73736);
        }
    }

    public static class RequestData
    {

        public List<String> deviceIds;


        public RequestData()
        {
            MethodTrace.enter(73734);
            deviceIds = new ArrayList<String>();
            MethodTrace.exit(73734);
        }
    }

}
