/*
 * Requests a stream address from "civil.device.GetDeviceStream" and reads back a single url. build
 * serializes the request with Gson for buildCivilApi, and createResponse supplies the Response
 * that parseData fills.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取设备取流地址
 */
public class GetDeviceStream extends CivilApiRequest {
    /**
     * streamId is the only primitive field, so it is always sent, as 0 if unset. The five string
     * fields are left out while they are null.
     */
    public static class RequestData {
        public String type;
        public int streamId;
        public String recordFile;
        public String deviceId;
        public String channelId;
        public String protocol;
    }

    /**
     * Serialized at build time.
     */
    public GetDeviceStream.RequestData data;

    public GetDeviceStream() {
        MethodTrace.enter(75384);
        this.data = new GetDeviceStream.RequestData();
        MethodTrace.exit(75384);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75385);
        // Returns buildCivilApi's result unchanged.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceStream", (new Gson()).toJson(this.data));
        MethodTrace.exit(75385);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75386);
        GetDeviceStream.Response response = new GetDeviceStream.Response();
        MethodTrace.exit(75386);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until parseData succeeds.
         */
        public GetDeviceStream.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75383);
            Gson gson = new Gson();

            try {
                // Gson reads the reply's text form. Only a url key is taken up.
                this.data = gson.fromJson(object.toString(), GetDeviceStream.ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed and otherwise ignored.
                e.printStackTrace();
            }
            MethodTrace.exit(75383);
        }
    }

    public static class ResponseData {
        /**
         * Null when the reply has no url key. There is no constructor to set a default.
         */
        public String url;

        public ResponseData() {
        }
    }
}
