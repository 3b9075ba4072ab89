/*
 * Sends enable settings for a device's types and channels. Callers fill device-level type/enable
 * pairs and per-channel detail lists in `data`. `build()` serializes that tree with Gson and hands
 * it to `buildCivilApi` under a fixed method name. `createResponse()` supplies a `Response` that
 * maps the reply onto a class with a single `int` field. Unlike in `TransferGetEnable`, the
 * request elements here carry the `enable` values themselves.
 */
package com.telberen.client.api.things.ability;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferSetEnable extends CivilApiRequest{

    /**
     * Built by the constructor; callers populate it before calling `build()`.
     */
    public RequestData data;

    public TransferSetEnable(){
        MethodTrace.enter(88311);
        this.data = new RequestData();
        MethodTrace.exit(88311);
    }


    @Override
    public boolean build() {
        MethodTrace.enter(88312);
        // The JSON is produced at call time, so entries added after `build()` returns are not in
        // that body.
        boolean result = buildCivilApi("things.ability.TransferSetEnable", new Gson().toJson(data));
        MethodTrace.exit(88312);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88313);
        // A new `Response` per call keeps each reply's parsed data separate.
        Response response = new Response();
        MethodTrace.exit(88313);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public TransferContent transferContent;
        public RequestData(){
            MethodTrace.enter(88309);
            // Pre-creating the nested object and its lists lets callers append entries without
            // null checks.
            this.transferContent = new TransferContent();
            MethodTrace.exit(88309);
        }

        public static class TransferContent {
            public List<DeviceElement> device;
            public List<ChannelsElement> channels;
            public TransferContent(){
                MethodTrace.enter(88308);
                this.device = new ArrayList<TransferSetEnable.RequestData.TransferContent.DeviceElement>();
                this.channels = new ArrayList<TransferSetEnable.RequestData.TransferContent.ChannelsElement>();
                MethodTrace.exit(88308);
            }

            public static class DeviceElement {
                public String type;
                public String enable;
            }

            public static class ChannelsElement {
                /**
                 * An `int`, so it is always serialized, 0 if unset.
                 */
                public int channelId;
                public List<DetailElement> detail;
                public ChannelsElement(){
                    MethodTrace.enter(88307);
                    // A channel with no details still serializes with its list, as
                    // `{"channelId":N,"detail":[]}`.
                    this.detail = new ArrayList<TransferSetEnable.RequestData.TransferContent.ChannelsElement.DetailElement>();
                    MethodTrace.exit(88307);
                }

                public static class DetailElement {
                    public String type;
                    public String enable;
                }
            }
        }
    }

    public static class Response extends CivilApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88310);
            Gson gson = new Gson();
            try {
                // Parse failures are caught and printed, leaving `data` null on a fresh
                // `Response`; execution continues to the exit call.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88310);
        }
    }

    public static class ResponseData {
        /**
         * The only field. Gson sets it only when the reply has a key of exactly this name,
         * otherwise it stays 0.
         */
        public int _nouse;
    }

}
