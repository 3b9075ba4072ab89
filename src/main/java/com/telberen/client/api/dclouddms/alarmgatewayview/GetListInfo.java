/*
 * Requests gateway details for one or more devices and maps the reply into plain objects. A caller
 * adds ParamElement entries to data.param. build() then serializes data with Gson and passes the
 * JSON, the method name and a fixed code string to buildSaasApi, returning its flag.
 * createResponse() supplies a Response whose parseData() turns the reply into ResponseData,
 * matching JSON keys to field names. The constructors pre-create every list and nested object, so
 * keys missing from the reply read as empty collections rather than null.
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

public class GetListInfo extends SaasApiRequest {

    /**
     * Holds the parsed reply. Because the class has no constructor, data starts as null and is
     * assigned only when Gson parses the reply successfully.
     */
    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            // The begin and end calls share one id. end is still reached after a
            // JsonParseException because the catch does not rethrow.
            MethodTrace.begin(81947);
            Gson gson = new Gson();
            try {
                // Gson reads text, not org.json objects, so the JSONObject is first turned back
                // into a string. Unknown keys are ignored, and absent keys keep the values set by
                // the constructors.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                // The failure is only printed. After a failed first parse, callers see data as
                // null.
                e.printStackTrace();
            }
            MethodTrace.end(81947);
        }
    }

    public static class ResponseData {

        /**
         * Holds one element per entry of the reply's results array, in array order. It is empty
         * rather than null when the reply has no results key.
         */
        public List<ResultsElement> results;

        public static class ResultsElement {

            public String name;

            /**
             * Numeric fields read 0 and booleans false when the reply omits them, so a real 0
             * cannot be told apart from a missing key.
             */
            public int wifiSignal;

            public String wifiState;

            public int cellulIntensity;

            public int wifiIntensity;

            public int powerType;

            public String deviceId;

            public String version;

            public String ethState;

            public String currIntoNet;

            public int tamper;

            public int batteryPercent;

            /**
             * Gson matches keys case-sensitively, so thirdGfluxByTime and thirdGFlux are filled
             * from two distinct JSON keys.
             */
            public int thirdGfluxByTime;
            public String cellularState;
            public int supArmCheck;
            public List<String> supSensorType;
            public boolean supFluxStat;
            public List<SimInfoElement> simInfo;
            public boolean supSIA;
            public int thirdGFlux;
            public boolean supDisableSensor;
            public int supSIMType;
            public boolean supDisableLed;
            public boolean supChangeNet;
            /**
             * The field name must match the JSON key character for character; renaming it would
             * leave it at 0.
             */
            public int functionVerison;
            public static class SimInfoElement {
                public String status;
                public int index;
            }
            public int cellulSignal;

            public List<SystemInfoListElement> systemInfoList;

            public static class SystemInfoListElement {
                /* 告警状态*/
                public int alarmState;
                public String defenceAreaType;
                public int disableDelay;
                public String version;
                /* 传感器电量*/
                public int batteryPercent;
                public int duration;
                /* 灯亮度等级*/
                public int ledBrightnessLevel;
                public int enableDelay;
                /* 告警音量*/
                public int volume;
                /* 灯指示*/
                public boolean ledIndication;
                /* 子系统号*/
                public List<Integer> subSystems;
                /* 告警录像通道号*/
                public List<Integer> recordChannels;
                /* 告警音量测试*/
                public boolean volumeTest;
                /* 环境温度*/
                public double ambientTemperature;
                /* 工作模式*/
                public String operationMode;
                /* 长离线*/
                public int heartbeatOfflineTimes;
                /* 外接告警*/
                public int externalAlarm;
                /* SOS使能状态*/
                public boolean sosEnable;
                /* 在线状态*/
                public int online;
                /* 布防配置情景模式*/
                public List<String> armProfile;
                public boolean delayEnable;
                /* 24小时使能*/
                public boolean fullDayAlarm;
                public boolean beepIndication;
                /* 设备名称*/
                public String name;
                /* 设备mac地址*/
                public int mac;
                /* 灵敏度*/
                public int sensitivity;
                /* 短地址*/
                public int shortAddr;
                /* 传感器故障状态*/
                public int sensorFailure;
                public int antiMispress;
                public int signal;
                /* 传感器序列号*/
                public String sn;
                public boolean testEnable;
                public boolean extAlarmEnable;
                /* 传感器开关的状态*/
                public String doorState;
                public String type;

                /**
                 * It is pre-built in the constructor, so its flags can be read without a null
                 * check. When the reply has this key, Gson replaces it with a new object whose
                 * missing flags are false.
                 */
                public AccessoryCaps accessoryCaps;

                /**
                 * The reply supplies faultInfoCount and faultInfoDetail separately. Nothing here
                 * checks that the count equals the list's size.
                 */
                public int faultInfoCount;
                public List<Integer> faultInfoDetail;

                public boolean enable;
                public int exPowerCheck;
                public int exPowerState;
                public int heartbeatInterval;
                public int intensity;
                public String lockStatus;
                public String model;
                public int outputStatus;
                public boolean recordEnable;
                public int relayEnable;
                public int relayIndex;
                public int rssi;
                public String smartDevStatus;
                public String tamper;
                public double temperature;
                public String testFunctionType;
                public boolean viaTrace;
                public double volt;

                public static class AccessoryCaps {

                    public boolean supportChime;
                    public boolean supportAlarmTone;
                    public boolean supportExternalWifi;
                    public boolean supportWifiInfo;
                    public boolean supportOverTemperatureAlarm;
                }

                /**
                 * Gson calls this no-argument constructor before filling fields. That is why lists
                 * created here survive when their keys are absent.
                 */
                public SystemInfoListElement() {
                    MethodTrace.begin(81952);
                    subSystems = new ArrayList<Integer>();
                    armProfile = new ArrayList<String>();
                    faultInfoDetail = new ArrayList<Integer>();
                    accessoryCaps = new AccessoryCaps();
                    recordChannels = new ArrayList<Integer>();
                    MethodTrace.end(81952);
                }

            }

            public ResultsElement() {
                MethodTrace.begin(81955);
                simInfo = new ArrayList<SimInfoElement>();
                supSensorType = new ArrayList<String>();
                systemInfoList = new ArrayList<SystemInfoListElement>();
                MethodTrace.end(81955);
            }
        }

        public ResponseData() {
            MethodTrace.begin(81957);
            results = new ArrayList<ResultsElement>();
            MethodTrace.end(81957);
        }
    }

    public static class RequestData {

        /**
         * Because this list is never null, Gson sends an empty param as [] rather than omitting
         * it.
         */
        public List<ParamElement> param;

        /**
         * Gson's default settings leave a null String out of the JSON, so an unset deviceId,
         * devUser or devPassword is simply not sent.
         */
        public static class ParamElement {

            public String deviceId;

            public String devUser;

            public String devPassword;
        }

        public RequestData() {
            MethodTrace.begin(81940);
            param = new ArrayList<ParamElement>();
            MethodTrace.end(81940);
        }
    }

    /**
     * build() reads this object, so it must be filled before build() is called.
     */
    public RequestData data;

    public GetListInfo() {
        MethodTrace.begin(81958);
        data = new RequestData();
        MethodTrace.end(81958);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81959);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetListInfo",
                gson.toJson(data), "223080");
        MethodTrace.end(81959);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81960);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81960);
        return telberenResponse;
    }
}
