/*
 * Reads a device's work mode. build serializes the token and deviceId bean with Utils.toJSONByBean
 * into buildApi under the getDeviceWorkMode name. The Response from createResponse maps the reply
 * into a ResponseData that nests a Detail. Detail in turn holds the mode settings, a LowPowerSleep
 * and a TimedWakeup with its own list of PeriodicWakeupElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the getDeviceWorkMode API. The body is the JSON form of data. */
public class getDeviceWorkMode extends BaseRequest {

    public RequestData data;

    public getDeviceWorkMode() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("getDeviceWorkMode", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        /**
         * detail has no initializer, so it is null unless the parser fills it.
         */
        public Detail detail;
        public String messages = "";
        /**
         * modes and periodicWakeup start as empty lists, but lowPowerSleep and timedWakeup have no
         * initializer and stay null unless filled, so check them before use. stayTime, recordTime
         * and intervalTime are Strings, while dayInterval and nightInterval are primitive ints
         * that are 0 when unset.
         */
        public static class Detail { public String mode = ""; public String stayTime = ""; public String recordTime = ""; public String intervalTime = ""; public List<String> modes = new ArrayList<String>(); public LowPowerSleep lowPowerSleep; public TimedWakeup timedWakeup; public static class LowPowerSleep { public boolean enable; public String electricity = ""; } public static class TimedWakeup { public boolean enable; public String mode = ""; public int dayInterval; public int nightInterval; public List<PeriodicWakeupElement> periodicWakeup = new ArrayList<PeriodicWakeupElement>(); public static class PeriodicWakeupElement { public String beginTime = ""; public String endTime = ""; public String period = ""; } } }
    }
}
