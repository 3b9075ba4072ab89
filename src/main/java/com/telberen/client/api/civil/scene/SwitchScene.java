/*
 * Sends the civil.scene.SwitchScene call carrying a single mode string, and decodes the reply with
 * Gson into a ResponseData that holds only _nouse. build serializes RequestData for buildCivilApi,
 * and createResponse returns a new Response on each call.
 */
package com.telberen.client.api.civil.scene;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SwitchScene extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77475);
            Gson gson = new Gson();
            try {
                // If the reply cannot be parsed, the exception is printed and data stays null on a
                // fresh Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77475);
        }
    }

    public SwitchScene() {
        MethodTrace.begin(77476);
        data = new RequestData();
        MethodTrace.end(77476);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77477);
        Gson gson = new Gson();
        // Gson skips null fields, so with mode unset the body is {}; with mode set to "m1" it is
        // {"mode":"m1"}.
        boolean built = buildCivilApi("civil.scene.SwitchScene", gson.toJson(this.data));
        MethodTrace.end(77477);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77478);
        Response response = new Response();
        MethodTrace.end(77478);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data;

    public static class RequestData {
        public String mode;
    }
}
