/*
 * Sends the things.media.GetTalkTransferStreamUrl call and decodes its reply. The public data
 * object is serialized by Gson when build() runs and passed with the method name and a fixed code
 * to buildSaasApi; createResponse() gives the Response that parses the reply.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetTalkTransferStreamUrl extends SaasApiRequest {

    static public class RequestData{
        public String type;
        public String encrypt;
        public String viewer;
        public String deviceType;
        public String deviceId;
        public String specialMtsCluster;
        public String channelId;
        public String design;
        public String talkType;
        public String assistStream;
        public String streamId;
    }
    /**
     * Holds no owner fields; each String left null is omitted from the JSON, so the request
     * carries only what the caller set.
     */
    public RequestData data = new RequestData();

    static public class ResponseData{
        public String resource;
        public String tls_resource;
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            Gson gson = new Gson();
            try {
                // Keys other than resource and tls_resource are ignored; on a JsonParseException
                // data remains null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.GetTalkTransferStreamUrl",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
