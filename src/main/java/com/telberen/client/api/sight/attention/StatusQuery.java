/*
 * Wraps the sight.attention.StatusQuery call. Callers fill data.statusInfos, then build() turns
 * data into JSON with Gson and hands it to buildSaasApi along with the method name and a fixed
 * string. createResponse() supplies a Response whose parseData maps the reply body back into
 * ResponseData. The request and response element types carry the same three fields but are
 * separate classes, so entries cannot be moved between the two lists without copying.
 */
package com.telberen.client.api.sight.attention;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StatusQuery extends SaasApiRequest{

    public StatusQuery(){
        MethodTrace.enter(87447);
        // data is created here so build() has an object to serialize even if the caller sets
        // nothing.
        data = new RequestData();
        MethodTrace.exit(87447);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87448);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        // The boolean from buildSaasApi is returned unchanged; nothing here checks it.
        boolean ret = super.buildSaasApi("sight.attention.StatusQuery", dataString, "217731");
        MethodTrace.exit(87448);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87449);
        Response response = new Response();
        MethodTrace.exit(87449);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        public RequestData(){
            MethodTrace.enter(87440);
            // Starting with an empty list means an unfilled request sends "statusInfos":[] instead
            // of dropping the key, since Gson leaves out only null fields.
            statusInfos = new ArrayList<StatusInfosElement>();
            MethodTrace.exit(87440);
        }

        public List<StatusInfosElement> statusInfos;

        public static class StatusInfosElement{

            public long attentId;

            public String resourceType;

            public boolean isFollowed;
        }
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87441);
            Gson gson = new Gson();
            try {
                // body is turned back into text and parsed again. On a JsonParseException the
                // trace is printed and data keeps its earlier value, which is null on a fresh
                // Response, so readers must check it.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87441);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            MethodTrace.enter(87445);
            // Gson runs this no-arg constructor before filling fields, so a reply without
            // statusInfos yields an empty list instead of null.
            statusInfos = new ArrayList<StatusInfosElement>();
            MethodTrace.exit(87445);
        }

        public List<StatusInfosElement> statusInfos;

        public static class StatusInfosElement{
            public long attentId;

            public String resourceType;

            public boolean isFollowed;
        }
    }
}
