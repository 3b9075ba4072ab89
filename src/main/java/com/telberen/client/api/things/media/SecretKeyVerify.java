/*
 * Sends the things.media.SecretKeyVerify call with a deviceId and secretKey and reads back valid,
 * accessToken and expires. build() serializes data for buildSaasApi; the Response from
 * createResponse() parses the reply.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SecretKeyVerify extends SaasApiRequest {

    static public class RequestData{
        public String deviceId;
        public String secretKey;
    }
    public RequestData data = new RequestData();

    static public class ResponseData{
        /**
         * Primitive, so a reply without a valid key parses as false, and one without expires
         * parses as 0.
         */
        public boolean valid;
        public String accessToken;
        public int expires;
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            Gson gson = new Gson();
            try {
                // A non-integer expires value raises JsonSyntaxException, a subclass of
                // JsonParseException, which is caught here and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.SecretKeyVerify",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
