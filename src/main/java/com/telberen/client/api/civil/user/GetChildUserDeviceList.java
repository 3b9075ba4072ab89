/*
 * Asks for the devices of one child user through civil.user.GetChildUserDeviceList and decodes a
 * two-level reply: a list of devices, each with its own list of channels. The caller sets
 * data.childUsername before build(). build() serializes data with Gson and passes it with the
 * method name to buildCivilApi. createResponse() returns a new Response whose parseData fills its
 * data field from the reply JSON.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetChildUserDeviceList extends CivilApiRequest {
    public RequestData data;

    public GetChildUserDeviceList() {
        MethodTrace.enter(79930);
        this.data = new RequestData();
        MethodTrace.exit(79930);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79931);
        // A null childUsername is dropped by Gson, so an unset request sends an empty object {}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetChildUserDeviceList", new Gson().toJson(this.data));
        MethodTrace.exit(79931);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79932);
        Response response = new Response();
        MethodTrace.exit(79932);
        return response;
    }

    public static class ResponseData {
        public List<DevicesElement> devices;

        public static class DevicesElement {
            public List<ChannelsElement> channels;
            public String deviceId;

            public static class ChannelsElement {
                public String channelId;
                public String channelName;
                public String functions;
                public String thumbUrl;
            }

            /**
             * Gson runs this constructor for every device it decodes, so a device entry without a
             * channels key ends up with an empty list instead of null.
             */
            public DevicesElement() {
                MethodTrace.enter(79928);
                this.channels = new ArrayList<>();
                MethodTrace.exit(79928);
            }
        }

        /**
         * For the same reason, a reply with no devices key gives an empty device list.
         */
        public ResponseData() {
            MethodTrace.enter(79929);
            this.devices = new ArrayList<>();
            MethodTrace.exit(79929);
        }
    }

    public static class RequestData {
        public String childUsername;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79927);
            Gson g = new Gson();
            try {
                // On JsonParseException the trace is printed and the exception is not rethrown,
                // leaving data null on a fresh Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79927);
        }
    }
}
