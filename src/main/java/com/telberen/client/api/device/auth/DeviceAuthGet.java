/*
 * Looks up the rights held on a device channel. data names a deviceId and a channelId, and build()
 * serializes it through Gson for buildSaasApi. parseData turns the reply into two share counts and
 * a list of userId/functions entries.
 */
package com.telberen.client.api.device.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: DeviceAuthGet
 * @Description: 查询设备权限
 */
public class DeviceAuthGet extends SaasApiRequest {
    public RequestData data;

    public DeviceAuthGet() {
        MethodTrace.begin(83897);
        this.data = new RequestData();
        MethodTrace.end(83897);
    }

    /**
     * Both request fields are Strings, and Gson omits a null one. For example, with only deviceId
     * "d1" set, the body is {"deviceId":"d1"}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83898);
        boolean buildSaasApi = buildSaasApi("device.auth.DeviceAuthGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83898);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83899);
        Response response = new Response();
        MethodTrace.end(83899);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * On JsonParseException the trace is printed and data stays null, so callers should check
         * it before reading the counts.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83894);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83894);
        }
    }

    public static class ResponseData {
        public int allowShareCount;
        public int leftShareCount;
        public List<AuthInfosElement> authInfos;

        public static class AuthInfosElement {
            public long userId;
            public String functions;
        }

        /**
         * Gson calls this constructor, so a reply without authInfos yields an empty list, and
         * absent count keys leave allowShareCount and leftShareCount at 0.
         */
        public ResponseData() {
            MethodTrace.begin(83896);
            this.authInfos = new ArrayList<>();
            MethodTrace.end(83896);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }
}
