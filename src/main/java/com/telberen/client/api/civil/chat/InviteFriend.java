/*
 * Sends "civil.chat.InviteFriend" with a phone number and binds the reply. Construction gives an
 * empty RequestData, and the caller sets phoneNumber before build(). build() serializes data with
 * Gson for buildCivilApi, and createResponse() yields a new Response that parseData fills.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class InviteFriend extends CivilApiRequest
{

    public InviteFriend()
    {
        MethodTrace.enter(73550);
        data = new RequestData();
        MethodTrace.exit(73550);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73551);
        Gson gson = new Gson();
        // If phoneNumber is still null the text is "{}", because Gson drops null fields by
        // default.
        String strData = gson.toJson(data);
        boolean result = buildCivilApi("civil.chat.InviteFriend", strData);
        MethodTrace.exit(73551);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73552);
        Response response = new Response();
        MethodTrace.exit(73552);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73544);
            Gson gson = new Gson();
            try
            {
                // The org.json object is turned back into text so Gson can bind it to ResponseData
                // by field name.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // Malformed or mistyped input ends here with only a printed trace, so data stays
                // null.
                e.printStackTrace();
            }
            MethodTrace.exit(73544);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This is the only declared field, so every other reply key is dropped. If the reply lacks
         * it, it reads 0.
         */
        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String phoneNumber;


        public RequestData()
        {
        }
    }

}
