/*
 * Builds a request that moves APs and channels out of their current groups into a single
 * destination group, and parses the reply. Each ListElement names a source groupId and the devices
 * to take from it, and one destGroupId covers the whole batch. build() serialises data with Gson
 * for buildSaasApi. createResponse() gives the Response that parseData fills from the reply JSON.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BatchMoveGroupDevice extends SaasApiRequest {

    public RequestData data;
    public BatchMoveGroupDevice(){MethodTrace.enter(84241);
        this.data = new RequestData();
    MethodTrace.exit(84241);}

    @Override
    public boolean build() {MethodTrace.enter(84243);

        // The JSON string is captured at this call, so data must be complete beforehand. Any later
        // edit needs another build().
        boolean result = buildSaasApi("device.group.BatchMoveGroupDevice",
                new Gson().toJson(this.data), "217731");
        MethodTrace.exit(84243);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {MethodTrace.enter(84244);
        Response response = new Response();
        MethodTrace.exit(84244);
        return response;
    }

    public static class RequestData {

        /**
         * A primitive long, so Gson always writes it. If the caller never sets it, "destGroupId":0
         * is sent rather than the key being left out.
         */
        public long destGroupId;
        public List<ListElement> list;
        public RequestData(){MethodTrace.enter(84229);list = new ArrayList<>();MethodTrace.exit(84229);}

        public static class ListElement {

            /**
             * Start as empty lists, so a group that moves only channels sends "apList":[] instead
             * of omitting the key.
             */
            public List<ApListElement> apList ;
            public List<ChannelListElement> channelList ;
            public long groupId;
            public ListElement(){MethodTrace.enter(84224);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
            MethodTrace.exit(84224);}

            public static class ApListElement {

                public String apId;
                /**
                 * An int, so it is always serialised, as 0 when unset. The string fields beside it
                 * are dropped from the JSON when null.
                 */
                public int belong;
                public String deviceId;
            }

            public static class ChannelListElement {

                public int belong;
                public String channelId;
                public String deviceId;
            }
        }
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public BatchMoveGroupDevice.ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {MethodTrace.enter(84234);

            final Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), BatchMoveGroupDevice.ResponseData.class);

            }
            catch (JsonParseException e) {
                // On a malformed reply the stack trace is printed and data stays null on a fresh
                // Response. Other exception types propagate, and the trace exit below is then
                // skipped.
                e.printStackTrace();
            }
        MethodTrace.exit(84234);}
    }
}
