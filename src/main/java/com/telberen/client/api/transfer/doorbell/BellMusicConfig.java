/*
 * Builds a bell-music configuration request and reads back its reply. The caller fills data after
 * construction: a device ID plus a content block with chan, sn, index and relateType. build() then
 * turns the whole RequestData, including the url field, into a JSON string with Gson and passes it
 * to buildSaasApi together with the operation name and a fixed number. createResponse() returns an
 * empty Response, and its parseData maps the reply into ResponseData, which has a single int
 * field.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BellMusicConfig extends SaasApiRequest {

    public RequestData data;

    public BellMusicConfig() {
        MethodTrace.enter(89871);
        data = new RequestData();
        MethodTrace.exit(89871);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89872);
        // Serializing here snapshots data at this moment, so changes made to data after build()
        // are missing from the payload unless build() runs again.
        boolean build = buildSaasApi("transfer.doorbell.BellMusicConfig", new Gson().toJson(data), "217731");
        MethodTrace.exit(89872);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89873);
        Response response = new Response();
        MethodTrace.exit(89873);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/bell/music/config";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89866);
            content = new Content();
            MethodTrace.exit(89866);
        }



        public static class Content {


            public String chan;



            public String sn;



            public int index;

            public String relateType;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89867);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                // On a parse error the trace is printed and data keeps its earlier value, which is
                // null for a Response fresh from createResponse().
                e.printStackTrace();
            }
            MethodTrace.exit(89867);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
