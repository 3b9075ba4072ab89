/*
 * Builds a sight.tab.DiscoveryTabListQuery call and reads its reply as a list of items, each an id
 * and a name. build turns the RequestData held in data into JSON with Gson and hands it to
 * buildSaasApi. createResponse then supplies a Response whose parseData maps the reply JSON onto
 * ResponseData.
 */
package com.telberen.client.api.sight.tab;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DiscoveryTabListQuery extends SaasApiRequest {

    public static class RequestData {
        /**
         * Gson writes a primitive int even when it is never set, so the request body is
         * {"_nouse":0}.
         */
        public int  _nouse;
    }

    public static class ResponseData {
        public static class ItemElement {
            public long id;
            public String name;
        }
        public List<ItemElement> item;

        /**
         * Gson calls this no-argument constructor, so item is an empty list rather than null when
         * the reply has no item key.
         */
        public ResponseData(){
            MethodTrace.begin(87684);
            item = new ArrayList<>();
            MethodTrace.end(87684);
        }
    }

    public RequestData data;

    public DiscoveryTabListQuery(){
        MethodTrace.begin(87685);
        data =  new RequestData();
        MethodTrace.end(87685);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87686);
        boolean flag = buildSaasApi("sight.tab.DiscoveryTabListQuery", new Gson().toJson(data), "217731");
        MethodTrace.end(87686);
        return flag;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.begin(87687);
        TelberenResponse res = new Response();
        MethodTrace.end(87687);
        return res;
    }

    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87683);
            Gson g = new Gson();
            try {
                // A JsonParseException is printed and not rethrown, so data stays null on a fresh
                // Response.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87683);
        }
    }

}
