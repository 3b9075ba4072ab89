/*
 * Queries device.live.GetPublicLive by token, channel id and device id, and maps the reply into
 * ResponseData. That object holds the publication time, a page string and one StreamsElement per
 * stream. Usage follows the same order as the other calls here: fill data, call build() to
 * serialize it with Gson and pass it to buildSaasApi, then use createResponse() for the object
 * whose parseData reads the reply.
 */
package com.telberen.client.api.device.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPublicLive extends SaasApiRequest {
    public RequestData data;

    public GetPublicLive() {
		MethodTrace.enter(84568);
        data = new RequestData();
		MethodTrace.exit(84568);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84569);
        Gson object = new Gson();
        String json = object.toJson(data);
        // Gson leaves out each null field, so only the identifiers that were set are sent.
        boolean result =  buildSaasApi("device.live.GetPublicLive", json, "217731");
		MethodTrace.exit(84569);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84570);
        Response rsp = new Response();
		MethodTrace.exit(84570);
        return rsp;
    }

    public static class RequestData {
        public String token;
        public String channelId;
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84566);
            Gson object = new Gson();

            try {
                // If the reply lacks publicTime it stays 0, and if it lacks streams the list keeps
                // the empty ArrayList from the constructor; a JsonParseException is printed and
                // leaves data unassigned.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84566);
        }

    }

    public static class ResponseData {
        public long publicTime;
        public String page;
        public List<StreamsElement> streams;

        /**
         * Starting from an empty list lets callers iterate streams without a null check when the
         * key is absent.
         */
        public ResponseData() {
			MethodTrace.enter(84567);
            streams = new ArrayList<StreamsElement>();
			MethodTrace.exit(84567);
        }

        public static class StreamsElement {
            public int streamId;
            public String url;
            /**
             * state is kept as the raw string from the reply, because the code defines no set of
             * allowed values.
             */
            public String state;
        }
    }

}
