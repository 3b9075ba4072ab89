/*
 * Builds the device.live.AddPublicLive request from a RequestData tree and reads the reply into
 * ResponseData. The constructors chain, so a new request already holds a RequestData whose Source
 * holds empty Device, Stream and Record objects. Callers can therefore assign nested fields such
 * as data.source.device.deviceId without null checks. build() serializes the whole tree with Gson
 * and passes it to buildSaasApi, and createResponse() gives the Response whose parseData fills
 * ResponseData, including its streams list.
 */
package com.telberen.client.api.device.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddPublicLive extends SaasApiRequest {
    public RequestData data;

    public AddPublicLive() {
		MethodTrace.enter(84555);
        data = new RequestData();
		MethodTrace.exit(84555);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84556);
        Gson object = new Gson();
        String json = object.toJson(data);
        // Source always creates all three sub-objects, so each one appears in the JSON as a nested
        // object even if untouched; inside them null Strings are dropped while Device.streamId is
        // written as 0.
        boolean result =  buildSaasApi("device.live.AddPublicLive", json, "217731");
		MethodTrace.exit(84556);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84557);
        Response rsp = new Response();
		MethodTrace.exit(84557);
        return rsp;
    }

    public static class RequestData {
        public String mode;
        public long ownerId;
        public int coverUpdate;
        public String beginTime;
        public String endTime;
        public String pid;
        public String type;
        public Source source;

        /**
         * Creates source up front so the nested fields can be reached straight after new
         * AddPublicLive().
         */
        public RequestData() {
			MethodTrace.enter(84552);
            this.source = new Source();
			MethodTrace.exit(84552);
        }

        public static class Source {
            public Stream stream;
            public Device device;
            public Record record;

            /**
             * Keeps the three branches non-null; setting one of them to null drops it from the
             * JSON.
             */
            public Source() {
				MethodTrace.enter(84551);
                this.device = new Device();
                this.stream = new Stream();
                this.record = new Record();
				MethodTrace.exit(84551);
            }

            public static class Device {
                public String channelId;
                public String deviceId;
                public int streamId;
            }

            public static class Stream {
                public String url;
            }

            public static class Record {
                public String deviceId;
                public String channelId;
                public String type;
                public String begin;
                public String end;
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84553);
            Gson object = new Gson();

            try {
                // Gson builds ResponseData through its no-arg constructor, so when the reply has
                // no streams key the list stays empty rather than null; on a parse error the
                // exception is printed and data is left unset.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84553);
        }

    }

    public static class ResponseData {
        public String token;
        public String page;
        public List<StreamsElement> streams;

        public ResponseData() {
			MethodTrace.enter(84554);
            streams = new ArrayList<StreamsElement>();
			MethodTrace.exit(84554);
        }

        /**
         * Each StreamsElement maps one object of the reply's streams array, in reply order.
         */
        public static class StreamsElement {
            public int streamId;
            public String url;
            public String coverUrl;
            public String urlHttps;
        }
    }

}
