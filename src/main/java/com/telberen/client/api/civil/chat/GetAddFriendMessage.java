/*
 * Fetches add-friend messages through civil.chat.GetAddFriendMessage. build serializes mode, count
 * and msgId with Gson for buildCivilApi. createResponse hands out a Response whose parseData
 * builds a ResponseData holding a list of MessagesElement entries, each with a nested
 * InitiatorInfo. Gson calls the no-argument constructors here, so the list and initiatorInfo exist
 * before reply keys are applied.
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

public class GetAddFriendMessage extends CivilApiRequest {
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
            public String acceptUsername;
            public String initiatorUsername;

            /**
             * Creating initiatorInfo up front means an element whose JSON lacks that key still has
             * a non-null InitiatorInfo, with null userIcon and nickname.
             */
            public MessagesElement()
            {
                MethodTrace.enter(73378);
                initiatorInfo = new InitiatorInfo();
                MethodTrace.exit(73378);
            }
        };
        public List<MessagesElement> messages;

        /**
         * Because Gson runs this constructor, a reply with no messages key yields an empty list
         * rather than null.
         */
        public ResponseData()
        {
            MethodTrace.enter(73386);
            messages = new ArrayList<>();
            MethodTrace.exit(73386);
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73377);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the error is printed and data is not assigned.
                e.printStackTrace();
            }
            MethodTrace.exit(73377);
        }
    };

    /**
     * All three fields are primitives, so Gson always writes them, and an untouched request sends
     * {"mode":0,"count":0,"msgId":0}.
     */
    public static class RequestData {
        public int mode;
        public int count;
        public long msgId;
    };

    public RequestData data;
    
    public GetAddFriendMessage()
    {
        MethodTrace.enter(73394);
        data = new RequestData();
        MethodTrace.exit(73394);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73396);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.GetAddFriendMessage", gson.toJson(data));
        MethodTrace.exit(73396);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73398);
        Response response = new Response();
        MethodTrace.exit(73398);
        return response;
    }

}
