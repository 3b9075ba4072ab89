/*
 * Builds a things.control.SetDevKeys request describing one key for a device, including a list of
 * time windows. The caller fills data and adds EffectPeriodElement entries to data.effectPeriod,
 * then calls build. build serializes the whole tree with Gson and passes it to buildSaasApi.
 * createResponse returns a new Response, whose parseData maps the reply into ResponseData. Fields
 * must be set before build, because the JSON is produced there.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设置设备钥匙
 */
public class SetDevKeys extends SaasApiRequest {
    public RequestData data;

    public SetDevKeys() {
        MethodTrace.enter(88530);
        this.data = new RequestData();
        MethodTrace.exit(88530);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88531);
        // Primitive fields are always written, so an untouched request still sends bHijackAlarm
        // false and effectTime 0. Null strings are left out.
        boolean ret = buildSaasApi("things.control.SetDevKeys", new Gson().toJson(data), "217731");
        MethodTrace.exit(88531);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88532);
        Response resp = new Response();
        MethodTrace.exit(88532);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * 钥匙的标识ID
         */
        public String keyId;
        public String type;
        public String name;
        public String location;
        public String phone;
        public boolean bHijackAlarm;
        public int effectTime;
        public List<EffectPeriodElement> effectPeriod;

        /**
         * Starting with an empty list lets callers add periods straight away, and makes the JSON
         * carry "effectPeriod":[] rather than drop the key.
         */
        public RequestData() {
            MethodTrace.enter(88528);
            this.effectPeriod = new ArrayList<>();
            MethodTrace.exit(88528);
        }

        /**
         * One time window. Each of its three strings is sent as given, and null ones are omitted
         * from the JSON.
         */
        public static class EffectPeriodElement {
            public String beginTime;
            public String endTime;
            public String period;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88529);
            Gson gson = new Gson();
            try {
                // Keys missing from the reply leave _nouse at 0, and extra keys are ignored.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse failures are only printed, leaving data null on a first call.
                e.printStackTrace();
            }
            MethodTrace.exit(88529);
        }
    }
}
