/*
 * Builds the request that asks about a siren's light state and parses the reply. A caller fills
 * data (deviceId and content.clientLocalTime), then build() turns data into JSON with Gson and
 * passes it to buildSaasApi along with the method name and a fixed code string. createResponse()
 * supplies the Response whose parseData() fills ResponseData from the returned JSON object. The
 * request side and the response side share nothing beyond these public fields.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SirenLightsStatusQuery extends SaasApiRequest {
    /**
     * Created in the constructor, so build() finds it non-null unless a caller replaces it. Its
     * fields are exactly what gets serialized.
     */
    public SirenLightsStatusQuery.RequestData data;

    public SirenLightsStatusQuery() {
        MethodTrace.enter(89715);
        this.data = new SirenLightsStatusQuery.RequestData();
        MethodTrace.exit(89715);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89716);
        // Gson skips null fields by default, so an unset deviceId or clientLocalTime is left out
        // of the JSON. The final url field is still written. The boolean comes straight from
        // buildSaasApi.
        boolean result = this.buildSaasApi("transfer.device.SirenLightsStatusQuery", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89716);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89717);
        SirenLightsStatusQuery.Response response = new SirenLightsStatusQuery.Response();
        MethodTrace.exit(89717);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public SirenLightsStatusQuery.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89714);
            Gson gson = new Gson();

            try {
                // object must be non-null because toString() is called on it. On a
                // JsonParseException the trace is printed and data keeps its earlier value, which
                // is null on a fresh Response.
                this.data = gson.fromJson(object.toString(), SirenLightsStatusQuery.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89714);
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public SirenLightsStatusQuery.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89713);
            this.url = "/device/siren/query";
            this.content = new SirenLightsStatusQuery.RequestData.Content();
            MethodTrace.exit(89713);
        }

        public static class Content {
            public String clientLocalTime;

            public Content() {
            }
        }
    }

    public static class ResponseData {
        public String searchLight;
        public String whiteLight;
        /**
         * A JSON number that does not fit an int makes Gson throw JsonSyntaxException, a subclass
         * of JsonParseException, and parseData catches it.
         */
        public int time;
        public String clientLocalTime;

        public ResponseData() {
        }
    }
}
