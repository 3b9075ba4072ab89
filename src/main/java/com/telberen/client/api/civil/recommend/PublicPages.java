/*
 * Requests a list of pages, each a type and a URL. The request has no real parameters: RequestData
 * holds only a placeholder int. build serializes it with Gson for buildCivilApi under
 * "civil.recommend.PublicPages", and the Response decodes the page list.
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

public class PublicPages extends CivilApiRequest {
    public static class RequestData {
        /**
         * Being a primitive, it is always written. The request body is therefore {"_nouse":0}
         * unless a caller changes it.
         */
        public int _nouse;
    }

    public RequestData data;

    public PublicPages() {
        MethodTrace.enter(77452);
        data = new RequestData();
        MethodTrace.exit(77452);
    }

    /**
     * Passes on buildCivilApi's result unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77453);
        Gson gson = new Gson();
        boolean result = buildCivilApi("civil.recommend.PublicPages", gson.toJson(data));
        MethodTrace.exit(77453);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77454);
        TelberenResponse response = new Response();
        MethodTrace.exit(77454);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77450);
            Gson gson = new Gson();
            try {
                // The JSONObject is re-serialized and decoded, and keys other than pages are
                // ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77450);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(77451);
            // Gson runs this constructor, so a reply without pages yields an empty list.
            pages = new ArrayList<PagesElement>();
            MethodTrace.exit(77451);
        }

        public List<PagesElement> pages;

        /**
         * A missing type or url key leaves that field null.
         */
        public static class PagesElement {
            public String type;
            public String url;
        }

    }
}
