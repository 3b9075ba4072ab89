/*
 * Sends a new siren time selection to a device. The caller sets data.deviceId and
 * data.content.index before build(), which serializes data with Gson and passes it to
 * buildSaasApi. The reply goes through createResponse() and Response.parseData() into a
 * ResponseData that carries only _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SirenTimeSet extends SaasApiRequest {
    public SirenTimeSet.RequestData data;

    public SirenTimeSet() {
        MethodTrace.enter(89725);
        this.data = new SirenTimeSet.RequestData();
        MethodTrace.exit(89725);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89726);
        // content always exists after construction, so the JSON has a content object even when
        // index is null; it is then sent as an empty {}.
        boolean result = this.buildSaasApi("transfer.device.SirenTimeSet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89726);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89727);
        SirenTimeSet.Response response = new SirenTimeSet.Response();
        MethodTrace.exit(89727);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public SirenTimeSet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89724);
            Gson gson = new Gson();

            try {
                // A parse failure is printed and swallowed, so a caller sees a null data on a
                // fresh Response instead of an exception.
                this.data = gson.fromJson(object.toString(), SirenTimeSet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89724);
        }
    }

    public static class ResponseData {
        /**
         * The only field taken from the reply. A reply without it leaves the int at 0, so a 0 does
         * not show that the key was present.
         */
        public int _nouse;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public SirenTimeSet.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89723);
            this.url = "/device/siren/time/config";
            // Created here so callers can set content.index directly without checking for null
            // first.
            this.content = new SirenTimeSet.RequestData.Content();
            MethodTrace.exit(89723);
        }

        public static class Content {
            public String index;

            public Content() {
            }
        }
    }
}
