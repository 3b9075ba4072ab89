/*
 * Builds the request that sends per-channel cruise plans to a device, and reads the reply. The
 * constructor creates an empty RequestData tree. Callers fill in deviceId and the channel and plan
 * lists, then call build. build turns the whole tree into JSON with Gson and passes it to the
 * inherited buildSaasApi with the API name and a fixed id string. createResponse returns a new
 * Response, whose parseData maps the reply JSON onto ResponseData.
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

public class CruiseConfig extends SaasApiRequest {

    /**
     * build serializes this object as it stands when build is called, so any change made
     * afterwards is not in the JSON string it passes on.
     */
    public RequestData data;

    public CruiseConfig() {
        MethodTrace.begin(90086);
        data = new RequestData();
        MethodTrace.end(90086);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90087);
        // Gson writes the public final url field into the body as well, because by default it
        // skips only static and transient fields. Null strings, such as an unset deviceId, are
        // left out.
        boolean buildSuccess = buildSaasApi("transfer.media.CruiseConfig", new Gson().toJson(data), "217731");
        MethodTrace.end(90087);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90088);
        Response response = new Response();
        MethodTrace.end(90088);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/cruise/config";
        public Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.begin(90079);
            content = new Content();
            MethodTrace.end(90079);
        }

        public static class Content {
            /**
             * Starts as an empty list, so a request with no channels added sends "channels":[]
             * rather than leaving the key out.
             */
            public List<ChannelsElement> channels;

            public Content() {
                MethodTrace.begin(90075);
                channels = new ArrayList<>();
                MethodTrace.end(90075);
            }

            public static class ChannelsElement {
                /**
                 * A primitive int, so a channel that is never given an id is sent as 0.
                 */
                public int channelId;
                public List<CruisePlanElement> cruisePlan;

                public ChannelsElement() {
                    MethodTrace.begin(90072);
                    cruisePlan = new ArrayList<>();
                    MethodTrace.end(90072);
                }

                public static class CruisePlanElement {
                    public List<CollectionElement> collection;
                    public String cruiseName;
                    public List<CruisesElement> cruises;
                    public String cruisePath;
                    public String mode;

                    /**
                     * Both lists start empty, so each plan always serializes both arrays, even
                     * when nothing has been added to them.
                     */
                    public CruisePlanElement() {
                        MethodTrace.begin(90068);
                        collection = new ArrayList<>();
                        cruises = new ArrayList<>();
                        MethodTrace.end(90068);
                    }

                    public static class CruisesElement {
                        public String beginTime;
                        public String endTime;
                        public String period;
                    }

                    public static class CollectionElement {
                        public String name;
                        /**
                         * Also an int, so it is sent as 0 unless it is set.
                         */
                        public int stayTime;
                    }
                }
            }
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90084);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its old value,
                // which is null on a fresh Response, so callers must check data before reading it.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90084);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
