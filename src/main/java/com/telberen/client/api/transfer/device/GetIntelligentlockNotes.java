/*
 * Builds a paged request for lock history entries and decodes the reply into a detail list. Unlike
 * its neighbours, content here holds only two ints, index and count, with no serial number or
 * channel. build() serializes data with Gson for buildSaasApi. parseData turns each reply entry
 * into a DetailElement of five strings.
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

public class GetIntelligentlockNotes extends SaasApiRequest {
    public RequestData data;

    public GetIntelligentlockNotes() {
        MethodTrace.begin(89354);
        this.data = new RequestData();
        MethodTrace.end(89354);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89351);
            Gson gson = new Gson();
            try {
                // Keys absent from the reply keep the empty detail list made by the ResponseData
                // constructor.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Bad JSON is printed and swallowed, leaving data null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89351);
        }
    }

    public static class ResponseData {
        public List<DetailElement> detail;

        public static class DetailElement {
            /**
             * All five fields stay raw strings as the reply gives them; nothing here parses the
             * times or checks keyType or operateType.
             */
            public String keyType;
            public String localTime;
            public String name;
            public String operateType;
            public String time;
        }

        public ResponseData() {
            MethodTrace.begin(89353);
            this.detail = new ArrayList<>();
            MethodTrace.end(89353);
        }
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            /**
             * Both are primitives with no initializer, so Gson always writes them; an untouched
             * request sends "count": 0 and "index": 0.
             */
            public int count;
            public int index;
        }

        public RequestData() {
            MethodTrace.begin(89349);
            this.url = "/device/Intelligentlock/notes";
            this.content = new Content();
            MethodTrace.end(89349);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89355);
        // Serializes data as it stands now and returns buildSaasApi's result.
        boolean buildSaasApi = buildSaasApi("transfer.device.GetIntelligentlockNotes", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89355);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89356);
        Response response = new Response();
        MethodTrace.end(89356);
        return response;
    }
}
