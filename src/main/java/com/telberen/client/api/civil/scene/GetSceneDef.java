/*
 * Sends the civil.scene.GetSceneDef call and decodes its reply with Gson. The constructor creates
 * the RequestData that callers fill. build turns it into JSON and hands it, with the method name,
 * to buildCivilApi. The Response from createResponse maps the reply JSON into a ResponseData list
 * of DefsElement entries. Every method is bracketed by MethodTrace.begin and end calls that share
 * one id.
 */
package com.telberen.client.api.civil.scene;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSceneDef extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77455);
            Gson gson = new Gson();
            // The JSONObject parameter shadows the field, hence this.data. On a JsonParseException
            // the stack trace is printed and data keeps its old value, which is null on a fresh
            // Response.
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77455);
        }
    }

    public GetSceneDef() {
        MethodTrace.begin(77457);
        data = new RequestData();
        MethodTrace.end(77457);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77458);
        Gson gson = new Gson();
        // Gson drops null fields by default, so setting only deviceId to "d1" sends
        // {"deviceId":"d1"}.
        boolean built = buildCivilApi("civil.scene.GetSceneDef", gson.toJson(this.data));
        MethodTrace.end(77458);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77459);
        Response response = new Response();
        MethodTrace.end(77459);
        return response;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.begin(77456);
            // Gson keeps this list when the reply has no defs key, so callers get an empty list
            // rather than null.
            defs = new ArrayList<DefsElement>();
            MethodTrace.end(77456);
        }

        public static class DefsElement {
            public String type;
            public String deviceId;
            public String channelId;
            public String status;
            public String mode;
        }
        public List<DefsElement> defs;
    }
    public RequestData data;

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String mode;
    }
}
