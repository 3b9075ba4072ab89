/*
 * Queries a device's door music. The request holds only the url path and deviceId, serialized by
 * build() and handed to buildSaasApi with the operation name and a fixed number. The reply is
 * parsed by the Response from createResponse() into ResponseData: a ringIndex and a list of
 * name/index entries.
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

public class DoorMusicQuery extends SaasApiRequest {

    public RequestData data;

    public DoorMusicQuery() {
        MethodTrace.enter(89926);
        data = new RequestData();
        MethodTrace.exit(89926);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89927);
        boolean build = buildSaasApi("transfer.doorbell.DoorMusicQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(89927);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89928);
        Response response = new Response();
        MethodTrace.exit(89928);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/doorbell/music/query";
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89924);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89924);
        }



    }

    public static class ResponseData {



        /**
         * Set from the reply's ringIndex key. It is 0 when the key is absent.
         */
        public int ringIndex;



        public List<ListElement> list;

        /**
         * Gson calls this constructor first, so a reply without a list key leaves an empty list. A
         * list key in the reply replaces this list wholesale.
         */
        public ResponseData() {
            MethodTrace.enter(89925);
            list = new ArrayList<>();
            MethodTrace.exit(89925);
        }



        public static class ListElement {



            public String name;



            public int index;
        }
    }
}
