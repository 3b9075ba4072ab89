/*
 * Looks up one guide by name and returns its title, cover URL, detail URL and description. build
 * serializes data with Gson and passes it to buildCivilApi under "civil.recommend.GetShareGuide".
 * The Response from createResponse decodes the reply into a single ResponseData.
 */
package com.telberen.client.api.civil.recommend;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetShareGuide extends CivilApiRequest {
    public static class RequestData {
        /**
         * A String, so it is omitted from the JSON while null. Left unset, the body is {}.
         */
        public String name;
    }

    public RequestData data;

    public GetShareGuide() {
        MethodTrace.enter(77447);
        data = new RequestData();
        MethodTrace.exit(77447);
    }

    /**
     * Returns buildCivilApi's boolean unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77448);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.recommend.GetShareGuide", gson.toJson(data));
        MethodTrace.exit(77448);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77449);
        TelberenResponse response = new Response();
        MethodTrace.exit(77449);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77446);
            Gson gson = new Gson();
            try {
                // Re-serializes the JSONObject and decodes it, ignoring unknown keys.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON only prints a trace, and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77446);
        }

        public ResponseData data;
    }

    /**
     * There is no initializer, so any key the reply lacks leaves its field null.
     */
    public static class ResponseData {
        public String title;
        public String coverUrl;
        public String detailUrl;
        public String desc;
    }
}
