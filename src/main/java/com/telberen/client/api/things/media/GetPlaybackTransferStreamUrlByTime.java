/*
 * Sends the things.media.GetPlaybackTransferStreamUrlByTime call, which picks a stream by
 * startTime and endTime rather than a recordId, and decodes its reply. Callers fill data, build()
 * serializes it for buildSaasApi, and createResponse() supplies the Response that parses the
 * reply.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPlaybackTransferStreamUrlByTime extends SaasApiRequest {

    static public class RequestData{
        public String type;
        public String encrypt;
        public String owner;
        public String ownerType;
        public String viewer;
        public String deviceId;
        public String specialMtsCluster;
        public String channelId;
        /**
         * Both times are Strings, so Gson passes them on exactly as given, with no format check
         * here.
         */
        public String startTime;
        public String endTime;
        public String streamId;
    }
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
                // Only resource and tls_resource are read; other reply keys are skipped, and a
                // parse failure prints the trace and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.GetPlaybackTransferStreamUrlByTime",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
