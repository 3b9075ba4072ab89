/*
 * Fetches the newest alarm messages for several devices in one call. The caller adds one
 * DeviceListElement per device to data.deviceList, each naming the channel ids and ap ids to
 * query. build serializes the whole tree and passes it to buildApi under getLatestAlarmMessage
 * with the flag "T". The reply parses into ResponseData.alarmList, whose AlarmListElement entries
 * each carry a deviceId and split alarms into channelAlarms and apAlarms. Every list field starts
 * as an empty ArrayList, so callers can add to it straight away.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取最新告警消息列表
 *
 */
public class GetLatestAlarmMessage extends BaseRequest {

    public RequestData data;

    public GetLatestAlarmMessage() {
        MethodTrace.enter(92412);
        this.data = new RequestData();
        MethodTrace.exit(92412);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(92414);
        boolean b = buildApi("getLatestAlarmMessage", Utils.toJSONByBean(data), id, "T");
        MethodTrace.exit(92414);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(92415);
        BaseResponse res = new Response();
        MethodTrace.exit(92415);
        return res;
    }

    public static class RequestData {
        public String token;

        /**
         * This list starts empty. If no devices are added, build works from an empty device list.
         */
        public List<DeviceListElement> deviceList;
        public RequestData() {
            MethodTrace.enter(92330);
            this.token = "";
            this.deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(92330);
        }
        /**
         * Describes one device to query. channelIds and apIds are independent lists of string ids,
         * and both are created empty.
         */
        public static class DeviceListElement {
            public String deviceId;

            public List<String> channelIds;

            public List<String> apIds;
            public DeviceListElement() {
                MethodTrace.enter(92329);
                this.deviceId = "";
                this.channelIds = new ArrayList<String>();
                this.apIds = new ArrayList<String>();
                MethodTrace.exit(92329);
            }
        }
    }

    public static class ResponseData {

        public List<AlarmListElement> alarmList;
        public ResponseData() {
            MethodTrace.enter(92410);
            this.alarmList = new ArrayList<AlarmListElement>();
            MethodTrace.exit(92410);
        }
        /**
         * Groups the alarms of one device. Channel alarms and ap alarms use different element
         * types because they carry different fields. For example, only channel alarms have picUrl,
         * thumbUrl and token, and only ap alarms have apType, apId and hasLinkage.
         */
        public static class AlarmListElement {

            public String deviceId;

            public List<ApAlarmsElement> apAlarms;
            public List<ChannelAlarmsElement> channelAlarms;
            public AlarmListElement() {
                MethodTrace.enter(92409);
                this.apAlarms = new ArrayList<ApAlarmsElement>();
                this.channelAlarms = new ArrayList<ChannelAlarmsElement>();
                this.deviceId = "";
                MethodTrace.exit(92409);
            }

            public static class ChannelAlarmsElement {
                /***
                 * 告警id
                 */
                public long alarmId;

                public String type;

                public String time;
                public String name;
                public String thumbUrl;
                /**
                 * picUrl is a list, unlike the single thumbUrl string, so one alarm can carry
                 * several picture addresses.
                 */
                public List<String> picUrl;
                public String channelId;
                public String remark;
                public String token;
                public String lrecordStopTime;
                /**
                 * unread gets no constructor default, so it is 0 on a fresh element; alarmId
                 * likewise starts at 0.
                 */
                public int unread;

                /**
                 * Every object field gets an empty default, picUrl included, so reading a fresh
                 * element never meets null.
                 */
                public ChannelAlarmsElement() {
                    MethodTrace.enter(92408);
                    this.type = "";
                    this.time = "";
                    this.name = "";
                    this.thumbUrl = "";
                    this.picUrl = new ArrayList<String>();
                    this.channelId = "";
                    this.remark = "";
                    this.token = "";
                    this.lrecordStopTime = "";
                    MethodTrace.exit(92408);
                }
            }

            public static class ApAlarmsElement {

                public String apType;

                public String apId;

                public String type;

                public String time;

                public String name;

                public int unread;

                public boolean hasLinkage;
 /***
         * 告警id
         */
              public long alarmId;
                /**
                 * Only the five strings are filled here. hasLinkage, unread and alarmId are
                 * primitives left at false, 0 and 0.
                 */
                public ApAlarmsElement() {
                    this.apType = "";
                    this.apId = "";
                    this.type = "";
                    this.time = "";
                    this.name = "";
                }
            }
        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(92333);
            // This replaces data with the parsed tree. Until this call, data is null.
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(92333);
        }

    }

}
