/*
 * Fetches a device list through the dclouduser.room.GetVTOList call, sending only a type string.
 * The Response from createResponse parses the reply with Gson into nested objects: each result
 * entry describes one device, with its own lists of channels and of ap entries. Gson builds every
 * level through the no-arg constructors shown, so missing arrays come back as empty lists rather
 * than null.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetVTOList extends SaasApiRequest {
    public static class ResponseData {
        public static class ResultElement {
            public List<ChannelsElement> channels;
            /**
             * encryptMode is the only primitive field in this element, so it reads as 0 when the
             * key is missing, while an absent String stays null.
             */
            public int encryptMode;
            public String status;
            public String playToken;
            public String deviceModel;
            public String shareStatus;
            public String tlsPrivatePort;
            public String accessType;
            public List<AplistElement> aplist;
            public String catalog;
            public String deviceId;
            public String name;
            public String version;
            public String brand;
            public String ability;
            public String ownerToken;

            /**
             * Gson creates each ResultElement through this constructor, so an entry whose JSON
             * lacks channels or aplist still carries empty lists.
             */
            public ResultElement() {
                MethodTrace.begin(83202);
                channels = new ArrayList<>();
                aplist = new ArrayList<>();
                MethodTrace.end(83202);
            }

            /**
             * Channel entries hold only Strings, and any key without a matching field is ignored
             * by Gson.
             */
            public static class ChannelsElement {
                public String deviceId;
                public String channelName;
                public String channelId;
                public String picUrl;
                public String status;
                public String shareFunctions;
                public String remindStatus;
                public String shareStatus;
                public String ability;
                public String cameraStatus;
                public String storageStrategyStatus;
            }

            /**
             * ap entries are all Strings, so a numeric reply value such as 1 is read as "1" by
             * Gson's String adapter.
             */
            public static class AplistElement {
                public String apName;
                public String apModel;
                public String ioType;
                public String apStatus;
                public String apEnable;
                public String apId;
                public String apVersion;
                public String apCapacity;
                public String apType;
            }
        }

        public List<ResultElement> result;

        /**
         * Gson uses this no-arg constructor, so a reply without a result key leaves an empty
         * device list.
         */
        public ResponseData() {
            MethodTrace.begin(83204);
            result = new ArrayList<>();
            MethodTrace.end(83204);
        }

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(83198);
            Gson gson = new Gson();
            try {
                // A parse failure anywhere in the nested structure throws a JsonParseException,
                // which is printed here. data then keeps its earlier value, null on a fresh
                // Response, rather than holding a partial result.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83198);
        }
    }

    public static class RequestData {
        public String type;
    }

    public RequestData data;

    public GetVTOList() {
        super();
        MethodTrace.begin(83206);
        data = new RequestData();
        MethodTrace.end(83206);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(83207);
        // With type left null Gson omits it and the body sent is {}. With type set to "t" the body
        // is {"type":"t"}.
        boolean buildSaasApi = buildSaasApi("dclouduser.room.GetVTOList", new Gson().toJson(data), "220452");
        MethodTrace.end(83207);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(83208);
        Response response = new Response();
        MethodTrace.end(83208);
        return response;
    }
}
