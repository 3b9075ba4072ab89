/*
 * Builds the civil.building.GetKeyPressAlarmMessage call for a deviceId, an alarmId, a beginTime
 * to endTime window and a count. build() converts data to JSON with Gson and hands it to
 * buildCivilApi; createResponse() yields a Response whose parseData binds the reply to
 * ResponseData, a list of alarms each holding a name, alarmId and time.
 */
package com.telberen.client.api.civil.building;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetKeyPressAlarmMessage extends CivilApiRequest {
    public RequestData data;

    public GetKeyPressAlarmMessage() {
        MethodTrace.enter(73168);
        data = new RequestData();
        MethodTrace.exit(73168);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73169);
        // Every numeric field is written even when unset, as 0, because Gson always emits
        // primitives; only a null deviceId is dropped.
        boolean buildCivilApi = buildCivilApi("civil.building.GetKeyPressAlarmMessage", new Gson().toJson(data));
        MethodTrace.exit(73169);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73170);
        Response response = new Response();
        MethodTrace.exit(73170);
        return response;
    }


    public static class RequestData {
        public String deviceId;
        public long alarmId;
        public long beginTime;
        public long endTime;
        public int count;
    }

    public static class ResponseData {

        public static class AlarmsElement {
            public String name;
            public long alarmId;
            public long time;
        }

        public List<AlarmsElement> alarms;

        public ResponseData() {
            MethodTrace.enter(73167);
            // Starting with an empty list means an absent alarms key leaves alarms empty, not
            // null, since Gson builds ResponseData through this constructor.
            alarms = new ArrayList<AlarmsElement>();
            MethodTrace.exit(73167);
        }

    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(73155);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(73155);
        }

    }
}
