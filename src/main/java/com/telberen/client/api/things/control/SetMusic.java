/*
 * Builds a things.control.SetMusic request that picks an entry by int index for one device, and
 * maps the reply into ResponseData. build serializes data through Gson when called and passes the
 * JSON to buildSaasApi, returning that result. createResponse returns a fresh Response for
 * parseData to fill.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置音乐
 */
public class SetMusic extends SaasApiRequest {
    public RequestData data;

    public SetMusic() {
        MethodTrace.enter(88542);
        this.data = new RequestData();
        MethodTrace.exit(88542);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88543);
        // index is a primitive, so an unset request still sends index 0; the key is never absent
        // from the body.
        boolean ret = buildSaasApi("things.control.SetMusic", new Gson().toJson(data), "217731");
        MethodTrace.exit(88543);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88544);
        Response resp = new Response();
        MethodTrace.exit(88544);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * 选择的音乐索引
         */
        public int index;

    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        /**
         * Null until parseData maps a reply.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88541);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On JsonParseException only the trace is printed, so callers must handle a null
                // data.
                e.printStackTrace();
            }
            MethodTrace.exit(88541);
        }
    }
}
