/*
 * Queries a device's bell music. The request carries a device ID and a content block of chan, sn
 * and relateType. The reply holds a ringIndex and a list of entries. After the caller sets data,
 * build() serializes it with Gson and hands the JSON to buildSaasApi. The url is included because
 * Gson writes final instance fields. createResponse() returns a new Response whose parseData
 * converts the entire reply object into ResponseData.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BellMusicQuery extends SaasApiRequest {

    public RequestData data;

    public BellMusicQuery() {
        MethodTrace.enter(89878);
        data = new RequestData();
        MethodTrace.exit(89878);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89879);
        boolean build = buildSaasApi("transfer.doorbell.BellMusicQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(89879);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89880);
        Response response = new Response();
        MethodTrace.exit(89880);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/bell/music/query";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89875);
            content = new Content();
            MethodTrace.exit(89875);
        }



        public static class Content {


            public String chan;



            public String sn;

            public String relateType;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89876);
            Gson gson = new Gson();
            try {
                // Gson skips JSON keys that have no matching field and leaves absent ones at their
                // defaults: 0 for ringIndex and null for the strings in each element.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89876);
        }



    }

    public static class ResponseData {
        public int ringIndex;
        public List<ListElement> list;

        /**
         * Gson uses this no-arg constructor, so a reply with no list key gives an empty list
         * rather than null. If the reply sets list to null explicitly, Gson still stores null.
         */
        public ResponseData() {
            MethodTrace.enter(89877);
            list = new ArrayList<>();
            MethodTrace.exit(89877);
        }



        public static class ListElement {



            public String name;



            public String state;



            public int index;



            public String relateType;



            public String ringMode;



            public String type;
        }
    }
}
