/*
 * Fetches add-friend messages through civil.chat.GetAddFriendMessagePlus. The request fields are
 * the same as in GetAddFriendMessage, but the elements name users by acceptUserId and
 * initiatorUserId. build serializes data with Gson for buildCivilApi. createResponse supplies the
 * Response whose parseData builds ResponseData, running its no-argument constructors first.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAddFriendMessagePlus extends CivilApiRequest {
    public static class ResponseData {
        public static class MessagesElement {
            public static class InitiatorInfo {
                public String userIcon;
                public String nickname;
            }
            public InitiatorInfo initiatorInfo;
            public long msgId;
            public int status;
            public long originalTime;
            public long lastTime;
            /**
             * Gson fills these fields only from keys spelled exactly acceptUserId and
             * initiatorUserId, and other spellings leave them null.
             */
            public String acceptUserId;
            public String initiatorUserId;

            /**
             * initiatorInfo is created here so that an element without that key in the reply still
             * holds an InitiatorInfo, with its strings null.
             */
            public MessagesElement()
            {
                MethodTrace.enter(73422);
                initiatorInfo = new InitiatorInfo();
                MethodTrace.exit(73422);
            }
        };
        public List<MessagesElement> messages;

        /**
         * A reply lacking messages leaves this list empty, and each JSON array entry becomes one
         * MessagesElement, in order.
         */
        public ResponseData()
        {
            MethodTrace.enter(73424);
            messages = new ArrayList<>();
            MethodTrace.exit(73424);
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73413);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are only printed, and data keeps its earlier value, which is null
                // on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73413);
        }
    };

    /**
     * Primitive fields are always serialized, so setting only count to 20 sends
     * {"mode":0,"count":20,"msgId":0}.
     */
    public static class RequestData {
        public int mode;
        public int count;
        public long msgId;
    };

    public RequestData data;
    
    public GetAddFriendMessagePlus()
    {
        MethodTrace.enter(73433);
        data = new RequestData();
        MethodTrace.exit(73433);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73436);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.GetAddFriendMessagePlus", gson.toJson(data));
        MethodTrace.exit(73436);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73438);
        Response response = new Response();
        MethodTrace.exit(73438);
        return response;
    }

}
