/*
 * Sends "civil.device.SetMotionDetectPlan": a device id, a numeric channel id and a list of rules,
 * each with beginTime, endTime and period strings. The caller fills data and then calls build,
 * which serializes it with Gson and passes it to buildCivilApi. createResponse yields the Response
 * whose parseData reads the reply.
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

public class SetMotionDetectPlan extends CivilApiRequest
{
    public static class RequestData
    {
        public static class RulesElement
        {
            public String beginTime;
            public String endTime;
            public String period;
        }

        public String deviceId;
        /**
         * channelId is an int here, unlike the String channelId in SetDeviceSnap or
         * SetPullRecordPlan, so Gson writes a JSON number; with deviceId "d1" and no rules the
         * body carries deviceId "d1", channelId 0 and rules [].
         */
        public int channelId;
        public List<RulesElement> rules;

        public RequestData()
        {
            MethodTrace.enter(75762);
            // The list starts empty, so rules can be added straight away and an empty plan
            // serializes as [].
            rules = new ArrayList<RulesElement>();
            MethodTrace.exit(75762);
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
            MethodTrace.enter(75766);
            Gson gson = new Gson();
            try
            {
                // On a JsonParseException the error is printed and data stays null for a new
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75766);
        }
    }

    public SetMotionDetectPlan()
    {
        super();
        MethodTrace.enter(75767);
        data = new RequestData();
        MethodTrace.exit(75767);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75768);
        boolean res = super.buildCivilApi("civil.device.SetMotionDetectPlan", new Gson().toJson(data));
        MethodTrace.exit(75768);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75769);
        Response response =  new Response();
        MethodTrace.exit(75769);
        return response;
    }
}
