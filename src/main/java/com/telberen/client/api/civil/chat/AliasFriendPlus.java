/*
 * Sends the civil.chat.AliasFriendPlus call, which matches AliasFriend but names the friend by
 * userId. build serializes data with Gson for buildCivilApi, and createResponse provides the
 * Response whose parseData reads the reply.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AliasFriendPlus extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73282);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the stack trace is printed and data is not assigned.
                e.printStackTrace();
            }
            MethodTrace.exit(73282);
        }
    };

    /**
     * Gson skips null Strings, so setting only userId sends just that key, and the JSON then holds
     * neither an alias nor a remark key.
     */
    public static class RequestData {
        public String userId;
        public String alias;
        public String remark;
    };

    public RequestData data;
    
    public AliasFriendPlus()
    {
        MethodTrace.enter(73288);
        data = new RequestData();
        MethodTrace.exit(73288);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73290);
        Gson gson = new Gson();
        // The body reflects data at this moment, so later edits need another build.
        boolean res = buildCivilApi("civil.chat.AliasFriendPlus", gson.toJson(data));
        MethodTrace.exit(73290);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73292);
        Response response = new Response();
        MethodTrace.exit(73292);
        return response;
    }

}
