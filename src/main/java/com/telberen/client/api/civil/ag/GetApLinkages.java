/*
 * Sends the civil.ag.GetApLinkages call. The request names a deviceId and an apId, and the reply
 * is a list of links, each with a linked device and channel and an H, V and Z preset. build
 * serializes data with Gson for buildCivilApi under the method name, and createResponse returns
 * the Response that parses the reply into the nested ResponseData types.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetApLinkages extends CivilApiRequest {

    public GetApLinkages(){
        MethodTrace.enter(72035);
        data = new RequestData();
        MethodTrace.exit(72035);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72028);
            Gson gson = new Gson();
            try {
                // Gson walks linkages, then each element's preset object, building each level
                // through its no-arg constructor.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(72028);
        }
    }

    public static class ResponseData {

        public static class LinkagesElement {

            // Field names are the JSON keys read by Gson
            public static class Preset {
                /**
                 * H, V and Z read as 0.0 when the preset object lacks them.
                 */
                public double H;
                public double V;
                public double Z;
            }

            public Preset preset;
            public String linkDeviceId;
            public String linkChannelId;

            public LinkagesElement() {
                MethodTrace.enter(72031);
                // Gson runs this constructor, so an element whose JSON has no preset key still has
                // a Preset with H, V and Z at 0.0 rather than null.
                preset = new Preset();
                MethodTrace.exit(72031);
            }
        }

        public List<LinkagesElement> linkages;

        public ResponseData() {
            MethodTrace.enter(72033);
            linkages = new ArrayList<>();
            MethodTrace.exit(72033);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String apId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(72036);
        boolean ss = buildCivilApi("civil.ag.GetApLinkages", new Gson().toJson(this.data));
        MethodTrace.exit(72036);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72037);
        Response response = new Response();
        MethodTrace.exit(72037);
        return response;
    }
}
