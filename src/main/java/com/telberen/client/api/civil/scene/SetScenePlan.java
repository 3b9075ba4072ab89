/*
 * Sends the civil.scene.SetScenePlan call with a list of RulesElement entries that have the same
 * fields as GetScenePlan's entries, without nowMode. The constructor creates RequestData with an
 * empty rules list, and callers append to it. build serializes the list with Gson for
 * buildCivilApi. createResponse supplies a Response whose reply decodes into a ResponseData
 * holding only _nouse.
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

public class SetScenePlan extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77471);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and ignored, so data remains null on a fresh
                // Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77471);
        }
    }

    public SetScenePlan() {
        MethodTrace.begin(77472);
        data = new RequestData();
        MethodTrace.end(77472);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77473);
        Gson gson = new Gson();
        // Because rules starts empty rather than null, an untouched request still sends
        // {"rules":[]}. Null String fields inside each entry are left out.
        boolean built = buildCivilApi("civil.scene.SetScenePlan", gson.toJson(this.data));
        MethodTrace.end(77473);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77474);
        Response response = new Response();
        MethodTrace.end(77474);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data;

    public static class RequestData {
        public static class RulesElement {
            public String beginTime;
            public String endTime;
            public String period;
            public String state;
            public String mode;
        }
        public RequestData() {
            MethodTrace.begin(77470);
            rules = new ArrayList<RulesElement>();
            MethodTrace.end(77470);
        }
        public List<RulesElement> rules;
    }
}
