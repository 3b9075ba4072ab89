/*
 * Sends "civil.device.SetDeviceShare", which fixes one device and channel and carries a list of
 * per-user share entries. Each entry holds its own username, functions, operation and activeTime.
 * SetBatchDeviceShare instead fixes one user over many devices. The caller fills data and then
 * calls build, and createResponse gives the Response that parses the reply.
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

public class SetDeviceShare extends CivilApiRequest
{
    public static class RequestData
    {
        public static class ShareInfosElement
        {
            public String username;
            public String functions;
            /**
             * Being primitives, operation and activeTime are serialized for each entry even when
             * never set, as 0.
             */
            public int operation;
            public long activeTime;
        }

        public String deviceId;
        public String channelId;
        /**
         * Created empty in the constructor; with no entries added the body still holds
         * "shareInfos":[] rather than dropping the key.
         */
        public List<ShareInfosElement> shareInfos;

        public RequestData()
        {
            MethodTrace.enter(75551);
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.exit(75551);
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
            MethodTrace.enter(75552);
            Gson gson = new Gson();
            try
            {
                // On a parse failure the stack trace is printed and parseData returns normally,
                // leaving data null for a fresh Response, so readers of data must check for null.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75552);
        }
    }

    public SetDeviceShare()
    {
        super();
        MethodTrace.enter(75553);
        data = new RequestData();
        MethodTrace.exit(75553);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75554);
        boolean res = super.buildCivilApi("civil.device.SetDeviceShare", new Gson().toJson(data));
        MethodTrace.exit(75554);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75555);
        Response response =  new Response();
        MethodTrace.exit(75555);
        return response;
    }
}
