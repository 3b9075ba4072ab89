/*
 * Sends the things.media.SecretKeyDelete call, naming the device by deviceId alongside an
 * accessToken, and parses the reply. Callers fill data before build(), which serializes it for
 * buildSaasApi; createResponse() supplies the Response.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SecretKeyDelete extends SaasApiRequest {

    static public class RequestData{
        public String accessToken;
        public String deviceId;
    }
    public RequestData data = new RequestData();

    static public class ResponseData{
        public int _nouse;
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            Gson gson = new Gson();
            try {
                // ResponseData has only _nouse, so a successful parse yields an object whose field
                // is 0 unless the reply has that key; a failure prints the trace and leaves data
                // null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.SecretKeyDelete",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
