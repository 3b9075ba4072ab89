/*
 * Builds a request that sets a device's media transport encryption mode, and reads an empty-shaped
 * reply. Callers set deviceId and content.encryptMode, then call build. build serializes the data
 * with Gson and passes it to buildSaasApi under the API name. The Response from createResponse
 * parses the reply into ResponseData.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TransEncryptSet extends SaasApiRequest {

    public RequestData data;

    public TransEncryptSet() {
        MethodTrace.begin(90116);
        data = new RequestData();
        MethodTrace.end(90116);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90117);
        // Whatever RequestData holds at this moment is serialized. Later changes to it do not
        // reach the built request.
        boolean buildSuccess = buildSaasApi("transfer.media.TransEncryptSet", new Gson().toJson(data), "217731");
        MethodTrace.end(90117);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90118);
        Response response = new Response();
        MethodTrace.end(90118);
        return response;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        /**
         * Written into the body with the other fields, because Gson serializes final instance
         * fields.
         */
        public final String url = "/device/media/trans/encrypt/config";

        public RequestData() {
            MethodTrace.begin(90114);
            content = new Content();
            MethodTrace.end(90114);
        }

        public static class Content {
            /**
             * While this is null, Gson leaves it out and content serializes as an empty object {}.
             */
            public String encryptMode;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90115);
            Gson gson = new Gson();
            try {
                // A JsonParseException is caught and printed, and data stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90115);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
