/*
 * Builds a request that asks for a tunnel to a device port and decodes the connection details from
 * the reply. The caller sets content.port, and build() passes the Gson form of data to
 * buildSaasApi. parseData fills ResponseData with the address, ports, digest and session id.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class IotTunnelCreate extends SaasApiRequest {
    public RequestData data;

    public IotTunnelCreate() {
        MethodTrace.begin(89472);
        this.data = new RequestData();
        MethodTrace.end(89472);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89467);
            Gson gson = new Gson();
            try {
                // Fields absent from the reply stay null, because ResponseData has no constructor
                // that sets them.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed only, so data remains null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89467);
        }
    }

    public static class ResponseData {
        /**
         * Every field is a string, including both ports, so callers parse the ports into numbers
         * themselves.
         */
        public String addr;
        public String digest;
        public String port;
        public String tlsPort;
        public String tunnelSessionId;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            /**
             * A String, so it is sent quoted; if left null, the content object goes out as {}.
             */
            public String port;
        }

        public RequestData() {
            MethodTrace.begin(89464);
            this.url = "/device/iottunnel/create";
            this.content = new Content();
            MethodTrace.end(89464);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89473);
        // Serializes data as it stands and returns buildSaasApi's result.
        boolean buildSaasApi = buildSaasApi("transfer.device.IotTunnelCreate", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89473);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89474);
        Response response = new Response();
        MethodTrace.end(89474);
        return response;
    }
}
