/*
 * Requests a list of services, each with title, type, description, cover URL, group name and link
 * URL. data holds a list of type strings, a single int type and a count. build serializes them
 * with Gson for buildCivilApi under "civil.recommend.GetChargeServices", and the Response decodes
 * the services list.
 */
package com.telberen.client.api.civil.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetChargeServices extends CivilApiRequest {
    public static class RequestData {
        public List<String> types;
        /**
         * type and count are primitives and are always written, as 0 when unset. With nothing set,
         * the body is {"types":[],"type":0,"count":0}.
         */
        public int type;
        public int count;

        public RequestData() {
            MethodTrace.enter(77430);
            // Starts empty, so types is sent as an empty array rather than left out.
            types = new ArrayList<String>();
            MethodTrace.exit(77430);
        }
    }

    public RequestData data;

    public GetChargeServices() {
        MethodTrace.enter(77433);
        data = new RequestData();
        MethodTrace.exit(77433);
    }

    /**
     * Passes on buildCivilApi's boolean unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77434);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.recommend.GetChargeServices", gson.toJson(data));
        MethodTrace.exit(77434);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77435);
        TelberenResponse response = new Response();
        MethodTrace.exit(77435);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77431);
            Gson gson = new Gson();
            try {
                // Re-serializes the JSONObject and decodes it into ResponseData, ignoring unknown
                // keys.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77431);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(77432);
            // Gson calls this constructor, so a reply without services gives an empty list.
            services = new ArrayList<ServicesElement>();
            MethodTrace.exit(77432);
        }

        public List<ServicesElement> services;

        public static class ServicesElement {
            public String title;
            public String type;
            public String desc;
            public String coverUrl;
            public String groupName;
            public String linkUrl;
        }

    }
}
