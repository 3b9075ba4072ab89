/*
 * Switches the sign-in reminder on or off and reads back the state the server reports. The caller
 * sets data.reminderSwitch before calling build, which serializes it with Gson and passes it to
 * buildSaasApi under the API name. parseData, on the Response that createResponse returns, fills
 * ResponseData.reminderSwitch.
 */
package com.telberen.client.api.game.rotateTable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置签到提醒
 */
public class SignInReminderSwitch extends SaasApiRequest
{
    public SignInReminderSwitch()
    {
        MethodTrace.enter(86426);
        data = new RequestData();
        MethodTrace.exit(86426);
    }

    public RequestData data;

    public static class RequestData{
        /**
         * A primitive, so it is always sent; left untouched it goes out as
         * {"reminderSwitch":false}.
         */
        public boolean reminderSwitch;
    }

    public boolean build()
    {
        MethodTrace.enter(86427);
        boolean bRet = buildSaasApi("game.rotateTable.SignInReminderSwitch", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86427);
        return bRet;
    }

    public TelberenResponse createResponse()
    {
        MethodTrace.enter(86428);
        TelberenResponse response = new SignInReminderSwitch.Response();
        MethodTrace.exit(86428);
        return response;
    }

    public static class ResponseData{
        public boolean reminderSwitch;
    }

    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        public void parseData(JSONObject dataObj)
        {
            MethodTrace.enter(86425);
            Gson gson = new Gson();
            try {
                // A JsonParseException, raised when a reply value does not match the field type,
                // is printed and swallowed, so data stays null on a new Response.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86425);
        }
    }
}
