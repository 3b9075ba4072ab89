/*
 * Runs the civil.user.UserLogin call: build() serializes appId and clientName for buildCivilApi.
 * The Response from createResponse() decodes a ResponseData holding the user's identity and
 * contact fields plus two nested objects, the last-login details and a p2p server address. Those
 * nested objects come pre-built from the ResponseData constructor, so callers can read into them
 * even when the reply leaves them out.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UserLogin extends CivilApiRequest {
    public RequestData data;

    public UserLogin() {
        MethodTrace.enter(80483);
        this.data = new RequestData();
        MethodTrace.exit(80483);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80484);
        // Null appId or clientName is omitted from the JSON; setting only appId gives
        // {"appId":"…"}.
        boolean build = buildCivilApi("civil.user.UserLogin", new Gson().toJson(this.data));
        MethodTrace.exit(80484);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80485);
        Response response = new Response();
        MethodTrace.exit(80485);
        return response;
    }

    public static class RequestData {
        public String appId;
        public String clientName;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80481);
            Gson g = new Gson();
            try {
                // Gson ignores unknown reply keys. A wrong type, such as text where userId is
                // expected, raises JsonSyntaxException, a JsonParseException that this catch
                // prints.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80481);
        }
    }

    public static class ResponseData {
        public String clientId;
        public String email;
        public LastLoginInfo lastLoginInfo;
        public String nickname;
        public P2pServer p2pServer;
        public String phoneNumber;
        public int pushStatus;
        public String userIcon;
        public long userId;
        public int userType;
        public String username;
        public String wxNickname;

        /**
         * Gson creates ResponseData through this no-arg constructor. When the reply has no
         * lastLoginInfo or p2pServer key, those fields keep empty objects (Strings null, numbers
         * 0) instead of null. An explicit JSON null still sets them to null.
         */
        public ResponseData() {
            MethodTrace.enter(80482);
            this.lastLoginInfo = new LastLoginInfo();
            this.p2pServer = new P2pServer();
            MethodTrace.exit(80482);
        }

        public static class LastLoginInfo {
            public String clientName;
            public String clientType;
            public String ip;
            public String refLocation;
            /**
             * A long, so the parsed value is 0 when the key is absent.
             */
            public long timestamp;
        }

        public static class P2pServer {
            public String ip;
            /**
             * An absent port parses as 0 and an absent ip as null, so a zero port means no address
             * was given.
             */
            public int port;
        }
    }
}
