/*
 * Sends "civil.device.BindDevice" with a nested GPS position plus device code, key, id, username
 * and password. Constructing BindDevice builds RequestData, and that builds its GpsInfo, so the
 * whole tree exists before the caller sets values. build() then serializes it with Gson for
 * buildCivilApi. The reply is bound into a ResponseData holding one int.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BindDevice extends CivilApiRequest
{

    public BindDevice()
    {
        MethodTrace.enter(73663);
        data = new RequestData();
        MethodTrace.exit(73663);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73665);
        Gson gson = new Gson();
        // Gson writes GpsInfo as a nested JSON object under "gpsInfo". Setting data.gpsInfo to
        // null removes that key entirely.
        String strData = gson.toJson(data);
        boolean result = buildCivilApi("civil.device.BindDevice", strData);
        MethodTrace.exit(73665);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73666);
        Response response = new Response();
        MethodTrace.exit(73666);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73654);
            Gson gson = new Gson();
            try
            {
                // Only the declared int is taken from the reply.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // On a parse error data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(73654);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public GpsInfo gpsInfo;

        public String code;

        public String deviceKey;

        public String deviceId;

        public String deviceUsername;

        public String devicePassword;


        public RequestData()
        {
            MethodTrace.enter(73647);
            // Because gpsInfo always exists, an untouched request sends
            // "gpsInfo":{"latitude":0.0,"longitude":0.0}, which looks the same as a real position
            // at 0,0.
            gpsInfo = new GpsInfo();
            MethodTrace.exit(73647);
        }

        /**
         * Two doubles, each 0.0 until set; both are always serialized because they are primitives.
         */
        public static class GpsInfo
        {

            public double latitude;
            public double longitude;


            public GpsInfo()
            {
            }
        }
    }

}
