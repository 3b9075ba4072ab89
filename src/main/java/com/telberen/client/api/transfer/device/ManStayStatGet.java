/*
 * Requests time-bounded statistics from the fixed url for one device. Callers fill data.deviceId
 * and the fields of data.content, such as pageNum, numsPerPage, rule and the begin and end times,
 * then call build. build serializes data with Gson and passes it to buildSaasApi under
 * transfer.device.ManStayStatGet. createResponse supplies the Response whose parseData maps the
 * reply into ResponseData, a count plus a list of begin and end time pairs.
 */
package com.telberen.client.api.transfer.device;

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
 * 获取人员逗留统计数据
 */
public class ManStayStatGet extends SaasApiRequest {
    public ManStayStatGet.RequestData data;
    public ManStayStatGet() {
        MethodTrace.enter(89508);
        this.data = new ManStayStatGet.RequestData();
        MethodTrace.exit(89508);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89509);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.ManStayStatGet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89509);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89510);
        ManStayStatGet.Response response = new ManStayStatGet.Response();
        MethodTrace.exit(89510);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/manstaystat/data";
        public ManStayStatGet.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89505);
            this.content = new ManStayStatGet.RequestData.Content();
            MethodTrace.exit(89505);
        }

        public static class Content {
            /**
             * The int fields here are always serialized, so an unset pageNum, numsPerPage, areaID
             * or channelId goes out as 0. Unset String fields are omitted instead.
             */
            public int pageNum;
            public int numsPerPage;
            public String rule;
            public int areaID;
            public int channelId;
            public String beginTime;
            public String endTime;
            public String beginUtcTime;
            public String endUtcTime;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ManStayStatGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89506);
            Gson gson = new Gson();

            try {
                // A type mismatch, such as number arriving as a non-numeric string, makes Gson
                // throw. The exception is printed and data keeps its prior value.
                this.data = gson.fromJson(dataJson.toString(), ManStayStatGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89506);
        }
    }

    public static class ResponseData {
        public int number;
        public List<ManStayStatGet.ResponseData.ManStayStatElement> manStayStat;
        public String rule;
        public int areaID;
        public int channelId;

        public ResponseData() {
            MethodTrace.enter(89507);
            // Kept when the reply has no manStayStat key, so callers can iterate without a null
            // check in that case.
            this.manStayStat = new ArrayList();
            MethodTrace.exit(89507);
        }

        public static class ManStayStatElement {
            public String beginTime;
            public String endTime;

            public ManStayStatElement() {
            }
        }
    }
}
