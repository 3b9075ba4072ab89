/*
 * Fetches a panorama picture link through "civil.device.GetPanoPictureUrl". build serializes the
 * deviceId with Gson for buildCivilApi. createResponse returns the Response whose parseData fills
 * ResponseData with the url and its contentEncrypt block.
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
 * 获取全景图像URL
 */
public class GetPanoPictureUrl extends CivilApiRequest {
    /**
     * The only field. If it is left null, the request body is {}.
     */
    public static class RequestData {
        public String deviceId;
    }

    /**
     * Set before build, which serializes it.
     */
    public GetPanoPictureUrl.RequestData data;

    public GetPanoPictureUrl() {
        MethodTrace.enter(75424);
        this.data = new GetPanoPictureUrl.RequestData();
        MethodTrace.exit(75424);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75425);
        // Passes on buildCivilApi's result.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetPanoPictureUrl", (new Gson()).toJson(this.data));
        MethodTrace.exit(75425);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75426);
        GetPanoPictureUrl.Response response = new GetPanoPictureUrl.Response();
        MethodTrace.exit(75426);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until parseData succeeds.
         */
        public GetPanoPictureUrl.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75418);
            Gson gson = new Gson();

            try {
                // The reply is converted to text and read by Gson.
                this.data = gson.fromJson(object.toString(), GetPanoPictureUrl.ResponseData.class);
            } catch (JsonParseException e) {
                // A failed parse is printed and leaves data as it was.
                e.printStackTrace();
            }
            MethodTrace.exit(75418);
        }
    }

    public static class ResponseData {
        public String url;
        public GetPanoPictureUrl.ResponseData.ContentEncrypt contentEncrypt;

        public ResponseData() {
            MethodTrace.enter(75423);
            // Pre-created so contentEncrypt is non-null even when the reply omits it. Its three
            // strings are then null.
            this.contentEncrypt = new GetPanoPictureUrl.ResponseData.ContentEncrypt();
            MethodTrace.exit(75423);
        }

        public static class ContentEncrypt {
            public String keyMode;
            public String ruleVersion;
            public String encryptMode;

            public ContentEncrypt() {
            }
        }
    }
}
