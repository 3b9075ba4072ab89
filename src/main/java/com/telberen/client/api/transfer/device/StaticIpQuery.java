/*
 * Reads back a device's static IP settings. The request lists the address types to fetch in
 * content.type. Response.parseData() maps the reply onto ResponseData.ips, a list of IpsElement
 * with type, ipaddr, gateway and netmask. build() serializes data with Gson for buildSaasApi, and
 * createResponse() supplies the Response that does the decoding.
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

public class StaticIpQuery extends SaasApiRequest {
    public RequestData data;

    public StaticIpQuery() {
        MethodTrace.enter(89751);
        this.data = new RequestData();
        MethodTrace.exit(89751);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89752);
        // type is non-null from construction, so an empty list goes out as [] rather than being
        // omitted.
        boolean result = this.buildSaasApi("transfer.device.StaticIpQuery", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89752);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89753);
        StaticIpQuery.Response response = new StaticIpQuery.Response();
        MethodTrace.exit(89753);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public StaticIpQuery.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89749);
            Gson gson = new Gson();

            try {
                // On JsonParseException, data stays null on a fresh Response. Other runtime
                // exceptions from Gson are not caught here.
                this.data = gson.fromJson(object.toString(), StaticIpQuery.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89749);
        }
    }

    public static class ResponseData {
        /**
         * Starts empty and stays empty when the reply has no ips key, so it can be iterated
         * without a null check in that case. An explicit JSON null still sets it to null.
         */
        public List<StaticIpQuery.ResponseData.IpsElement> ips;

        public ResponseData() {
            MethodTrace.enter(89750);
            this.ips = new ArrayList<>();
            MethodTrace.exit(89750);
        }

        /**
         * Has the same four string fields as StaticIpConfig's element type but is a separate
         * class. An instance read here cannot be added to a StaticIpConfig list without copying
         * its fields.
         */
        public static class IpsElement {
            public String type;
            public String ipaddr;
            public String gateway;
            public String netmask;

            public IpsElement() {
            }
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public StaticIpQuery.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89748);
            this.url = "/device/staticip/query";
            this.content = new StaticIpQuery.RequestData.Content();
            MethodTrace.exit(89748);
        }

        public static class Content {
            /**
             * Names of the address types to ask for. It is serialized even when empty.
             */
            public List<String> type;

            public Content() {
                MethodTrace.enter(89747);
                this.type = new ArrayList<>();
                MethodTrace.exit(89747);
            }
        }
    }
}
