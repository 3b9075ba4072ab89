/*
 * Sends the things.media.GetPlaybackTransferStreamUrlByFile call and decodes its reply. Callers
 * fill the public data object, build() turns it into JSON for buildSaasApi, and the Response made
 * by createResponse() binds the reply JSON onto ResponseData in parseData.
 */
package com.telberen.client.api.things.media;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPlaybackTransferStreamUrlByFile extends SaasApiRequest {

    static public class RequestData{
        public String type;
        public String encrypt;
        public String owner;
        public String ownerType;
        public String viewer;
        public String deviceId;
        public String specialMtsCluster;
        public String channelId;
        public String recordId;
    }
    /**
     * Read only when build() runs, so set its fields first; Gson drops any field still null from
     * the JSON it writes.
     */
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
                // Reply keys with no matching field are ignored and absent keys stay null; on a
                // JsonParseException the trace is printed and data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        return buildSaasApi(
                "things.media.GetPlaybackTransferStreamUrlByFile",
                new Gson().toJson(data),
                "217731"
        );
    }

    @Override
    public TelberenResponse createResponse() {
        return new Response();
    }
}
