/*
 * Sends a device id and a list of channel ids to strategy.encrypt.CreateFreeEncryptStrategy and
 * reads back a single result string. The caller fills data and calls build(), which serializes it
 * for buildSaasApi, then parses the reply through the Response from createResponse().
 */
package com.telberen.client.api.strategy.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建试用加密中心策略
 *
 */
public class CreateFreeEncryptStrategy extends SaasApiRequest {

    public RequestData data;

    public CreateFreeEncryptStrategy() {
        MethodTrace.enter(87934);
        data = new RequestData();
        MethodTrace.exit(87934);
    }

    public static class RequestData {

        /**
         * Null by default. Gson leaves null fields out of its output, so a request with no id set
         * sends no deviceId key at all.
         */
        public String deviceId;

        public List<String> channelIdList;

        public RequestData() {
            MethodTrace.enter(87930);
            // Starts empty so callers can add ids at once. An empty list is still written, as
            // "channelIdList":[].
            channelIdList = new ArrayList<>();
            MethodTrace.exit(87930);
        }

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87935);
        // The JSON is taken from data at this moment, and the boolean from buildSaasApi is passed
        // straight back.
        boolean result = buildSaasApi("strategy.encrypt.CreateFreeEncryptStrategy", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87935);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87936);
        Response response = new Response();
        MethodTrace.exit(87936);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87933);

            Gson gson = new Gson();
            try {

                // Only the result key is kept and the rest of the reply is dropped. On a
                // JsonParseException, data keeps its previous value.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();


            }
            MethodTrace.exit(87933);
        }
    }

    public static class ResponseData {

        public String result;
    }

}
