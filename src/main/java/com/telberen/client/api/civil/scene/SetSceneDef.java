/*
 * Sends the civil.scene.SetSceneDef call, whose request carries a list of DefsElement entries with
 * the same fields as GetSceneDef's reply entries. Callers add entries to data.defs. build
 * serializes data with Gson and passes it, with the method name, to buildCivilApi. The Response
 * from createResponse decodes the reply into a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.scene;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetSceneDef extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77466);
            Gson gson = new Gson();
            try {
                // Parse failures are printed and swallowed, so data is null after a failed parse
                // on a fresh Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77466);
        }
    }

    public SetSceneDef() {
        MethodTrace.begin(77467);
        data = new RequestData();
        MethodTrace.end(77467);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77468);
        Gson gson = new Gson();
        // With one entry whose type is "a" and all other fields unset, Gson omits the nulls and
        // sends {"defs":[{"type":"a"}]}. With no entries it sends {"defs":[]}.
        boolean built = buildCivilApi("civil.scene.SetSceneDef", gson.toJson(this.data));
        MethodTrace.end(77468);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77469);
        Response response = new Response();
        MethodTrace.end(77469);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data;

    public static class RequestData {
        public RequestData() {
            MethodTrace.begin(77465);
            defs = new ArrayList<DefsElement>();
            MethodTrace.end(77465);
        }

        public static class DefsElement {
            public String type;
            public String deviceId;
            public String channelId;
            public String status;
            public String mode;
        }
        public List<DefsElement> defs;
    }
}
