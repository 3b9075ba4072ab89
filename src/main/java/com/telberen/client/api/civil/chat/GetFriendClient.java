/*
 * Calls civil.chat.GetFriendClient for one username and reads back a list of clients, each a
 * clientId and clientType pair. build serializes data with Gson for buildCivilApi, and
 * createResponse supplies the Response whose parseData builds ResponseData through its no-argument
 * constructor.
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

public class GetFriendClient extends CivilApiRequest {
    public static class ResponseData {
        public static class ClientsElement {
            public String clientId;
            public String clientType;
        };
        public List<ClientsElement> clients;

        /**
         * Gson runs this constructor, so a reply without a clients key gives an empty list. A
         * clients array of two objects becomes two ClientsElement entries, in order.
         */
        public ResponseData()
        {
            MethodTrace.enter(73479);
            clients = new ArrayList<>();
            MethodTrace.exit(73479);
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73474);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data stays unassigned.
                e.printStackTrace();
            }
            MethodTrace.exit(73474);
        }
    };

    public static class RequestData {
        public String username;
    };

    public RequestData data;
    
    public GetFriendClient()
    {
        MethodTrace.enter(73482);
        data = new RequestData();
        MethodTrace.exit(73482);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73483);
        Gson gson = new Gson();
        // With username "u1" the body is {"username":"u1"}, and if it is left null the body is {}.
        boolean res = buildCivilApi("civil.chat.GetFriendClient", gson.toJson(data));
        MethodTrace.exit(73483);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73484);
        Response response = new Response();
        MethodTrace.exit(73484);
        return response;
    }

}
