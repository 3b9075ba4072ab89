/*
 * Sends the charge.info.GetServerSwitchList call with app, language, project, vendor and
 * chargeType filters, and reads back a list of servers, each carrying its own list of switches.
 * build serializes data with Gson when called and passes it to buildSaasApi with the method name
 * and a fixed code string. createResponse supplies the Response whose parseData binds the reply.
 * Gson builds each level through the no-argument constructors, which seed empty lists.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetServerSwitchList extends SaasApiRequest {
    public RequestData data;

    public GetServerSwitchList() {
        MethodTrace.enter(71813);
        this.data = new RequestData();
        MethodTrace.exit(71813);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71810);
            Gson gson = new Gson();
            try {
                // If JsonParseException is thrown, it is printed and data remains null. No partial
                // server list is kept.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71810);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71814);
        // With appId "a" and language "en" set and the rest null, the body is
        // {"appId":"a","language":"en"}.
        boolean buildSaasApi = buildSaasApi("charge.info.GetServerSwitchList", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71814);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71815);
        Response response = new Response();
        MethodTrace.exit(71815);
        return response;
    }

    public static class RequestData {
        public String appId;
        public String chargeType;
        public String language;
        public String project;
        public String vendor;
    }

    public static class ResponseData {
        public List<ServerListElement> serverList;

        public ResponseData() {
            MethodTrace.enter(71812);
            // An omitted serverList stays an empty list, because Gson calls this constructor
            // before binding.
            this.serverList = new ArrayList<>();
            MethodTrace.exit(71812);
        }

        public static class ServerListElement {
            public String appId;
            public String language;
            public String pic;
            public String project;
            public String serverName;
            public List<SwitchInfosElement> switchInfos;
            public String vendor;

            public ServerListElement() {
                MethodTrace.enter(71811);
                // Each server entry gets its own empty list here, so a server with no switchInfos
                // key still has a non-null list.
                this.switchInfos = new ArrayList<>();
                MethodTrace.exit(71811);
            }

            /**
             * Separate from the same-named class in GetDeviceStrategyInfo. This one has icon and
             * lacks switchStatus and switchPic.
             */
            public static class SwitchInfosElement {
                public String icon;
                public String switchDesc;
                public String switchName;
                public String switchType;
            }
        }
    }
}
