/*
 * Fetches a button and an advert setting from sight.publish.PublishConfigGet. The request carries
 * only _nouse, which Gson writes as "_nouse":0 unless it is changed. build() sends it through
 * buildSaasApi, and parseData on the Response from createResponse() maps the reply into
 * ResponseData.
 */
package com.telberen.client.api.sight.publish;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PublishConfigGet extends SaasApiRequest{

    public PublishConfigGet(){
        MethodTrace.enter(87545);
        data = new RequestData();
        MethodTrace.exit(87545);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87546);
        Gson gson = new Gson();
        String dataString = gson.toJson(data);
        boolean ret = super.buildSaasApi("sight.publish.PublishConfigGet", dataString, "217731");
        MethodTrace.exit(87546);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87547);
        Response response = new Response();
        MethodTrace.exit(87547);
        return response;
    }

    public RequestData data;
    public static class RequestData{

        public int _nouse;
    }

    public static class Response extends SaasApiResponse{

        @Override
        public void parseData(JSONObject body) {
            MethodTrace.enter(87501);
            Gson gson = new Gson();
            try {
                // body is turned back into text and parsed by Gson. A JsonParseException is
                // printed and swallowed, so data may remain null.
                data = gson.fromJson(body.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87501);
        }
        public ResponseData data;
    }

    public static class ResponseData{

        public ResponseData(){
            MethodTrace.enter(87544);
            // Gson runs this constructor before filling fields, so button and advert are non-null
            // empty objects when the reply omits them. Callers then see null imgUrl and position
            // instead of hitting a NullPointerException.
            button = new Button();
            advert = new Advert();
            MethodTrace.exit(87544);
        }

        public Button button;

        public static class Button{
            public String imgUrl;

            public String position;
        }

        public Advert advert;

        public static class Advert{
            public String imgUrl;

            public String position;

            public String skipType;

            public String h5Url;

            public String rnName;

            public String param;

            /**
             * keepTime is an int, so it reads 0 when the reply has no keepTime.
             */
            public int keepTime;
        }
    }
}
