/*
 * Wraps the paged device-list call. The caller fills the public data fields, and build serializes
 * them to JSON and passes them, with a fixed method name and version string, to buildSaasApi. The
 * Response from createResponse then maps the reply onto ResponseData. Fields must be set before
 * build, since build reads data only at that moment.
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
 * 1.获取用户设备列表分页 api
 * name：things.model.DeviceListPageGet
 *
 * <pre>
 */
public class DeviceListPageGet extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88647);
        String method = "things.model.DeviceListPageGet";
        // Gson leaves null fields out by default. A fresh request with type unset therefore
        // serializes as {"pageId":0,"limit":0}, and the numeric fields go out even at zero.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88647);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88648);
        Response res = new Response();
        MethodTrace.exit(88648);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88644);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its previous value,
                // which is null for a new Response, so callers must check it.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88644);
        }
    }

    public static class RequestData {
        public long pageId;
        public int limit;
        public String type;
    }

    public static class ResponseData {

        public static class ItemElement {
            public long pageId;
            public String deviceId;
            public String deviceName;
            public long groupId;
            public String groupName;
            public String productId;
            public String status;
        }

        public List<ItemElement> item;
        public ResponseData() {
            MethodTrace.enter(88645);
            // Gson builds ResponseData through this constructor, so a reply with no item key still
            // yields an empty list rather than null.
            this.item = new ArrayList<>();
            MethodTrace.exit(88645);
        }
    }

    public RequestData data;
    public DeviceListPageGet() {
        MethodTrace.enter(88646);
        this.data = new RequestData();
        MethodTrace.exit(88646);
    }
}
