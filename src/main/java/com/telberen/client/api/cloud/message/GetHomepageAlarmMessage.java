/*
 * Sends the cloud.message.GetHomepageAlarmMessage call and decodes its reply. The caller fills
 * data.deviceList with devices, and each device carries channel and ap entries with their own
 * alarm id lists. build() turns data into JSON with Gson and hands it to buildSaasApi. The reply
 * goes through createResponse(), whose Response.parseData() maps the JSON onto ResponseData: one
 * AlarmListElement per device, split into channel alarms and ap alarms, each with alarm records
 * and a Skip block. Every explicit constructor pre-creates its lists and Skip objects, so a fresh
 * request, or a reply missing those keys, holds empty lists rather than null.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetHomepageAlarmMessage extends SaasApiRequest {
    public GetHomepageAlarmMessage() {
        MethodTrace.enter(80831);
        // Created here so callers can add devices straight to data.deviceList without a null
        // check.
        this.data = new RequestData();
        MethodTrace.exit(80831);
    }
    /**
     * Public and mutable: build() serializes whatever this holds at the moment it is called, so
     * all changes must be made before build(); if it is set to null, Gson writes the JSON literal
     * null.
     */
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80832);
        // Gson takes JSON keys from the Java field names, so renaming a field in RequestData or
        // its nested classes changes what the server receives. The boolean from buildSaasApi is
        // returned unchanged, and the third argument is the same fixed string that every request
        // in this package passes.
        boolean b = buildSaasApi("cloud.message.GetHomepageAlarmMessage", new Gson().toJson(data), "217731");
        MethodTrace.exit(80832);
        return b;
    }
    public static class RequestData {
        public RequestData() {
            MethodTrace.enter(80821);
            // With Gson's default settings a null list is left out of the JSON, while this empty
            // list is sent as [].
            this.deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(80821);
        }
        public List<DeviceListElement> deviceList ;
        public static class DeviceListElement {
            public DeviceListElement() {
                MethodTrace.enter(80820);
                this.apIds = new ArrayList<ApIdsElement>();
                this.channelIds = new ArrayList<ChannelIdsElement>();
                MethodTrace.exit(80820);
            }
            /**
             * A null deviceId is omitted from that element's JSON, because Gson skips null fields
             * by default.
             */
            public String deviceId ;
            public List<ChannelIdsElement> channelIds ;
            public List<ApIdsElement> apIds ;
            public static class ChannelIdsElement {
                public ChannelIdsElement() {
                    MethodTrace.enter(80819);
                    this.alarmId = new ArrayList<String>();
                    MethodTrace.exit(80819);
                }
                public List<String> alarmId ;
                /**
                 * Sent under the key channalId as written, since the key comes from the field
                 * name.
                 */
                public String channalId ;
            }
            public static class ApIdsElement {
                public ApIdsElement() {
                    MethodTrace.enter(80818);
                    this.alarmId = new ArrayList<String>();
                    MethodTrace.exit(80818);
                }
                /**
                 * The ap side mirrors the channel side: one id plus the alarm id strings that
                 * belong to it.
                 */
                public String apId ;
                public List<String> alarmId ;
            }
        }
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80833);
        // Returns this endpoint's own Response subclass, so the reply is decoded by the parseData
        // below into this class's ResponseData.
        Response r = new Response();
        MethodTrace.exit(80833);
        return r;
    }
    public static class Response extends SaasApiResponse {
        /**
         * Stays null until a parse succeeds; after a JsonParseException it keeps whatever it held
         * before, so callers must check it for null.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80822);
            Gson gson = new Gson();
            try {
                // The org.json object is turned back into text and reparsed by Gson. Keys are
                // matched to field names, unknown keys are ignored, and absent keys leave the
                // values set by the ResponseData constructors.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Only JsonParseException is caught; it is printed and swallowed, so parseData
                // returns normally and an unchanged data is the only sign of failure.
                e.printStackTrace();
            }
            MethodTrace.exit(80822);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80830);
            this.alarmList = new ArrayList<AlarmListElement>();
            MethodTrace.exit(80830);
        }
        public List<AlarmListElement> alarmList ;
        public static class AlarmListElement {
            public AlarmListElement() {
                MethodTrace.enter(80829);
                // Both lists start empty, so a device that has only channel alarms or only ap
                // alarms still gives an empty list for the other kind.
                this.chnAlarms = new ArrayList<ChnAlarmsElement>();
                this.apAlarms = new ArrayList<ApAlarmsElement>();
                MethodTrace.exit(80829);
            }
            public String deviceId ;
            public List<ChnAlarmsElement> chnAlarms ;
            public List<ApAlarmsElement> apAlarms ;
            public static class ChnAlarmsElement {
                public ChnAlarmsElement() {
                    MethodTrace.enter(80828);
                    this.alarms = new ArrayList<AlarmsElement>();
                    MethodTrace.exit(80828);
                }
                public String channelId ;
                public String channelName ;
                public String messageFlag ;
                public List<AlarmsElement> alarms ;
                public static class AlarmsElement {
                    public AlarmsElement() {
                        MethodTrace.enter(80827);
                        this.picUrl = new ArrayList<String>();
                        this.smartDetectList = new ArrayList<String>();
                        this.detect = new ArrayList<DetectElement>();
                        // skip is pre-created like the lists, so skip.action can be read even when
                        // an alarm in the reply has no skip key.
                        this.skip = new Skip();
                        MethodTrace.exit(80827);
                    }
                    public String remark ;
                    public String title ;
                    public String time ;
                    public String type ;
                    public String typeInt ;
                    /**
                     * alarmId is read into a long and alarmIdStr into a separate String; each is
                     * filled only from its own key, and a missing alarmId stays 0.
                     */
                    public long alarmId ;
                    public String alarmIdStr ;
                    public String thumbUrl ;
                    public String lrecordStopTime ;
                    /**
                     * Boolean fields stay false when their key is absent from the reply.
                     */
                    public boolean isVeriFace ;
                    public List<String> picUrl ;
                    public String labelType ;
                    public List<String> smartDetectList ;
                    public List<DetectElement> detect ;
                    public boolean hasLinkage ;
                    public boolean hasCloudRecord ;
                    public String token ;
                    public String subType ;
                    public Skip skip ;
                    public static class Skip {
                        public Skip() {
                            MethodTrace.enter(80826);
                            this.action = new ArrayList<String>();
                            MethodTrace.exit(80826);
                        }
                        public String view ;
                        public List<String> action ;
                    }
                    /**
                     * Has only the implicit constructor, so any key missing from a detect entry
                     * leaves that String null.
                     */
                    public static class DetectElement {
                        public String type ;
                        public String result ;
                    }
                }
            }
            /**
             * Its AlarmsElement and Skip are separate classes from the channel-side ones with the
             * same simple names. This AlarmsElement has a smaller field set, with serverTime and
             * isStopSosAlarm but no picture or detection lists, so qualify these names when both
             * sides are used together.
             */
            public static class ApAlarmsElement {
                public ApAlarmsElement() {
                    MethodTrace.enter(80825);
                    this.alarms = new ArrayList<AlarmsElement>();
                    MethodTrace.exit(80825);
                }
                public String apId ;
                public String apName ;
                public String apType ;
                public List<AlarmsElement> alarms ;
                public String messageFlag ;
                public static class AlarmsElement {
                    public AlarmsElement() {
                        MethodTrace.enter(80824);
                        // Only skip is pre-created, because this record has no list fields outside
                        // Skip.
                        this.skip = new Skip();
                        MethodTrace.exit(80824);
                    }
                    public String remark ;
                    public String title ;
                    public String serverTime ;
                    public String time ;
                    public String type ;
                    public String subType ;
                    public long alarmId ;
                    public boolean isStopSosAlarm ;
                    public boolean hasLinkage ;
                    public Skip skip ;
                    public static class Skip {
                        public Skip() {
                            MethodTrace.enter(80823);
                            this.action = new ArrayList<String>();
                            MethodTrace.exit(80823);
                        }
                        public List<String> action ;
                        public String view ;
                    }
                }
            }
        }
    }
}
