/*
 * Runs the civil.user.ThirdAccountAuthLogin call. RequestData's appId, authCode and type are
 * serialized by build() for buildCivilApi, and the reply is decoded into a ResponseData with
 * token, account and bound-user details. createResponse() must be used to obtain the Response
 * whose parseData fills that object.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ThirdAccountAuthLogin extends CivilApiRequest {
    public RequestData data;

    public ThirdAccountAuthLogin() {
        MethodTrace.enter(80068);
        this.data = new RequestData();
        MethodTrace.exit(80068);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80069);
        // Serialization happens here, not at construction, so data can be filled in any order up
        // to this call.
        boolean build = buildCivilApi("civil.user.ThirdAccountAuthLogin", new Gson().toJson(this.data));
        MethodTrace.exit(80069);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80071);
        Response response = new Response();
        MethodTrace.exit(80071);
        return response;
    }

    public static class RequestData {
        public String appId;
        public String authCode;
        public String type;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80066);
            Gson g = new Gson();
            try {
                // Reply keys that are absent keep Java defaults: bindUserId becomes 0,
                // firstLoginFlag false, and every String null. So a zero bindUserId looks the same
                // as a missing one.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80066);
        }
    }

    /**
     * Field names must match the reply's JSON keys exactly, since Gson maps them by name without
     * any renaming.
     */
    public static class ResponseData {
        public String accessToken;
        public String accountLoginId;
        public String bindUserEmail;
        public long bindUserId;
        public String bindUserPhone;
        public boolean firstLoginFlag;
        public String nickname;
        public String userIcon;
        public String wxNickname;
    }
}
