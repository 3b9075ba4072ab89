/*
 * Sends "civil.device.TransferRecord" with a single device id and reads account and time strings
 * from the reply. build serializes data with Gson and passes it under that call name to
 * buildCivilApi. createResponse supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferRecord extends CivilApiRequest
{
    public static class RequestData
    {
        public String deviceId;
    }
    public RequestData data;
    public static class ResponseData
    {
        public String account;
        /**
         * time is kept as a String exactly as the reply gives it; no date parsing happens here.
         */
        public String time;
    }

    public static class Response extends CivilApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object)
        {
            MethodTrace.enter(75799);
            Gson gson = new Gson();
            try
            {
                // Missing account or time keys leave those fields null; a parse failure is printed
                // and leaves data null.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75799);
        }
    }

    public TransferRecord()
    {
        super();
        MethodTrace.enter(75801);
        data = new RequestData();
        MethodTrace.exit(75801);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75802);
        // The body is serialized at this moment, so a deviceId set afterwards needs another build.
        boolean res = super.buildCivilApi("civil.device.TransferRecord", new Gson().toJson(data));
        MethodTrace.exit(75802);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75803);
        Response response =  new Response();
        MethodTrace.exit(75803);
        return response;
    }
}
