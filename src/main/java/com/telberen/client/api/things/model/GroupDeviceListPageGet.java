/*
 * Sends the paged group-device list request and decodes its reply. build turns data into JSON and
 * passes it, with the method name and version string, to buildSaasApi. The Response from
 * createResponse parses the returned object into ResponseData. The request carries only pageId and
 * limit.
 */
package com.telberen.client.api.things.model;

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
 * * <pre>
 * 1.分页获取分组设备列表 api
 * name：things.model.GroupDeviceListPageGet
 *
 * <pre>
 */
public class GroupDeviceListPageGet extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88652);
        String method = "things.model.GroupDeviceListPageGet";
        // Both request fields are primitives, so Gson writes them every time, and an untouched
        // request serializes as {"pageId":0,"limit":0}.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88652);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88653);
        Response res = new Response();
        MethodTrace.exit(88653);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88649);
            Gson gson = new Gson();
            try {
                // A malformed reply is only printed, and data then stays null on a fresh Response.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88649);
        }
    }

    public static class RequestData {
        public long pageId;
        public int limit;
    }

    public static class ResponseData {

        public static class ItemElement {
            public long pageId;
            public String deviceId;
            public String productImage;
            public String deviceName;
            public String productId;
        }

        public List<ItemElement> item;

        public ResponseData() {
            MethodTrace.enter(88650);
            // Starting from an empty list means a reply without item decodes to zero elements, not
            // null.
            this.item = new ArrayList<>();
            MethodTrace.exit(88650);
        }
    }

    /**
     * The constructor creates this object, so callers can set pageId and limit directly without a
     * null check before build.
     */
    public RequestData data;
    public GroupDeviceListPageGet() {
        MethodTrace.enter(88651);
        this.data = new RequestData();
        MethodTrace.exit(88651);
    }
}
