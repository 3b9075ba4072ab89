/*
 * Sends the civil.screen.SetVedioScreen call with screenNum and stayTime, the same field names
 * GetVedioScreenSetting reads back. build serializes RequestData with Gson and passes it, with the
 * method name, to buildCivilApi. The Response from createResponse decodes the reply into a
 * ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.screen;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetVedioScreen extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77487);
            Gson gson = new Gson();
            try {
                // A malformed reply is printed and swallowed, leaving data null on a fresh
                // Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77487);
        }
    }

    public SetVedioScreen() {
        MethodTrace.begin(77488);
        data = new RequestData();
        MethodTrace.end(77488);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77489);
        Gson gson = new Gson();
        // Both fields are ints, so unset ones go out as 0: setting only screenNum to 4 sends
        // {"screenNum":4,"stayTime":0}.
        boolean built = buildCivilApi("civil.screen.SetVedioScreen", gson.toJson(this.data));
        MethodTrace.end(77489);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77490);
        Response response = new Response();
        MethodTrace.end(77490);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data;

    public static class RequestData {
        public int screenNum;
        public int stayTime;
    }
}
