/*
 * Builds the request for the cloud.message.SetDeviceMessageUserRecommend call and reads its reply.
 * A caller fills data.msgList with MsgListElement entries, each with its own detect list. build()
 * then turns the whole tree into JSON with Gson and passes it to buildSaasApi together with the
 * method name and a fixed string. createResponse() returns a Response whose parseData maps the
 * reply object onto a ResponseData that holds only the _nouse int.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetDeviceMessageUserRecommend extends SaasApiRequest {

    /**
     * The nested lists are created in the constructors, so callers add entries to them instead of
     * assigning new lists.
     */
    public static class RequestData {
        public List<MsgListElement> msgList;

        public RequestData() {
            MethodTrace.begin(80978);
            msgList = new ArrayList<MsgListElement>();
            MethodTrace.end(80978);
        }
        
        public static class MsgListElement {
            public String deviceId;
            public String channelId;
            public String alarmId;
            public String submit;
            public String type;
            public List<DetectElement> detect;

            public MsgListElement() {
                MethodTrace.begin(80977);
                // An element with no detections still sends "detect":[] because the list starts
                // out empty rather than null.
                detect = new ArrayList<DetectElement>();
                MethodTrace.end(80977);
            }
            
            public static class DetectElement {
                public String submit;
                public String type;
            }
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public SetDeviceMessageUserRecommend() {
        MethodTrace.begin(80986);
        data = new RequestData();
        MethodTrace.end(80986);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80988);
        // The JSON is taken from data at this moment, so changes made after build() are not in it.
        // Null String fields are left out under Gson's default settings.
        boolean built = super.buildSaasApi("cloud.message.SetDeviceMessageUserRecommend",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(80988);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80989);
        // Each call returns a new Response, so its data stays null until parseData runs on it.
        Response response = new Response();
        MethodTrace.end(80989);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(80979);
            Gson gson = new Gson();
            try {
                // org.json and Gson are separate libraries, so the reply passes through its string
                // form. On a JsonParseException the trace is printed and data is not assigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(80979);
        }
    }
}
