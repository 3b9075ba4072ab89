/*
 * Sends static IP settings to a device. A caller adds IpsElement entries to data.content.ips, each
 * with type, ipaddr, gateway and netmask. build() serializes data with Gson and passes it to
 * buildSaasApi. The reply, decoded by Response.parseData() through createResponse(), carries only
 * _nouse.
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

public class StaticIpConfig extends SaasApiRequest {
    public StaticIpConfig.RequestData data;

    public StaticIpConfig() {
        MethodTrace.enter(89744);
        this.data = new StaticIpConfig.RequestData();
        MethodTrace.exit(89744);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89745);
        // Entries are written in list order, and an empty ips list goes out as []. Inside an
        // entry, Gson leaves out any null string.
        boolean result = this.buildSaasApi("transfer.device.StaticIpConfig", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89745);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89746);
        StaticIpConfig.Response response = new StaticIpConfig.Response();
        MethodTrace.exit(89746);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public StaticIpConfig.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89743);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed and swallowed, so data stays null on a fresh
                // Response.
                this.data = gson.fromJson(object.toString(), StaticIpConfig.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89743);
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public StaticIpConfig.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89742);
            this.url = "/device/staticip/config";
            this.content = new StaticIpConfig.RequestData.Content();
            MethodTrace.exit(89742);
        }

        public static class Content {
            /**
             * Created empty by the constructor so callers can call add() straight away. Replacing
             * it with null makes Gson omit the ips key altogether.
             */
            public List<StaticIpConfig.RequestData.Content.IpsElement> ips;

            public Content() {
                MethodTrace.enter(89741);
                this.ips = new ArrayList<>();
                MethodTrace.exit(89741);
            }

            /**
             * All four members are plain strings, sent exactly as given with no parsing or format
             * checks.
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
    }
}
