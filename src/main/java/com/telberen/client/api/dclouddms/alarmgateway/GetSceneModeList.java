/*
 * Sends a device, a serial and a list of type numbers with credentials, and maps the reply into
 * scene summaries carrying id, type, name and enable. build() serializes data with Gson for
 * buildSaasApi under dclouddms.alarmgateway.GetSceneModeList, and createResponse() supplies the
 * Response that parses the reply root in parseData.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSceneModeList extends SaasApiRequest {

    public RequestData data;

    public GetSceneModeList() {
        MethodTrace.enter(81441);
        data = new RequestData();
        MethodTrace.exit(81441);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81442);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.GetSceneModeList", json, "223219");
        MethodTrace.exit(81442);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81443);
        Response response = new Response();
        MethodTrace.exit(81443);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String sn;
        public List<Integer> typeList;
        public String devUser;
        public String devPassword;

        public RequestData() {
            MethodTrace.enter(81438);
            // Starts empty, so an untouched request sends "typeList":[] rather than omitting the
            // key; added values go out in list order.
            typeList = new ArrayList<Integer>();
            MethodTrace.exit(81438);
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81439);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data stays null on a fresh
                // Response.
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81439);
        }
    }

    public static class ResponseData {
        public List<SceneListElement> sceneList;

        public ResponseData() {
            MethodTrace.enter(81440);
            sceneList = new ArrayList<SceneListElement>();
            MethodTrace.exit(81440);
        }

        public static class SceneListElement {
            public String id;
            /**
             * type and enable are primitives, so a scene entry missing them reads as 0 and false.
             */
            public int type;
            public String name;
            public boolean enable;
        }

    }
}
