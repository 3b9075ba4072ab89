/*
 * Sends "civil.common.VerifyImageValidCode" with three String fields: method, codeId and code.
 * Construction creates an empty RequestData, and the caller fills it before build(). build()
 * serializes it with Gson and passes it to buildCivilApi. The reply is bound into a ResponseData
 * that declares a single int.
 */
package com.telberen.client.api.civil.common;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifyImageValidCode extends CivilApiRequest
{

    public VerifyImageValidCode()
    {
        MethodTrace.enter(73603);
        data = new RequestData();
        MethodTrace.exit(73603);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73605);
        Gson gson = new Gson();
        // Only the Strings that are set appear in the body. For example, codeId "c1" and code
        // "ab", with method left null, give {"codeId":"c1","code":"ab"}.
        String strData = gson.toJson(data);
        boolean result = buildCivilApi("civil.common.VerifyImageValidCode", strData);
        MethodTrace.exit(73605);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73607);
        Response response = new Response();
        MethodTrace.exit(73607);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73591);
            Gson gson = new Gson();
            try
            {
                // Reply keys other than _nouse are ignored.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // If parsing fails, data is not assigned and stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(73591);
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

        public String method;
        public String codeId;
        public String code;


        public RequestData()
        {
        }
    }

}
