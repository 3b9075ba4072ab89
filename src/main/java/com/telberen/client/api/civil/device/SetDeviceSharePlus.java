/*
 * Sends "civil.device.SetDeviceSharePlus" for one device and channel with a list of share entries.
 * It has the same shape as SetDeviceShare, except that each entry names its user by userId instead
 * of username. build serializes data with Gson for buildCivilApi, and createResponse supplies the
 * Response that parses the reply.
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

public class SetDeviceSharePlus extends CivilApiRequest
{
    public static class RequestData
    {
        public static class ShareInfosElement
        {
            /**
             * Only userId is declared, so a username set elsewhere has no field here and cannot
             * reach the JSON.
             */
            public String userId;
            public String functions;
            public int operation;
            public long activeTime;
        }

        public String channelId;
        public String deviceId;
        /**
         * Empty at construction, so an unfilled request sends "shareInfos":[] instead of omitting
         * it.
         */
        public List<ShareInfosElement> shareInfos;

        public RequestData()
        {
            MethodTrace.enter(75556);
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.exit(75556);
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
            MethodTrace.enter(75751);
            Gson gson = new Gson();
            try
            {
                // Unknown keys in the reply are ignored and a missing _nouse stays 0; a
                // JsonParseException is printed, not rethrown.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75751);
        }
    }

    public SetDeviceSharePlus()
    {
        super();
        MethodTrace.enter(75755);
        data = new RequestData();
        MethodTrace.exit(75755);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75756);
        // The call name is a literal string, so renaming the class leaves the remote method name
        // unchanged.
        boolean res = super.buildCivilApi("civil.device.SetDeviceSharePlus", new Gson().toJson(data));
        MethodTrace.exit(75756);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75757);
        Response response =  new Response();
        MethodTrace.exit(75757);
        return response;
    }
}
