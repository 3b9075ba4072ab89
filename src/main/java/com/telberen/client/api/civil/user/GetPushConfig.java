/*
 * Reads push settings through civil.user.GetPushConfig. It sends data.appId and decodes the reply
 * into a ResponseData holding language, pushType, sound, an int status and timeFormat. build()
 * serializes data with Gson when called and passes it with the method name to buildCivilApi.
 * createResponse() supplies the Response that parseData fills.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetPushConfig extends CivilApiRequest {
    public RequestData data;

    public GetPushConfig() {
        MethodTrace.enter(79966);
        this.data = new RequestData();
        MethodTrace.exit(79966);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79968);
        // Gson omits a null appId, so a request whose appId was never set sends {}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetPushConfig", new Gson().toJson(this.data));
        MethodTrace.exit(79968);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79969);
        Response response = new Response();
        MethodTrace.exit(79969);
        return response;
    }

    public static class ResponseData {
        public String language;
        public String pushType;
        public String sound;
        public int status;
        public String timeFormat;
    }

    public static class RequestData {
        public String appId;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79963);
            Gson g = new Gson();
            try {
                // Keys absent from the reply leave the strings null and status at 0. On
                // JsonParseException the trace is printed and data stays null for a new Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79963);
        }
    }
}
