/*
 * Sends the civil.url.GetUrlList call with a single int type and reads back a list of type and url
 * pairs. The caller sets data.type, build() converts RequestData to JSON for buildCivilApi, and
 * the Response made by createResponse() maps the reply onto ResponseData through parseData.
 */
package com.telberen.client.api.civil.url;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetUrlList extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79033);
            Gson gson = new Gson();
            try {
                // Gson creates ResponseData through its no-argument constructor, so list is an
                // empty ArrayList when the reply has no list key; on a parse failure the exception
                // is printed and data stays null.
                this.data = gson.fromJson( inputJson.toString(), GetUrlList.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79033);
        }
    }


    public RequestData data;

    public GetUrlList() {
        MethodTrace.enter(79037);
        this.data = new RequestData();
        MethodTrace.exit(79037);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79038);
        // The call name and the JSON text are the only inputs; the boolean from buildCivilApi is
        // returned unchanged.
        boolean build = buildCivilApi( "civil.url.GetUrlList", new Gson().toJson( this.data ) );
        MethodTrace.exit(79038);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79039);
        Response response = new Response();
        MethodTrace.exit(79039);
        return response;
    }

    public static class ResponseData {
        public List<ListElement> list;

        public static class ListElement {
            public int type;
            public String url;
        }


        /**
         * Starting list empty lets callers loop over it without a null check when the reply omits
         * the key.
         */
        public ResponseData() {
            MethodTrace.enter(79036);
            this.list = new ArrayList<>();
            MethodTrace.exit(79036);
        }
    }

    public static class RequestData {
        /**
         * As a primitive, type is always sent, as 0 if the caller never sets it.
         */
        public int type;
    }
}
