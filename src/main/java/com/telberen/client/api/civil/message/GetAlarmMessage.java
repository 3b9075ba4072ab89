/*
 * Queries civil.message.GetAlarmMessage for the alarms of a channel and device, filtered by read
 * flag and time window, with alarmId and count also sent. build() serializes all of RequestData
 * with Gson for buildCivilApi. The Response from createResponse() decodes the reply into an unread
 * count and a list of alarm records.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmMessage extends CivilApiRequest {

    public static class ResponseData {
        public static class AlarmsElement {
            public long alarmId;            //告警id
            public String channelDeviceId;
            public String channelId;        //通道id
            public String deviceId;         //设备id
            public int type;                //报警类型
            public String name;             //设备名称
            public int readFlag;            //阅读标志 (0: 全部, 1: 已读, 2: 未读)
            public String desc;             //告警描述 (对于移动侦测 代表移动区域)
            public List<String> picurlArray;    //抓拍的图片url
            public long time;               //事件时间 ms
            public String remark;           //备注
            public String localDate;        //本地时间
            public String token;            //流token
            public boolean hasLinkage;      //是否有联动动作
            public String thumbUrl;         //缩略图地址

            /**
             * Gson uses this no-arg constructor for every element of alarms, so picurlArray is
             * empty rather than null when an alarm in the reply has no pictures.
             */
            public AlarmsElement() {
                MethodTrace.begin(76852);
                picurlArray = new ArrayList<String>();
                MethodTrace.end(76852);
            }
        }
        /**
         * This stays 0 when the reply omits it, so a 0 cannot be told apart from a missing value.
         */
        public int unread;          //未读数量
        public List<AlarmsElement> alarms;

        /**
         * Created during parsing, so a reply without alarms gives an empty list.
         */
        public ResponseData() {
            MethodTrace.begin(76853);
            alarms = new ArrayList<AlarmsElement>();
            MethodTrace.end(76853);
        }
    }

    public static class Response extends CivilApiResponse {
		public ResponseData data;   //返回数据
		@Override
		public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(76851);
            Gson gson = new Gson();
            try {
                // A parse failure prints the stack trace and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(76851);
		}
	};
    
    public static class RequestData {
        public String channelId;
        public String deviceId;
        /**
         * Every numeric field here is a primitive and is always serialized, so an unset filter
         * goes out as 0 and cannot be told apart from an explicit 0 in the JSON.
         */
        public int readFlag;
        public long alarmId;
        public long beginTime;      //开始时间
        public long endTime;        //结束时间
        public int count;           //个数
    }

    public RequestData data;

    public GetAlarmMessage() {
        MethodTrace.begin(76854);
        data = new RequestData();
        MethodTrace.end(76854);
    }

	@Override
	public boolean build() {
	    MethodTrace.begin(76855);
	    Gson gson = new Gson();
		// Null channelId and deviceId are omitted from the body, while all five numeric fields are
		// always present.
		boolean result = buildCivilApi("civil.message.GetAlarmMessage", gson.toJson(data));
		MethodTrace.end(76855);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
	    MethodTrace.begin(76856);
	    Response response = new Response();
	    MethodTrace.end(76856);
	    return response;
	}

}
