/*
 * Asks a device for its storage capacity. The request sends only deviceId and url.
 * Response.parseData() decodes the reply into ResponseData: type, a media name, a mediaList, total
 * and used byte counts, and a desc object with errorCode. build() hands the Gson-serialized
 * request to buildSaasApi, and createResponse() returns the matching Response.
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

public class StorageCapacityGet extends SaasApiRequest {
    public RequestData data;

    public StorageCapacityGet() {
        MethodTrace.enter(89760);
        this.data = new RequestData();
        MethodTrace.exit(89760);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89761);
        boolean result = this.buildSaasApi("transfer.device.StorageCapacityGet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89761);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89763);
        StorageCapacityGet.Response response = new StorageCapacityGet.Response();
        MethodTrace.exit(89763);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89754);
            Gson gson = new Gson();

            try {
                // A JsonParseException leaves data unset. The trace is printed rather than thrown.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89754);
        }
    }

    public static class ResponseData {
        public String type;
        /**
         * Starts empty, so a reply with no mediaList key gives an empty list rather than null.
         */
        public List<String> mediaList;
        public String media;
        /**
         * A long, so sizes above 2^31-1 bytes fit, for example 68719476736 for 64 GiB. A missing
         * key leaves 0.
         */
        public long totalBytes;
        public long usedBytes;
        /**
         * Created by default so desc.errorCode can be read without a null check when the reply has
         * no desc.
         */
        public Desc desc;

        public ResponseData() {
            MethodTrace.enter(89759);
            this.mediaList = new ArrayList<>();
            this.desc = new Desc();
            MethodTrace.exit(89759);
        }

        public static class Desc {
            public String errorCode;

            public Desc() {
            }
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            this.url = "/device/storage/capacity";
        }
    }
}
