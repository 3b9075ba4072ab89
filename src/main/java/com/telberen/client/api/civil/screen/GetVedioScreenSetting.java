/*
 * Sends the civil.screen.GetVedioScreenSetting call and reads back two ints, screenNum and
 * stayTime, the same field names SetVedioScreen sends. The constructor creates RequestData, build
 * serializes it with Gson for buildCivilApi, and the Response from createResponse fills
 * ResponseData from the reply.
 */
package com.telberen.client.api.civil.screen;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetVedioScreenSetting extends CivilApiRequest {
    public GetVedioScreenSetting() {
        MethodTrace.begin(77480);
        data = new RequestData();
        MethodTrace.end(77480);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77481);
        Gson gson = new Gson();
        // RequestData has only _nouse, so the body is {"_nouse":0} unless a caller sets it.
        boolean built = buildCivilApi("civil.screen.GetVedioScreenSetting", gson.toJson(this.data));
        MethodTrace.end(77481);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77482);
        Response response = new Response();
        MethodTrace.end(77482);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77479);
            Gson gson = new Gson();
            try {
                // A missing key leaves screenNum or stayTime at 0, so a 0 cannot tell an absent
                // key from a zero value. A parse error is printed and leaves data null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77479);
        }
    }

    public static class ResponseData {
        public int screenNum;
        public int stayTime;
    }
    public RequestData data;

    public static class RequestData {
        public int _nouse;
    }
}
