/*
 * Asks "civil.message.GetLinkageMessage" for the alarms tied to one alarmId and parses the reply
 * into a list of alarm entries. build() serializes data with Gson and passes it to buildCivilApi,
 * and createResponse() hands back the Response that parseData fills. Each entry holds ids, a name,
 * a long time, a thumbnail, a list of picture links, a local date, an int type, a remark and an
 * int readFlag.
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
 * 获取联动消息详情
 */
public class GetLinkageMessage extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public long alarmId;
    }

    /**
     * Set alarmId before build(), since the JSON is built from it only then; left unset it is sent
     * as 0.
     */
    public RequestData data;

    public GetLinkageMessage() {
        MethodTrace.enter(76901);
        data = new RequestData();
        MethodTrace.exit(76901);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76902);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean flag = buildCivilApi("civil.message.GetLinkageMessage", dataStr);
        MethodTrace.exit(76902);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76903);
        Response response = new Response();
        MethodTrace.exit(76903);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76898);
            Gson gson = new Gson();
            try {
                // A parse failure only prints the trace, and data is not assigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76898);
        }
    }

    public static class ResponseData {
        public List<AlarmsElement> alarms;

        public ResponseData() {
            MethodTrace.enter(76900);
            // Starts empty so a reply with no "alarms" key means zero entries.
            alarms = new ArrayList<>();
            MethodTrace.exit(76900);
        }

        public static class AlarmsElement {
            public long alarmId;
            public String deviceId;
            public String channelId;
            public String name;
            public long time;
            public String thumbUrl;
            public List<String> picurlArray;
            public String localDate;
            public String channelDeviceId;
            public int type;
            public String remark;
            public int readFlag;

            public AlarmsElement() {
                MethodTrace.enter(76899);
                // Gson creates each element through this constructor, so an alarm without
                // "picurlArray" keeps an empty list and can be iterated without a null check in
                // that case.
                picurlArray = new ArrayList<>();
                MethodTrace.exit(76899);
            }
        }
    }
}
