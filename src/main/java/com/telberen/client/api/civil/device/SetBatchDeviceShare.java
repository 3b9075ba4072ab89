/*
 * Sends the "civil.device.SetBatchDeviceShare" call, which applies one username, functions string,
 * operation code and activeTime to a list of device and channel pairs in a single request. A
 * caller fills the public data object and then calls build, which turns data into JSON with Gson
 * and passes it with the method name to buildCivilApi. createResponse supplies the Response, whose
 * parseData maps the reply's JSON onto ResponseData.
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

public class SetBatchDeviceShare extends CivilApiRequest
{
    public static class RequestData
    {
        public static class DevicesElement
        {
            public String channelId;
            public String deviceId;
        }

        /**
         * Starts as an empty list so callers can add elements at once; Gson writes an empty list
         * as [] while a null list would be left out of the JSON.
         */
        public List<DevicesElement> devices;
        public String username;
        public String functions;
        /**
         * Primitive fields are always serialized, so an unset operation or activeTime goes out as
         * 0.
         */
        public int operation;
        public long activeTime;

        public RequestData()
        {
            MethodTrace.enter(75542);
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(75542);
        }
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
            MethodTrace.enter(75543);
            Gson gson = new Gson();
            try
            {
                // Gson fills only the ResponseData fields whose keys it finds and ignores other
                // keys; on a JsonParseException the stack trace is printed and data keeps its
                // prior value, null for a fresh Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75543);
        }
    }

    public SetBatchDeviceShare()
    {
        super();
        MethodTrace.enter(75544);
        data = new RequestData();
        MethodTrace.exit(75544);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75545);
        boolean res = super.buildCivilApi("civil.device.SetBatchDeviceShare", new Gson().toJson(data));
        MethodTrace.exit(75545);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75546);
        Response response =  new Response();
        MethodTrace.exit(75546);
        return response;
    }
}
