/*
 * Wraps the remote call "civil.chat.GetFriendPlus", which fetches one friend's details by user id.
 * A caller sets data.userId, then build() serializes data with Gson and passes the method name and
 * JSON text to buildCivilApi. createResponse() supplies a Response whose parseData binds the reply
 * into ResponseData. The JSON is taken when build() runs, so data must be filled before that call.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetFriendPlus extends CivilApiRequest
{

    public GetFriendPlus()
    {
        MethodTrace.enter(73536);
        // Creating RequestData here means data is not null when build() runs. An unset userId is a
        // null String, which Gson leaves out by default, so the body is "{}".
        data = new RequestData();
        MethodTrace.exit(73536);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(73537);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // build() adds no check of its own and returns whatever buildCivilApi reports.
        boolean result = buildCivilApi("civil.chat.GetFriendPlus", strData);
        MethodTrace.exit(73537);
        return result;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(73538);
        Response response = new Response();
        MethodTrace.exit(73538);
        return response;
    }

    public RequestData data;


    public static class Response extends CivilApiResponse
    {
        @Override
        public void parseData(JSONObject json)
        {
            MethodTrace.enter(73533);
            Gson gson = new Gson();
            try
            {
                // Reply keys with no matching field are ignored. A missing key leaves its field at
                // the default: authCount, shareCount and shareDevCount read 0, and the Strings
                // read null.
                data = gson.fromJson(json.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The error is only printed and data is not assigned, so a fresh Response keeps
                // data as null and callers must check it.
                e.printStackTrace();
            }
            MethodTrace.exit(73533);
        }

        public ResponseData data;


        public Response()
        {
        }
    }

    public static class ResponseData
    {

        public String account;

        public String alias;

        public int authCount;

        public String groupName;

        public String nickname;

        public String remark;

        public int shareCount;

        public int shareDevCount;

        public String userIcon;

        public String userId;


        public ResponseData()
        {
        }
    }

    public static class RequestData
    {

        public String userId;


        public RequestData()
        {
        }
    }

}
