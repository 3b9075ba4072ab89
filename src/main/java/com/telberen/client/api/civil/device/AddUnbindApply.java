/*
 * Sends "civil.device.AddUnbindApply", carrying a device code, an applicant, a phone number and
 * four picture URLs as Strings. The caller fills data after construction, then calls build(),
 * which serializes data with Gson and hands it to buildCivilApi. createResponse() gives a Response
 * whose parseData binds the reply.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddUnbindApply extends CivilApiRequest
{

    public AddUnbindApply()
    {
        MethodTrace.enter(73636);
        data = new RequestData();
        MethodTrace.exit(73636);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73637);
        Gson gson = new Gson();
        // Each of the seven String fields left null is dropped from the JSON, so a partly filled
        // request sends only the keys that were set. No field is checked for presence before
        // sending.
        String strData = gson.toJson(data);
        boolean result = buildCivilApi("civil.device.AddUnbindApply", strData);
        MethodTrace.exit(73637);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73639);
        Response response = new Response();
        MethodTrace.exit(73639);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73625);
            Gson gson = new Gson();
            try
            {
                // The reply maps onto one int; other keys are discarded.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // Bad input is only printed, and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(73625);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This reads 0 when the reply does not carry it.
         */
        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String deviceCode;

        public String applicant;

        public String idFrontPicUrl;

        public String idBackPicUrl;

        public String phoneNum;

        public String signPicUrl;

        public String devicePicUrl;

        public RequestData()
        {
        }
    }

}
