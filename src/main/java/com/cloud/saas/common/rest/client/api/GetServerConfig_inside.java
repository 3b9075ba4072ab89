/*
 * Describes the common.service.GetServerConfig call, which asks for configuration by type and
 * receives a list of services, each with a type, host and port. build serialises data to JSON, and
 * createResponse supplies the Response that parseData fills. TelberenClient_inside.request(Object,
 * int) locates this class from its nested RequestData class.
 */
package com.cloud.saas.common.rest.client.api;

import diagnostics.MethodTrace;

import com.cloud.saas.common.rest.client.TelberenResponse_inside;
import com.cloud.saas.common.rest.client.SaasApiRequest_inside;
import com.cloud.saas.common.rest.client.SaasApiResponse_inside;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetServerConfig_inside extends SaasApiRequest_inside {
    public RequestData data;

    public GetServerConfig_inside() {
        MethodTrace.enter(44194);
        data = new RequestData();
        MethodTrace.exit(44194);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(44195);
        Gson gson = new Gson();
        // Gson skips a null type by default, so an unset type is left out of the payload.
        boolean build = buildSaasApi("common.service.GetServerConfig", gson.toJson(data), "0");
        MethodTrace.exit(44195);
        return build;
    }

    @Override
    public TelberenResponse_inside createResponse() {
        MethodTrace.enter(44196);
        Response response = new Response();
        MethodTrace.exit(44196);
        return response;
    }

    public static class RequestData {
        public String type;
    }

    public static class ResponseData {
        public List<ServicesElement> services;

        public ResponseData() {
            MethodTrace.enter(44317);
            // Gson calls this no-arg constructor, so a reply without a "services" key keeps an
            // empty list, while an explicit "services": null sets the field to null.
            services = new ArrayList<>();
            MethodTrace.exit(44317);
        }

        public static class ServicesElement {
            public String type;
            public String host;
            /**
             * An int, so a missing port reads as 0 rather than null.
             */
            public int port;
        }
    }

    public static class Response extends SaasApiResponse_inside {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(44208);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and leaves data null, so a successful call
                // returns null from request(Object, int).
                data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(44208);
        }
    }
}
