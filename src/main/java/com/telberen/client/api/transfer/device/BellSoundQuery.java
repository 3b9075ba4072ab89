/*
 * Builds the request that queries a device's bell sounds by sn, chan and relateType, and maps the
 * reply into a ring index plus a list of sound entries. The caller sets content before build(),
 * which serializes data with Gson for buildSaasApi. createResponse() provides the Response that
 * fills ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BellSoundQuery extends SaasApiRequest {
    public RequestData data;

    public BellSoundQuery() {
        MethodTrace.enter(89106);
        data = new RequestData();
        MethodTrace.exit(89106);
    }

    public static class RequestData {
        public final String url = "/device/bell/music/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89096);
            content = new Content();
            MethodTrace.exit(89096);
        }

        public static class Content {
            public String sn;
            public String chan;
            /**
             * Each of the three content fields is a String that is omitted when null, so an
             * untouched content is sent as {}.
             */
            public String relateType;
        }
    }

    public static class ResponseData {
        /**
         * An int, so if the reply lacks ringIndex it reads as 0, the same as a real 0.
         */
        public int ringIndex;
        public List<ListElement> list;

        /**
         * The constructor runs during parsing, so a reply with no list key gives an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(89105);
            list = new ArrayList<>();
            MethodTrace.exit(89105);
        }

        public static class ListElement {
            /**
             * Each entry's index defaults to 0 when missing, and its String fields default to
             * null.
             */
            public int index;
            public String state;
            public String type;
            public String name;
            public String relateType;
            public String ringMode;
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89099);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data may remain null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89099);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89107);
        Gson gson = new Gson();
        // The JSON is captured here, so set content before calling build().
        boolean __ = super.buildSaasApi("transfer.device.BellSoundQuery", gson.toJson(data), "217731");
        MethodTrace.exit(89107);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89108);
        TelberenResponse response = new Response();
        MethodTrace.exit(89108);
        return response;
    }
}
