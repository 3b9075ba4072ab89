/*
 * Builds a request that removes APs and channels from device groups, and reads back the reply. The
 * caller fills data.list. build() then turns data into JSON with Gson and passes it to
 * buildSaasApi along with the operation name. createResponse() supplies a fresh Response, whose
 * parseData maps the reply JSON onto ResponseData.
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

public class BatchDeleteGroupDevice extends SaasApiRequest {

    /**
     * Created by the constructor, so callers add entries to data.list directly. build() serialises
     * data once, when it is called, so changes made after build() are not in the built request
     * unless build() runs again.
     */
    public RequestData data;
    public BatchDeleteGroupDevice(){MethodTrace.enter(84208);
        this.data = new RequestData();
    MethodTrace.exit(84208);}

    @Override
    public boolean build() {MethodTrace.enter(84210);

        // Gson leaves out null fields but keeps empty lists. For groupId 5 and one AP {apId "a",
        // deviceId "d"}, the body comes out like
        // {"list":[{"apList":[{"apId":"a","deviceId":"d"}],"channelList":[],"groupId":5}]}.
        boolean result = buildSaasApi("device.group.BatchDeleteGroupDevice",
                new Gson().toJson(this.data), "217731");
        MethodTrace.exit(84210);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {MethodTrace.enter(84212);
        Response response = new Response();
        MethodTrace.exit(84212);
        return response;
    }

    public static class RequestData {

        public List<ListElement> list;
        public RequestData(){MethodTrace.enter(84186);list = new ArrayList<>();MethodTrace.exit(84186);}

        public static class ListElement {

            /**
             * Both lists start empty rather than null, so callers can add to them without checks.
             * An element with no channels is still sent, as "channelList":[].
             */
            public List<ApListElement> apList;
            public List<ChannelListElement> channelList;
            public long groupId;
            public ListElement(){MethodTrace.enter(84185);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
            MethodTrace.exit(84185);}

            public static class ApListElement {

                public String apId;
                public String deviceId;
            }

            public static class ChannelListElement {

                public String channelId;
                public String deviceId;
            }
        }
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public BatchDeleteGroupDevice.ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {MethodTrace.enter(84195);

            final Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), BatchDeleteGroupDevice.ResponseData.class);

            }
            catch (final JsonParseException e) {
                // Only JsonParseException is caught. After a parse failure, data keeps its
                // previous value, which is null on a fresh Response, so callers must check data
                // before reading it.
                e.printStackTrace();
            }
        MethodTrace.exit(84195);}
    }
}
