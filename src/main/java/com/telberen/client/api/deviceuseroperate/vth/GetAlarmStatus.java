/*
 * Builds the request for the deviceuseroperate.vth.GetAlarmStatus operation, which queries alarm
 * state for several devices in one call, and parses its reply. Callers add one DeviceListElement
 * per device to data.deviceList before build(), which serializes the list to JSON with Gson and
 * passes it to buildSaasApi. The Response's parseData maps the reply's result array onto
 * ResultElement objects, each carrying alarm and profile state plus a deviceId and roomId.
 */
package com.telberen.client.api.deviceuseroperate.vth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmStatus extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85404);
            Gson gson = new Gson();
            try{
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is printed and swallowed, leaving data null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(85404);
        }
    }

    public GetAlarmStatus(){
        MethodTrace.enter(85406);
        this.data = new RequestData();
        MethodTrace.exit(85406);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85407);
        // The device list is sent as a JSON array, [] when empty, and null credentials inside an
        // element are left out.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.GetAlarmStatus", (new Gson()).toJson(this.data), "222423");
        MethodTrace.exit(85407);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85408);
        GetAlarmStatus.Response response = new GetAlarmStatus.Response();
        MethodTrace.exit(85408);
        return response;
    }

    public static class ResponseData{
        public List<ResultElement> result;
        public ResponseData(){
            MethodTrace.enter(85405);
            // A reply without a "result" key keeps this empty list, because Gson builds the object
            // through this constructor.
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(85405);
        }
        public static class ResultElement{
            /**
             * Gson matches JSON keys to field names exactly by default, so these capitalized names
             * must match the reply's keys. A mismatched key is ignored and the field keeps its
             * default of false or null.
             */
            public boolean AlarmEnable;
            public String CurrentProfile;
            public boolean ProfileEnable;
            /**
             * Each result carries its own deviceId, which lets a caller pair results with request
             * entries by id without relying on list order.
             */
            public String deviceId;
            public String roomId;
        }
    }

    // 自定义请求参数
    public static class RequestData
    {
        public List<DeviceListElement> deviceList;
        public RequestData(){
            MethodTrace.enter(85403);
            this.deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(85403);
        }
        public static class DeviceListElement{
            public String deviceId;     
            public String devName;    
            public String devPassword;
        }
    }
}
