/*
 * Sends "civil.chat.WakeupFriendClient" naming one user in data.username. build() serializes data
 * with Gson and returns buildCivilApi's result. The Response made by createResponse() binds the
 * reply into a ResponseData that declares a single int.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class WakeupFriendClient extends CivilApiRequest
{

    public WakeupFriendClient()
    {
        MethodTrace.enter(73567);
        data = new RequestData();
        MethodTrace.exit(73567);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73568);
        Gson gson = new Gson();
        // The body is built from data as it is now. For example, username "bob" gives
        // {"username":"bob"}, and an unset name gives "{}".
        String strData = gson.toJson(data);
        boolean result = buildCivilApi("civil.chat.WakeupFriendClient", strData);
        MethodTrace.exit(73568);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73569);
        Response response = new Response();
        MethodTrace.exit(73569);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73565);
            Gson gson = new Gson();
            try
            {
                // Only the declared int is taken from the reply; every other key is ignored.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // A failed parse is printed and leaves data null.
                e.printStackTrace();
            }
            MethodTrace.exit(73565);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        /**
         * This field reads 0 when the reply does not carry it.
         */
        public int _nouse;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String username;


        public RequestData()
        {
        }
    }

}
