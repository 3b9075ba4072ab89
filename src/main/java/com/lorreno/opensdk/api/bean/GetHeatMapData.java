/*
 * Asks for heat-map data for a channel over a time span and parses the grid summary that comes
 * back. build passes "pass" as the API name with the flag "F". The operation itself travels in the
 * bean: RequestData carries a final method field set to getHeatMapData. The bean also holds the
 * token, device and channel, and the span twice, once as local times and once as UTC times. The
 * reply lands in ResponseData.details, whose values are all strings.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 *查询热力图数据
 */
public class GetHeatMapData extends BaseRequest {

    public RequestData data;

    public GetHeatMapData() {
        MethodTrace.enter(92322);
        this.data = new RequestData();
        MethodTrace.exit(92322);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(92323);
        // The API name given here is "pass". The operation name getHeatMapData rides in
        // data.method instead.
        boolean b = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.exit(92323);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(92324);
        BaseResponse res = new Response();
        MethodTrace.exit(92324);
        return res;
    }


    public static class RequestData {
        /**
         * This field is final and set at declaration, so every instance holds the same operation
         * name and callers cannot reassign it.
         */
        public final String method = "getHeatMapData";

        public String token;

        //本地时间
        public String localEndTime;//结束时间
        //本地时间
        public String localBeginTime;//开始时间

        public String channelId;//通道号


        //utc时间
        public String utcEndTime;//结束时间

        //utc时间
        public String utcBeginTime;//开始时间

        public String deviceId;

        /**
         * All seven strings start empty rather than null, including both the local and the UTC
         * begin and end times.
         */
        public RequestData() {
            this.utcEndTime = "";
            this.token = "";
            this.localEndTime = "";
            this.localBeginTime = "";
            this.channelId = "";
            this.utcBeginTime = "";
            this.deviceId = "";
        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(92184);
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(92184);
        }
    }

    public static class ResponseData {
        public static class Details {

            public String min;

            public String max;

            public String height;

            public String heatData;

            public String average;

            public String width;
            /**
             * The dimensions and statistics are strings too. Callers must parse width, height,
             * min, max and average themselves before doing arithmetic on them.
             */
            public Details() {
                this.min = "";
                this.max = "";
                this.height = "";
                this.heatData = "";
                this.average = "";
                this.width = "";
            }
        }

        public Details details;
        /**
         * details is created up front, so a fresh ResponseData does not hold a null details
         * reference before parsing.
         */
        public ResponseData() {
            MethodTrace.enter(92185);
            this.details = new Details();
            MethodTrace.exit(92185);
        }
    }
}
