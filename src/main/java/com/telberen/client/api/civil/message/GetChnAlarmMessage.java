/*
 * Requests "civil.message.GetChnAlarmMessage" with a body that carries only the placeholder
 * _nouse, and parses the reply into a list of channel alarm entries. build() serializes data with
 * Gson and passes it to buildCivilApi, and createResponse() gives the Response whose parseData
 * maps the reply onto ResponseData. Each entry carries device and channel ids, an int type, a long
 * time and a local date string, a thumbnail link, an int unread and a nested ContentEncrypt with
 * three string settings.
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

/**
 * 查询报警消息列表
 */
public class GetChnAlarmMessage extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public int _nouse; // 当前无用 填0即可
    }

    public RequestData data;

    public GetChnAlarmMessage() {
        MethodTrace.enter(76881);
        data = new RequestData();
        MethodTrace.exit(76881);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76882);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetChnAlarmMessage", dataStr);
        MethodTrace.exit(76882);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76883);
        Response response = new Response();
        MethodTrace.exit(76883);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76878);
            Gson gson = new Gson();
            try {
                // A malformed reply, or a value of the wrong type such as text in the int field
                // type, raises a JsonParseException that is printed and swallowed, so data is not
                // assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76878);
        }
    }

    public static class ResponseData {
        public List<ChnAlarmsElement> chnAlarms;

        public ResponseData() {
            MethodTrace.enter(76880);
            // Pre-set to empty so a reply lacking "chnAlarms" yields zero alarms rather than null.
            chnAlarms = new ArrayList<>();
            MethodTrace.exit(76880);
        }

        public static class ChnAlarmsElement {
            public String deviceId;
            public String channelId;
            public int type;
            public String name;
            public String localDate;
            public String thumbUrl;
            public long time;
            public String channelDeviceId;
            public String channelDeviceType;
            public int unread;
            public ContentEncrypt contentEncrypt;

            public ChnAlarmsElement() {
                MethodTrace.enter(76879);
                // Gson uses this constructor for each list element, so an alarm whose JSON has no
                // "contentEncrypt" key still holds an object with three null strings; an explicit
                // JSON null there replaces it with null.
                contentEncrypt = new ContentEncrypt();
                MethodTrace.exit(76879);
            }

            public static class ContentEncrypt {
                public String keyMode;
                public String encryptMode;
                public String ruleVersion;
            }
        }
    }
}
