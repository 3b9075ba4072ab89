/*
 * Asks "civil.device.GetDeviceSnapList" for a device channel's snapshots within a time range and
 * maps the reply. build serializes the request fields with Gson and hands them to buildCivilApi.
 * createResponse returns a Response whose parseData fills ResponseData. Each snapshot entry holds
 * its own ids, time, url and token.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 根据指定通道和条件，获取抓图列表
 */
public class GetDeviceSnapList extends CivilApiRequest {
    /**
     * Without a constructor, the primitive fields start at 0 and are always serialized. A fresh
     * instance sends beginTime, count, endTime and snapId as 0, and leaves out the null deviceId
     * and channelId.
     */
    public static class RequestData {
        public long beginTime;
        public String channelId;
        public int count;
        public String deviceId;
        public long endTime;
        /**
         * A long, matching the snapId type in the reply entries.
         */
        public long snapId;
    }

    /**
     * Read by build, so every needed field has to be set first.
     */
    public GetDeviceSnapList.RequestData data;

    public GetDeviceSnapList() {
        MethodTrace.enter(75380);
        this.data = new GetDeviceSnapList.RequestData();
        MethodTrace.exit(75380);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75381);
        // The result is whatever buildCivilApi returns for this JSON.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceSnapList", (new Gson()).toJson(this.data));
        MethodTrace.exit(75381);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75382);
        GetDeviceSnapList.Response response = new GetDeviceSnapList.Response();
        MethodTrace.exit(75382);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until a successful parseData.
         */
        public GetDeviceSnapList.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75374);
            Gson gson = new Gson();

            try {
                // Goes through a string because Gson parses text. A failure leaves data unchanged.
                this.data = gson.fromJson(object.toString(), GetDeviceSnapList.ResponseData.class);
            } catch (JsonParseException e) {
                // Nothing is rethrown.
                e.printStackTrace();
            }
            MethodTrace.exit(75374);
        }
    }

    public static class ResponseData {
        public List<GetDeviceSnapList.ResponseData.SnapsElement> snaps;

        public ResponseData() {
            MethodTrace.enter(75378);
            // snaps is empty rather than null when the reply has no snaps key.
            this.snaps = new ArrayList<>();
            MethodTrace.exit(75378);
        }

        public static class SnapsElement {
            public String token;
            public long snapId;
            public String channelId;
            /**
             * Read as a long. It defaults to 0 when the entry has no time key.
             */
            public long time;
            public String url;
            public String deviceId;

            public SnapsElement() {
            }
        }
    }
}
