/*
 * Queries the /device/alarmIn/ability/query path for a device through
 * transfer.ability.AlarmInAbilityGet. The request body is data, which carries a deviceId, a fixed
 * url set in the RequestData constructor, and a content object listing channel numbers. build()
 * serializes all of data with Gson and passes it to buildSaasApi. The Response from
 * createResponse() maps the reply onto a list of channel id and enable pairs.
 */
package com.telberen.client.api.transfer.ability;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlarmInAbilityGet extends SaasApiRequest {

    public RequestData data;

    public AlarmInAbilityGet() {
        MethodTrace.enter(88774);
        data = new RequestData();
        MethodTrace.exit(88774);
    }



    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * A parse error is printed and swallowed, so data stays null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88772);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88772);
        }
    }


    /**
     * url is a non-static instance field, so Gson writes it into the JSON alongside deviceId and
     * content.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88775);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.ability.AlarmInAbilityGet", strData, "217731");
        MethodTrace.exit(88775);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88776);
        Response rsp = new Response();
        MethodTrace.exit(88776);
        return rsp;
    }

    public static class ResponseData {
        public static class ChannelsElement {
            public int channelId;
            /**
             * enable is kept as the string sent in the reply, not turned into a boolean.
             */
            public String enable;
        }

        public List<ChannelsElement> channels;

        /**
         * channels starts empty, so a reply with no channels key yields an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.enter(88773);
            channels = new ArrayList<>();
            MethodTrace.exit(88773);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;
        public static class Content {
            /**
             * Channel numbers go out as a JSON array of integers. An empty list is sent as []
             * rather than omitted.
             */
            public List<Integer> channels;

            public Content() {
                MethodTrace.enter(88770);
                channels = new ArrayList<>();
                MethodTrace.exit(88770);
            }
        }

        /**
         * A final field can be assigned only here. content is created at the same time, so callers
         * can add channels straight away.
         */
        public RequestData() {
            MethodTrace.enter(88771);
            url = "/device/alarmIn/ability/query";
            content = new Content();
            MethodTrace.exit(88771);
        }
    }
}
