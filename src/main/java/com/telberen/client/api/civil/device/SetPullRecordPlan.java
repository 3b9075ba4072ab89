/*
 * Sends "civil.device.SetPullRecordPlan": a device and channel, a list of rules, and request-wide
 * upstream and limitTime values. Each rule carries beginTime, endTime, period and pullTime strings
 * plus int type and stream codes. build serializes data with Gson for buildCivilApi, and
 * createResponse gives the Response that parses the reply.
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

public class SetPullRecordPlan extends CivilApiRequest
{
    public static class RequestData
    {
        public static class RulesElement
        {
            public String beginTime;
            public String endTime;
            public String period;
            public String pullTime;
            /**
             * type and stream are ints, so each rule sends them as 0 when they are not set.
             */
            public int type;
            public int stream;
        }

        public String deviceId;
        public String channelId;
        public List<RulesElement> rules;
        /**
         * upstream and limitTime apply to the whole request, not to a single rule; unset, both
         * serialize as 0.
         */
        public int upstream;
        public int limitTime;

        public RequestData()
        {
            MethodTrace.enter(75774);
            // Created empty so rules can be added directly; with none added, the body still
            // includes "rules":[].
            rules = new ArrayList<RulesElement>();
            MethodTrace.exit(75774);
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
            MethodTrace.enter(75775);
            Gson gson = new Gson();
            try
            {
                // Gson ignores reply keys that have no field here; a parse failure is printed and
                // leaves data null.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75775);
        }
    }

    public SetPullRecordPlan()
    {
        super();
        MethodTrace.enter(75776);
        data = new RequestData();
        MethodTrace.exit(75776);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75777);
        boolean res = super.buildCivilApi("civil.device.SetPullRecordPlan", new Gson().toJson(data));
        MethodTrace.exit(75777);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75778);
        Response response =  new Response();
        MethodTrace.exit(75778);
        return response;
    }
}
