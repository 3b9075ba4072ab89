/*
 * Sends "civil.device.TransferDevice" with a list of device ids plus sendCodeAccount, validCode,
 * phoneNumber and a deleteCloudRecords flag. The reply maps only onto _nouse. The caller fills
 * data, calls build to serialize it with Gson for buildCivilApi, and uses createResponse for the
 * parsing Response.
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

public class TransferDevice extends CivilApiRequest
{
    public static class RequestData
    {
        /**
         * Despite the singular name this is a list, sent as a JSON array; after adding "a" and "b"
         * it serializes as ["a","b"], and it starts empty so add works at once.
         */
        public List<String> deviceId;
        public String sendCodeAccount;
        public String validCode;
        /**
         * The three String fields are omitted from the JSON when left null.
         */
        public String phoneNumber;
        /**
         * A boolean primitive is always serialized, so it goes out as false unless set to true.
         */
        public boolean deleteCloudRecords;

        public RequestData()
        {
            MethodTrace.enter(75794);
            deviceId = new ArrayList<String>();
            MethodTrace.exit(75794);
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
            MethodTrace.enter(75795);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException is printed and not rethrown, so data stays null for a fresh
                // Response.
                data = gson.fromJson(object.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(75795);
        }
    }

    public TransferDevice()
    {
        super();
        MethodTrace.enter(75796);
        data = new RequestData();
        MethodTrace.exit(75796);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(75797);
        boolean res = super.buildCivilApi("civil.device.TransferDevice", new Gson().toJson(data));
        MethodTrace.exit(75797);
        return res;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(75798);
        Response response =  new Response();
        MethodTrace.exit(75798);
        return response;
    }
}
