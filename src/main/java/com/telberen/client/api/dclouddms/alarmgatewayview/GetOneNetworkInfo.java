/*
 * Fetches network, SIM and subsystem state for a single gateway, where ResponseData is one flat
 * object rather than a results list. The caller sets deviceId, devUser and devPassword on data.
 * build() serializes them with Gson for buildSaasApi, and createResponse() gives the Response that
 * parseData() fills by matching JSON keys to field names. Constructors pre-create every list, so
 * keys missing from the reply read as empty.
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

public class GetOneNetworkInfo extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            MethodTrace.begin(81965);
            Gson gson = new Gson();
            try {
                // Gson parses text, so the org.json object is re-serialized first. A
                // JsonParseException is printed and leaves data null.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81965);
        }
    }

    /**
     * Primitive fields read 0 or false when their key is absent, so absence looks the same as a
     * real zero or false.
     */
    public static class ResponseData {

        public int wifiSignal;

        public String name;

        public String deviceId;

        public int cellulIntensity;

        /**
         * Keys are matched case-sensitively, so this field and thirdGFlux come from two different
         * JSON keys.
         */
        public int thirdGfluxByTime;

        public int tamper;

        public String ethState;

        public String wifiState;

        public int powerType;

        public int thirdGFlux;

        public String version;

        public List<SystemInfoListElement> systemInfoList;

        public List<SimInfoElement> simInfo;

        public int wifiIntensity;

        public int batteryPercent;

        public String cellularState;

        public int cellulSignal;

        public static class SimInfoElement {

            public int index;

            public String status;
        }

        /**
         * This element has no accessoryCaps or fault fields, and Gson ignores any such keys in the
         * reply.
         */
        public static class SystemInfoListElement {

            public int alarmState;

            public String defenceAreaType;

            public int disableDelay;

            public String version;

            public int batteryPercent;

            public int duration;

            public int enableDelay;

            public int volume;

            public boolean ledIndication;

            public List<Integer> subSystems;

            public List<Integer> recordChannels;

            public boolean volumeTest;

            public double ambientTemperature;

            public int heartbeatOfflineTimes;

            public int externalAlarm;

            public boolean sosEnable;

            public int online;

            public List<String> armProfile;

            public boolean delayEnable;

            public boolean fullDayAlarm;

            public boolean beepIndication;

            public String name;

            public int mac;

            public int sensitivity;

            public int shortAddr;

            public int signal;

            public String sn;

            public boolean recordEnable;

            public String type;

            public boolean testEnable;

            public boolean extAlarmEnable;

            public String doorState;

            public double temperature;

            public String lockStatus;

            public int rssi;

            public double volt;

            public String model;

            public String testFunctionType;

            public boolean enable;

            public int heartbeatInterval;

            public int intensity;

            public String tamper;

            /**
             * Gson invokes this constructor before filling fields, so these lists stay non-null
             * when their keys are absent. An explicit JSON null would still overwrite them.
             */
            public SystemInfoListElement() {
                MethodTrace.begin(81966);
                subSystems = new ArrayList<Integer>();
                armProfile = new ArrayList<String>();
                recordChannels = new ArrayList<Integer>();
                MethodTrace.end(81966);
            }
        }

        public ResponseData() {
            MethodTrace.begin(81967);
            // These lists are created up front so a reply without systemInfoList or simInfo yields
            // empty lists.
            systemInfoList = new ArrayList<SystemInfoListElement>();
            simInfo = new ArrayList<SimInfoElement>();
            MethodTrace.end(81967);
        }
    }

    /**
     * Null strings are omitted from the serialized request by Gson's default settings.
     */
    public static class RequestData {

        public String deviceId;

        public String devUser;

        public String devPassword;
    }

    public RequestData data;

    public GetOneNetworkInfo() {
        MethodTrace.begin(81968);
        data = new RequestData();
        MethodTrace.end(81968);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81969);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetOneNetworkInfo",
                gson.toJson(data), "220452");
        MethodTrace.end(81969);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81970);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81970);
        return telberenResponse;
    }
}
