/*
 * Sends the civil.scene.GetScenePlan call and decodes its reply with Gson. build serializes the
 * RequestData made by the constructor and passes it, with the method name, to buildCivilApi. The
 * Response from createResponse maps the reply into ResponseData, which holds a list of
 * RulesElement entries plus nowMode. Each method is bracketed by MethodTrace.begin and end calls
 * that share one id.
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

public class GetScenePlan extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77460);
            Gson gson = new Gson();
            try {
                // The JSONObject parameter shadows the field, hence this.data. A
                // JsonParseException is only printed, which leaves data null on a fresh Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77460);
        }
    }

    public GetScenePlan() {
        MethodTrace.begin(77462);
        data = new RequestData();
        MethodTrace.end(77462);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77463);
        Gson gson = new Gson();
        // RequestData holds only the int _nouse, so the body is {"_nouse":0} unless a caller
        // changes it.
        boolean built = buildCivilApi("civil.scene.GetScenePlan", gson.toJson(this.data));
        MethodTrace.end(77463);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77464);
        Response response = new Response();
        MethodTrace.end(77464);
        return response;
    }

    public static class ResponseData {
        public static class RulesElement {
            public String beginTime;
            public String endTime;
            public String period;
            public String state;
            public String mode;
        }
        public ResponseData() {
            MethodTrace.begin(77461);
            // Pre-filled so that a reply without a rules key still yields an empty list; nowMode
            // stays null in that case.
            rules = new ArrayList<RulesElement>();
            MethodTrace.end(77461);
        }
        public List<RulesElement> rules;
        public String nowMode; //当前模式
    }
    public RequestData data;

    public static class RequestData {
        public int _nouse;
    }
}
