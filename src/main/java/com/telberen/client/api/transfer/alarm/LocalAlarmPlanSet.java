/*
 * Sends a list of per-channel time rules to the local alarm plan config path and reads back a
 * reply. The caller fills data with deviceId and adds ChannelsElement entries, each holding
 * RulesElement items, to content.channels. build() then turns the whole data tree into JSON with
 * Gson and hands it to buildSaasApi with the method name. createResponse() returns a fresh
 * Response, and its parseData maps the reply JSON onto ResponseData.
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

public class LocalAlarmPlanSet extends SaasApiRequest {
    /**
     * Created in the constructor and public, so callers edit it in place. build() serializes it
     * when it is called, so later edits are not in the JSON that call produced.
     */
    public RequestData data;

    public LocalAlarmPlanSet() {
        MethodTrace.begin(88897);
        data = new RequestData();
        MethodTrace.end(88897);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88898);
        // Gson writes every non-null public field, including the final url. A null deviceId is
        // left out, but an int channelId is always written. For example, one channel with
        // channelId 2 and no rules gives "content":{"channels":[{"channelId":2,"rules":[]}]}.
        boolean result = buildSaasApi("transfer.alarm.LocalAlarmPlanSet", new Gson().toJson(data), "217731");
        MethodTrace.end(88898);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88899);
        Response response = new Response();
        MethodTrace.end(88899);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88896);
            Gson gson = new Gson();
            try {
                // On JsonParseException the stack trace is printed and data keeps its previous
                // value, which is null on a fresh Response, so callers must null-check it.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88896);
        }
    }

    public static class ResponseData {
        /**
         * The only field of the reply type. A reply without this key leaves it at 0.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Final and set only in the constructor, so every instance sends this same path as the
         * "url" member of the body.
         */
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88895);
            url = "/device/local/alarm/plan/config";
            content = new Content();
            MethodTrace.end(88895);
        }

        public static class Content {
            public List<ChannelsElement> channels;

            public Content() {
                MethodTrace.begin(88894);
                // Starting with an empty list lets callers add channels at once without a null
                // check. If nothing is added, the list is still sent as [].
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.end(88894);
            }

            public static class ChannelsElement {
                public int channelId;
                public List<RulesElement> rules;

                public ChannelsElement() {
                    MethodTrace.begin(88893);
                    // An empty rules list is written as "rules":[], not left out.
                    rules = new ArrayList<RulesElement>();
                    MethodTrace.end(88893);
                }

                public static class RulesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }
            }
        }
    }
}
