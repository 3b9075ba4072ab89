/*
 * Sends per-channel settings to the /device/alarmIn/ability/config path through
 * transfer.ability.AlarmInAbilitySet. Callers add ChannelsElement entries to
 * data.content.channels. build() then serializes data, including its fixed url, with Gson and
 * hands the JSON to buildSaasApi. The reply is mapped onto ResponseData, which holds a single int
 * field, _nouse.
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

public class AlarmInAbilitySet extends SaasApiRequest {

    public RequestData data;

    public AlarmInAbilitySet() {
        MethodTrace.enter(88780);
        data = new RequestData();
        MethodTrace.exit(88780);
    }



    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * A reply without a _nouse key leaves it at 0. A parse error is printed, and data then
         * stays null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88779);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88779);
        }
    }


    /**
     * Entries added to the channel list after this call are not part of the built request.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88781);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.ability.AlarmInAbilitySet", strData, "217731");
        MethodTrace.exit(88781);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88782);
        Response rsp = new Response();
        MethodTrace.exit(88782);
        return rsp;
    }

    public static class ResponseData {
        public int _nouse;
    }


    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;
        public static class Content {
            public List<ChannelsElement> channels;
            /**
             * Same fields as the channel entries AlarmInAbilityGet returns, so a queried list can
             * be copied across entry by entry. enable is sent as a string, exactly as set.
             */
            public static class ChannelsElement {
                public int channelId;
                public String enable;
            }

            /**
             * channels starts empty, so building without adding entries sends an empty array.
             */
            public Content() {
                MethodTrace.enter(88777);
                channels = new ArrayList<>();
                MethodTrace.exit(88777);
            }
        }

        /**
         * The url for this request type is fixed here. content is created so that its channel list
         * is ready to fill.
         */
        public RequestData() {
            MethodTrace.enter(88778);
            url = "/device/alarmIn/ability/config";
            content = new Content();
            MethodTrace.exit(88778);
        }
    }
}
