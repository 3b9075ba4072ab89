/*
 * Sends a query about which device types and channel types are enabled, and maps the reply.
 * Callers fill the public `data` tree with a device id, device types and per-channel type lists.
 * `build()` then serializes that tree with Gson and passes it to `buildCivilApi` under a fixed
 * method name. `createResponse()` supplies a fresh `Response`, whose `parseData()` maps the reply
 * JSON onto `ResponseData`. Request and reply use separate nested element classes: the query
 * elements carry only type names, and the reply elements add an `enable` value.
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

public class TransferGetEnable extends CivilApiRequest{

    /**
     * Created by the constructor, so callers fill its fields rather than replace it; `build()`
     * reads whatever it holds at the moment of the call.
     */
    public RequestData data;

    public TransferGetEnable(){
        MethodTrace.enter(88304);
        this.data = new RequestData();
        MethodTrace.exit(88304);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88305);
        // By default Gson omits null fields, so an unset `deviceId` is absent from the body, while
        // the empty lists still go out as `[]`. The method returns whatever `buildCivilApi`
        // reports.
        boolean result = buildCivilApi("things.ability.TransferGetEnable", new Gson().toJson(data));
        MethodTrace.exit(88305);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88306);
        // Each call returns a new object, so no parsed data is shared between replies.
        Response response = new Response();
        MethodTrace.exit(88306);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public TransferContent transferContent;
        public RequestData(){
            MethodTrace.enter(88300);
            // Pre-created so callers can add to `data.transferContent.device` and `channels`
            // straight away without null checks.
            this.transferContent = new TransferContent();
            MethodTrace.exit(88300);
        }

        public static class TransferContent {
            public List<DeviceElement> device;
            public List<ChannelsElement> channels;
            public TransferContent(){
                MethodTrace.enter(88299);
                this.device = new ArrayList<TransferGetEnable.RequestData.TransferContent.DeviceElement>();
                this.channels = new ArrayList<TransferGetEnable.RequestData.TransferContent.ChannelsElement>();
                MethodTrace.exit(88299);
            }

            public static class DeviceElement {
                public String type;
            }

            public static class ChannelsElement {
                /**
                 * An `int`, so it is always serialized, as 0 when never set.
                 */
                public int channelId;
                public List<String> type;
                public ChannelsElement(){
                    MethodTrace.enter(88298);
                    // Each channel can name several types; for example, `channelId` 2 with types
                    // `a` and `b` serializes as `{"channelId":2,"type":["a","b"]}`.
                    this.type = new ArrayList<String>();
                    MethodTrace.exit(88298);
                }
            }
        }
    }

    public static class Response extends CivilApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88301);
            Gson gson = new Gson();
            try {
                // Bad or mismatched JSON raises `JsonParseException` or its subclass
                // `JsonSyntaxException`, and both are caught here. In that case `data` keeps its
                // earlier value, which is null on a fresh `Response`. A null `obj` would throw
                // before Gson runs and is not caught.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88301);
        }
    }

    public static class ResponseData {
        public List<DeviceElement> device;
        public List<ChannelsElement> channels;
        /**
         * Gson calls this no-arg constructor when deserializing, so a reply missing the `device`
         * or `channels` key yields empty lists rather than null.
         */
        public ResponseData(){
            MethodTrace.enter(88303);
            this.device = new ArrayList<TransferGetEnable.ResponseData.DeviceElement>();
            this.channels = new ArrayList<TransferGetEnable.ResponseData.ChannelsElement>();
            MethodTrace.exit(88303);
        }

        public static class DeviceElement {
            public String type;
            /**
             * Kept as the reply's text; nothing here turns it into a boolean.
             */
            public String enable;
        }

        public static class ChannelsElement {
            public int channelId;
            public List<DetailElement> detail;
            public ChannelsElement(){
                MethodTrace.enter(88302);
                this.detail = new ArrayList<TransferGetEnable.ResponseData.ChannelsElement.DetailElement>();
                MethodTrace.exit(88302);
            }

            public static class DetailElement {
                public String type;
                public String enable;
            }
        }
    }
}
