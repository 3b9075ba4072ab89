/*
 * Sends the things.media.GetRealTransferStreamUrl call and decodes its reply. Callers set fields
 * on data, build() serializes it to JSON for buildSaasApi, and createResponse() supplies a
 * Response whose parseData fills ResponseData from the reply.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetRealTransferStreamUrl extends SaasApiRequest {

    static public class RequestData{
        public String type;
        public String encrypt;
        public String owner;
        public String ownerType;
        public String design;
        public String deviceId;
        public String specialMtsCluster;
        public String channelId;
        public String streamId;
        public String skipAuth;
        /**
         * Primitive, so unlike the String fields it is always sent: an untouched request carries
         * videoLimit 0.
         */
        public int videoLimit;
        public String windowNum;
        /**
         * Also always sent, as false unless set, while null Strings are left out of the JSON.
         */
        public boolean timeLimit;
        public String duration;
        public String talkType;
        public String assistStream;
    }
    public RequestData data = new RequestData();

    static public class ResponseData{
        public String resource;
        public String region;
        public String tls_resource;
        public String internal_resource;
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            Gson gson = new Gson();
            try {
                // A failed parse prints the trace and leaves data null, so it must be checked
                // before resource is read.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.GetRealTransferStreamUrl",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
