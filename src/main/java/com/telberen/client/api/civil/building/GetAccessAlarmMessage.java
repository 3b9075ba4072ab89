/*
 * Builds the civil.building.GetAccessAlarmMessage call, whose request combines a device, an
 * alarmId, result and method values, and a time window with a count. build() serializes data with
 * Gson and passes it to buildCivilApi under that method name; the Response from createResponse()
 * parses the reply into a list of AlarmsElement entries, each with a name, alarmId, time, result
 * and method.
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

public class GetAccessAlarmMessage extends CivilApiRequest {
    public RequestData data;

    public GetAccessAlarmMessage() {
        MethodTrace.enter(73123);
        data = new RequestData();
        MethodTrace.exit(73123);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73125);
        // The long and int fields are primitives, so Gson sends each one, 0 when unset, and the
        // JSON cannot tell an unset beginTime from a real 0.
        boolean buildCivilApi = buildCivilApi("civil.building.GetAccessAlarmMessage", new Gson().toJson(data));
        MethodTrace.exit(73125);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73126);
        Response response = new Response();
        MethodTrace.exit(73126);
        return response;
    }


    public static class RequestData {
        public String deviceId;
        public long alarmId;

        public String result;
        public int method;

        public long beginTime;
        public long endTime;
        public int count;
    }

    public static class ResponseData {

        public static class AlarmsElement {
            public String name;
            public long alarmId;
            public long time;
            public String result;
            public int method;
        }

        public List<AlarmsElement> alarms;

        public ResponseData() {
            MethodTrace.enter(72984);
            // Gson calls this no-arg constructor, so a reply without an alarms key yields an empty
            // list instead of null.
            alarms = new ArrayList<AlarmsElement>();
            MethodTrace.exit(72984);
        }

    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72983);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(72983);
        }

    }
}
