/*
 * Queries detailed settings and state of the smart devices behind a gateway, plus a top-level
 * cardAmount. Each device record covers sensor, output, lock, Wi-Fi, snapshot, power and
 * temperature values, a list of buttons and a set of capability flags. The caller fills data with
 * credentials and optionally sn and roomId. build() serializes it with Gson for buildSaasApi, and
 * createResponse() returns the Response that parseData() fills by key-to-field matching.
 * Constructors pre-create every list and the capability object, so missing keys read as empty or
 * false.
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

public class GetSmartDevInfo extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonobject) {
            MethodTrace.begin(81987);
            Gson gson = new Gson();
            try {
                // The JSONObject is re-serialized because Gson parses text. A JsonParseException
                // is printed and data stays null.
                data = gson.fromJson(jsonobject.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81987);
        }
    }

    public static class ResponseData {

        /**
         * It sits beside results rather than inside any element, and reads 0 when absent.
         */
        public int cardAmount;
        
        public List<ResultsElement> results;

        public static class ResultsElement {

            public String wifiInfoSid;

            public boolean delayEnable;
            /** Linked recording on trigger. */
            public boolean recordEnable;

            public String status;

            public int signal;

            public String sn;

            public List<Integer> bellEnable;

            public String version;

            public boolean sosEnable;

            public int powerState;

            public String doorState;

            public String smartDevStatus;

            public int outputStatus;

            public String name;

            public String alarmType;

            public double temperature;

            public String sensorType;

            public int sensorFailure;

            public String wifiInfoPassword;

            public int exPowerCheck;

            public int encryption;
            
            public int blockState;
            
            public int exPowerState;

            public int enableDelay;

            public int volume;

            public boolean chime;
            
            public int mac;

            public int sensitivity;

            public double ambientTemperature;

            public boolean ledIndication;

            public boolean fullDayAlarm;

            public boolean beepIndication;

            public boolean extAlarmEnable;

            /**
             * This list and faultInfoCount are filled independently. Nothing here checks that the
             * count equals the list size.
             */
            public List<Integer> faultInfoDetail;

            public String testFunctionType;

            public int heartbeatOfflineTimes;

            public boolean armingWithoutPassword;
            
            public int externalAlarm;
            
            public boolean cardReaderEnable;
            
            public boolean ledEnable;

            public int lockState;
            
            public int beepVolume;

            public int faultInfoCount;
            
            public double inputVoltage;

            public String operationMode;

            public double power;

            public boolean viaTrace;

            public String type;

            public double electricEnergy;

            public int triggerAlarmInterval;
            
            public String defenceAreaType;

            public int alarmState;

            public double electricCurrent;

            public String model;

            public int duration;

            public int lockLoginTimes;
            
            public boolean testEnable;

            public int disableDelay;

            /**
             * Together with overTemperatureAlarmUpperLimit, this limit is read independently of
             * the other, and nothing here checks that lower is at most upper.
             */
            public double overTemperatureAlarmLowerLimit;

            public List<String> armProfile;

            public AccessoryCaps accessoryCaps;
            
            public double volt;

            public int externalWifiPriority;
            
            public int intensity;

            public String inputType;

            public int ledBrightnessLevel;

            public int relayEnable;

            public int relayIndex;

            /**
             * Holds one ButtonElement per entry of the reply's button array. It is empty rather
             * than null when the key is missing.
             */
            public List<ButtonElement> button;

            /**
             * The capitalized field names must match the reply's keys exactly, because Gson maps
             * case-sensitively; for example, a key "enable" would not fill Enable.
             */
            public static class ButtonElement {

                public List<Integer> SirenLinkage;

                public boolean Enable;

                public String Type;

                /**
                 * Pre-creates SirenLinkage so a button without that key still has an empty list.
                 */
                public ButtonElement() {
                    MethodTrace.begin(81988);
                    SirenLinkage = new ArrayList<Integer>();
                    MethodTrace.end(81988);
                }
            }

            public int externalSensorSensitivity;

            public String externalSensorType;

            public int externalSensorStatus;

            public String externalSensorInputType;

            public int externalSensorPeriod;

            public int externalSensorTimes;

            public boolean externalSensorEnable;

            public List<Integer> subSystems;

            public int heartbeatInterval;

            public int shortAddr;

            public String tamper;

            public int rssi;

            public boolean volumeTest;

            public boolean externalWifiEnable;

            public int snapshotNumber;

            public List<Integer> recordChannels;

            public boolean overTemperatureAlarmEnable;

            public int snapshotTimes;

            public int outputMode;

            public String snapshotResolutionName;

            public int outputPulseDuration;

            public boolean wifiInfoSyncEnable;

            public double overTemperatureAlarmUpperLimit;
            
            public int batteryPercent;

            public String alarmTone;

            public boolean alarmLedIndication;

            public int antiMispress;

            public boolean enable;

            public boolean lockLoginEnable;

            public String lockStatus;

            public int loginFailLockTime;

            public int online;

            /**
             * The seven flags read false when the reply omits them or omits accessoryCaps
             * altogether.
             */
            public static class AccessoryCaps {

                public boolean supportAlarmTone;

                public boolean supportWifiInfo;

                public boolean supportSensitivityTest;

                public boolean supportOverTemperatureAlarm;

                public boolean supportExternalWifi;

                public boolean supportExternalSensor;

                public boolean supportChime;
            }

            /**
             * Gson calls this constructor first, so the six lists and accessoryCaps stay non-null
             * unless the reply explicitly sets them to null.
             */
            public ResultsElement() {
                MethodTrace.begin(81989);
                bellEnable = new ArrayList<Integer>();
                button = new ArrayList<ButtonElement>();
                faultInfoDetail = new ArrayList<Integer>();
                subSystems = new ArrayList<Integer>();
                armProfile = new ArrayList<String>();
                accessoryCaps = new AccessoryCaps();
                recordChannels = new ArrayList<Integer>();
                MethodTrace.end(81989);
            }
        }

        /**
         * Ensures results is an empty list, not null, when the reply has no results key.
         */
        public ResponseData() {
            MethodTrace.begin(81990);
            results = new ArrayList<ResultsElement>();
            MethodTrace.end(81990);
        }
    }

    public static class RequestData {

        public String deviceId;

        public String devUser;

        public String devPassword;

        public String sn;

        /**
         * Kept boxed so an unset roomId stays null and is omitted from the JSON, instead of being
         * sent as 0.
         */
        public Integer roomId;
    }

    public RequestData data;

    public GetSmartDevInfo() {
        MethodTrace.begin(81991);
        data = new RequestData();
        MethodTrace.end(81991);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81992);
        Gson gson = new Gson();
        boolean bol = buildSaasApi("dclouddms.alarmgatewayview.GetSmartDevInfo",
                gson.toJson(data), "223254");
        MethodTrace.end(81992);
        return bol;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81993);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(81993);
        return telberenResponse;
    }
}
