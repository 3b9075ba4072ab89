/*
 * Sends an alarm plan for one or more channels of a device through the SaaS API layer. The request
 * is a tree: RequestData holds url, deviceId and a Content, and Content holds a channels list of
 * ChannelsElement entries. Each entry has a channelId and a list of RulesElement time rules. Every
 * constructor in the tree allocates its list, so a caller can add channels and rules straight
 * away. build() then serializes the whole tree with Gson for buildSaasApi, and the reply is parsed
 * into a ResponseData with one int field.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlarmPlanSet extends SaasApiRequest {

    public AlarmPlanSet() {
        super();
        MethodTrace.begin(88831);
        data = new RequestData();
        MethodTrace.end(88831);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88832);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The channels list is never null after construction, so a plan with no channels is still
        // sent, as an empty JSON array.
        boolean result = buildSaasApi("transfer.alarm.AlarmPlanSet", dataBuff, "217731");
        MethodTrace.end(88832);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88833);
        Response response = new Response();
        MethodTrace.end(88833);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/alarm/plan/config
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {

            public static class ChannelsElement {

                /**
                 * The three strings go out exactly as the caller sets them, with no checks here. A
                 * rule left with null fields is written with those keys omitted.
                 */
                public static class RulesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }
                public List<RulesElement> rules;

                public ChannelsElement() {
                    MethodTrace.begin(88827);
                    // The list is created here so that rules.add works on a new element. An
                    // element with no rules serializes with an empty rules array.
                    rules = new ArrayList<>();
                    MethodTrace.end(88827);
                }

                /**
                 * This defaults to 0 if never set, and Gson sends that 0. An unset channelId
                 * therefore looks the same as channel 0 in the request.
                 */
                public int channelId;
            }

            public Content() {
                MethodTrace.begin(88828);
                channels = new ArrayList<>();
                MethodTrace.end(88828);
            }

            public List<ChannelsElement> channels;
        }

        public RequestData() {
            MethodTrace.begin(88829);
            // url is set once here and cannot change afterwards, because it is final. The caller
            // fills the rest of the tree through content.
            url = "/device/alarm/plan/config";
            content = new Content();
            MethodTrace.end(88829);
        }

        public final String url;

        public String deviceId;

        public Content content;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88830);
            Gson gson = new Gson();
            try {
                // Gson fills ResponseData from the reply's top-level keys and ignores any others.
                // A JsonParseException is printed and swallowed, so data can stay null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88830);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
