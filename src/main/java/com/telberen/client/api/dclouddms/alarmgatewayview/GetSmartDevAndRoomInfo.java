/*
 * Queries the smart devices of a gateway and maps each returned device into one flat
 * ResultsElement. data carries the gateway credentials plus an sn and a roomId, and each is left
 * out of the JSON while null. build() serializes data with Gson and passes it to buildSaasApi.
 * createResponse() returns the Response that parseData() fills by key-to-field matching. Each
 * element's six lists are pre-created by its constructor, so missing keys read as empty.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSmartDevAndRoomInfo extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            MethodTrace.begin(81981);
            Gson gson = new Gson();
            try {
                // Gson needs text, so the JSONObject is stringified first. A JsonParseException is
                // printed and leaves data null.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81981);
        }
    }

    public static class ResponseData {

        public List<ResultsElement> results;

        /**
         * Capability and fault details are not modeled here, so Gson drops any such keys found in
         * the reply.
         */
        public static class ResultsElement {

            public boolean alarmLedIndication;

            /**
             * Primitive fields read 0 or false when the reply omits them, which cannot be told
             * apart from a real zero or false.
             */
            public int alarmState;

            public String alarmType;

            public double ambientTemperature;

            public int batteryPercent;

            public boolean beepIndication;

            public int beepVolume;

            public String defenceAreaType;

            public boolean delayEnable;

            public int disableDelay;

            public String doorState;

            public int duration;

            public boolean enable;

            public int enableDelay;

            public int exPowerCheck;

            public int exPowerState;

            public boolean extAlarmEnable;

            public int externalAlarm;

            public boolean fullDayAlarm;

            public int heartbeatInterval;

            public int heartbeatOfflineTimes;

            public String inputType;

            public int intensity;

            public boolean ledEnable;

            public boolean ledIndication;

            public String lockStatus;

            public int mac;

            public String model;

            public String name;

            public int online;

            public int powerState;

            public boolean recordEnable;

            public int relayEnable;

            public int relayIndex;

            public int rssi;

            public int sensitivity;

            public String sensorType;

            public int shortAddr;

            public int signal;

            public String smartDevStatus;

            public String sn;

            public boolean sosEnable;

            public String status;

            public String tamper;

            public double temperature;

            public boolean testEnable;

            public String testFunctionType;

            public String type;

            public String version;

            public boolean viaTrace;

            public double volt;

            public int volume;

            public boolean volumeTest;

            public List<Integer> subSystems;

            /**
             * areaNumber and areaName are separate lists. Nothing here pairs them by index or
             * checks that their lengths match.
             */
            public List<Integer> areaNumber;

            public List<String> armProfile;

            public List<Integer> bellEnable;

            public List<Integer> recordChannels;

            public List<String> areaName;

            /**
             * Gson calls this constructor before filling fields, which keeps all six lists
             * non-null when their keys are absent.
             */
            public ResultsElement() {
                MethodTrace.begin(81982);
                subSystems = new ArrayList<Integer>();
                areaNumber = new ArrayList<Integer>();
                armProfile = new ArrayList<String>();
                bellEnable = new ArrayList<Integer>();
                recordChannels = new ArrayList<Integer>();
                areaName = new ArrayList<String>();
                MethodTrace.end(81982);
            }
        }

        public ResponseData() {
            MethodTrace.begin(81983);
            results = new ArrayList<ResultsElement>();
            MethodTrace.end(81983);
        }
    }

    public static class RequestData {

        public String deviceId;

        public String devUser;

        public String devPassword;

        public String sn;

        /**
         * The boxed type lets an unset roomId stay null and be omitted by Gson. An int would
         * always send 0.
         */
        public Integer roomId;
    }

    public RequestData data;

    public GetSmartDevAndRoomInfo() {
        MethodTrace.begin(81984);
        data = new RequestData();
        MethodTrace.end(81984);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81985);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetSmartDevAndRoomInfo",
                gson.toJson(data), "220930");
        MethodTrace.end(81985);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81986);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81986);
        return telberenResponse;
    }
}
