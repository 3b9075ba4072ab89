/*
 * Builds a request that asks a device for the cruise plans of chosen channels, and maps the reply
 * into a nested plan tree. Callers fill deviceId and a list of integer channel ids, then call
 * build. build serializes RequestData, including its url, with Gson and hands it to buildSaasApi
 * under the API name. The Response from createResponse parses the reply into ResponseData.
 * ResponseData uses the same channel, plan, cruise and collection shape that the config request
 * sends.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CruiseQuery extends SaasApiRequest {
    /**
     * Created empty by the constructor. Its content is read only when build runs.
     */
    public RequestData data;

    public CruiseQuery() {
        MethodTrace.begin(90095);
        data = new RequestData();
        MethodTrace.end(90095);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90096);
        // deviceId is omitted from the JSON while it is null. url is always included because it is
        // a final instance field, not a static one.
        boolean buildSuccess = buildSaasApi("transfer.media.CruiseQuery", new Gson().toJson(data), "217731");
        MethodTrace.end(90096);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90097);
        Response response = new Response();
        MethodTrace.end(90097);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/cruise/query";
        public Content content;
        public String deviceId;

        public static class Content {
            /**
             * Boxed integers serialize as plain JSON numbers, for example [1,2]. An empty list
             * sends [].
             */
            public List<Integer> channels;

            public Content() {
                MethodTrace.begin(90089);
                channels = new ArrayList<>();
                MethodTrace.end(90089);
            }
        }

        public RequestData() {
            MethodTrace.begin(90090);
            content = new Content();
            MethodTrace.end(90090);
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90091);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData through its no-argument constructor, so a reply without
                // a channels key still gives an empty list rather than null. On a parse failure
                // the trace is printed and data stays null on a new Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90091);
        }
    }

    public static class ResponseData {

        public List<ChannelsElement> channels;

        public ResponseData() {
            MethodTrace.begin(90094);
            channels = new ArrayList<>();
            MethodTrace.end(90094);
        }

        public static class ChannelsElement {
            /**
             * A missing channelId in the reply leaves the int at 0, which cannot be told apart
             * from a real channel 0.
             */
            public int channelId;
            public List<CruisePlanElement> cruisePlan;

            public ChannelsElement() {
                MethodTrace.begin(90093);
                cruisePlan = new ArrayList<>();
                MethodTrace.end(90093);
            }

            public static class CruisePlanElement {
                public List<CollectionElement> collection;
                public String cruiseName;
                public List<CruisesElement> cruises;
                public String cruisePath;
                public String mode;

                /**
                 * The same rule holds one level down: a plan without collection or cruises keys
                 * keeps empty lists.
                 */
                public CruisePlanElement() {
                    MethodTrace.begin(90092);
                    collection = new ArrayList<>();
                    cruises = new ArrayList<>();
                    MethodTrace.end(90092);
                }

                public static class CruisesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }

                public static class CollectionElement {
                    public String name;
                    public int stayTime;
                }
            }
        }
    }
}
