/*
 * Asks "civil.chat.IsFriendOnline" about the account named in data.username. build() serializes
 * data through Gson into buildCivilApi. The Response from createResponse() reads isOnline and
 * userIcon from the reply, and each createResponse() call returns a new Response.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class IsFriendOnline extends CivilApiRequest
{

    public IsFriendOnline()
    {
        MethodTrace.enter(73558);
        data = new RequestData();
        MethodTrace.exit(73558);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73559);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // The JSON key is "username", taken straight from the field name, so renaming the field
        // changes the request. For example, "amy" gives {"username":"amy"}.
        boolean result = buildCivilApi("civil.chat.IsFriendOnline", strData);
        MethodTrace.exit(73559);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73560);
        Response response = new Response();
        MethodTrace.exit(73560);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73554);
            Gson gson = new Gson();
            try
            {
                // A reply without isOnline yields false, the same as an explicit false, so data
                // alone cannot tell the two apart.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // On a parse failure data is left unassigned and stays null for a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73554);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        public boolean isOnline;

        public String userIcon;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        /**
         * A null value is omitted from the JSON rather than sent as null.
         */
        public String username;


        public RequestData()
        {
        }
    }

}
