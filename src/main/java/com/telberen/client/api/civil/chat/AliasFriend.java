/*
 * Sends the civil.chat.AliasFriend call carrying username, alias and remark. build serializes data
 * with Gson and passes it under that method name to buildCivilApi, and createResponse supplies the
 * Response that parses the reply into ResponseData.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AliasFriend extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73266);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse failures are only printed, and data keeps its prior value.
                e.printStackTrace();
            }
            MethodTrace.exit(73266);
        }
    };

    /**
     * All three fields are Strings, so any left null is omitted from the JSON rather than sent as
     * null. For example, setting only username "u1" and alias "a" gives
     * {"username":"u1","alias":"a"}.
     */
    public static class RequestData {
        public String username;
        public String alias;
        public String remark;
    };

    public RequestData data;
    
    public AliasFriend()
    {
        MethodTrace.enter(73277);
        data = new RequestData();
        MethodTrace.exit(73277);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73279);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.AliasFriend", gson.toJson(data));
        MethodTrace.exit(73279);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73281);
        Response response = new Response();
        MethodTrace.exit(73281);
        return response;
    }

}
