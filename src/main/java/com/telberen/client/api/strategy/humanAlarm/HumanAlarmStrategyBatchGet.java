/*
 * Queries human alarm strategies for several device channels in one
 * strategy.humanAlarm.HumanAlarmStrategyBatchGet call. The request holds a list of entries, each
 * naming a device and a channel. The reply holds a list of storage entries, each with status, end
 * time, remaining days and a list of typed switches. build() serializes the request for
 * buildSaasApi, and createResponse() supplies the Response that parses the reply.
 */
package com.telberen.client.api.strategy.humanAlarm;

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
 * 策略-批量查询人形告警策略
 *
 */
public class HumanAlarmStrategyBatchGet extends SaasApiRequest {

    public RequestData data;

    public HumanAlarmStrategyBatchGet() {
        MethodTrace.enter(87966);
        data = new RequestData();
        MethodTrace.exit(87966);
    }

    public static class RequestData {

        public List<DeviceListElement> deviceList;

        public RequestData() {
            MethodTrace.enter(87956);
            // Empty at first, so build() on an untouched request sends {"deviceList":[]}. Callers
            // must add entries before building.
            deviceList = new ArrayList<>();
            MethodTrace.exit(87956);
        }

        public static class DeviceListElement {

            /**
             * An element with a null id is written without that key. For example, setting only
             * deviceId to "d1" gives {"deviceId":"d1"}.
             */
            public String deviceId;

            public String channelId;

        }

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87968);
        boolean result = buildSaasApi("strategy.humanAlarm.HumanAlarmStrategyBatchGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87968);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87969);
        Response response = new Response();
        MethodTrace.exit(87969);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87957);

            Gson gson = new Gson();
            try {

                // Nested classes are filled through their no-argument constructors where they have
                // one. Unknown keys are dropped.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                // Only a JsonParseException is caught, and data keeps its previous value.
                e.printStackTrace();

            }
            MethodTrace.exit(87957);
        }
    }

    public static class ResponseData {

        public List<DeviceStoragesElement> deviceStorages;

        public ResponseData() {
            MethodTrace.enter(87964);
            // Keeps deviceStorages non-null when the reply omits it.
            deviceStorages = new ArrayList<>();
            MethodTrace.exit(87964);
        }

        public static class DeviceStoragesElement {

            public String channelId;

            public String deviceId;

            /**
             * Left at 0 when the entry has no remainDays key.
             */
            public int remainDays;

            public String currentStrategyStatus;

            public String endTime;

            public String switchStatus;

            public List<SwitchsElement> switchs;

            public DeviceStoragesElement() {
                MethodTrace.enter(87962);
                // Each entry's switchs list is empty rather than null if the key is absent.
                switchs = new ArrayList<>();
                MethodTrace.exit(87962);
            }

            public static class SwitchsElement {

                public String type;

                public String status;

            }

        }

    }

}
