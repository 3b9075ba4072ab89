/*
 * Sends the things.media.SecretKeyAdd call with an access token, device id and secret key, and
 * parses the reply. build() serializes data for buildSaasApi and createResponse() gives the
 * Response that reads it.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SecretKeyAdd extends SaasApiRequest {

    static public class RequestData{
        public String accessToken;
        public String deviceId;
        public String secretKey;
    }
    public RequestData data = new RequestData();

    static public class ResponseData{
        /**
         * Gson sets _nouse only if the reply has that key; otherwise it stays 0, and data is still
         * non-null after a successful parse.
         */
        public int _nouse;
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.SecretKeyAdd",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
