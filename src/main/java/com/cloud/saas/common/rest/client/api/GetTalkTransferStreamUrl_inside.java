/*
 * Describes the things.media.GetTalkTransferStreamUrl call for one device. build converts the
 * public data to JSON for buildSaasApi, and the Response from createResponse maps the reply's
 * resource through parseData. TelberenClient_inside.request(Object, int) derives this class from
 * the nested RequestData class name and reads Response.data by reflection.
 */
package com.cloud.saas.common.rest.client.api;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.client.TelberenResponse_inside;
import com.cloud.saas.common.rest.client.SaasApiRequest_inside;
import com.cloud.saas.common.rest.client.SaasApiResponse_inside;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public class GetTalkTransferStreamUrl_inside extends SaasApiRequest_inside {
    public RequestData data;

    public GetTalkTransferStreamUrl_inside() {
        MethodTrace.enter(44869);
        data = new RequestData();
        MethodTrace.exit(44869);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(44870);
        Gson gson = new Gson();
        // Default Gson settings omit null fields, so a request with only deviceId set sends only
        // that key.
        boolean build = buildSaasApi("things.media.GetTalkTransferStreamUrl",
                gson.toJson(data), "0");

        MethodTrace.exit(44870);
        return build;
    }

    @Override
    public TelberenResponse_inside createResponse() {
        MethodTrace.enter(44871);
        // The public field data on this response is read by name through reflection in
        // request(Object, int).
        Response response = new Response();
        MethodTrace.exit(44871);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String encrypt;
    }

    public static class ResponseData {
        public String resource;
    }

    public static class Response extends SaasApiResponse_inside {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(45101);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and leaves data null, so a successful call
                // returns null to the caller. Extra keys in the reply are ignored.
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(45101);
        }
    }
}
