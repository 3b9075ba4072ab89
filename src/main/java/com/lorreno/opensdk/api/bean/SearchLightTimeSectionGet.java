/*
 * Reads the searchlight time-section settings for chosen channels of a device. build serializes
 * RequestData, which holds a list of channel numbers plus token and deviceId, and passes it to
 * buildApi under "searchLightTimeSectionGet" with the flag "T". Response.parseData maps the reply
 * onto ResponseData, which holds deviceId and a list of channels. Each channel holds an int
 * channelId and a list of rules, and each rule holds beginTime, endTime and period as strings.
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
 * searchLightTimeSectionGet
 * 
 * 对接口的请求，用于获取设备各通道探照灯的时间段配置信息
 */
public class SearchLightTimeSectionGet extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96831);
        boolean result = buildApi("searchLightTimeSectionGet", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96831);
        return result;
    }

    public static class RequestData {
        /**
         * Channel numbers as Integer; the list starts empty and the caller adds the channels to
         * query before build.
         */
        public List<Integer> channels;

        public String token;

        public String deviceId;

        public RequestData() {
            MethodTrace.B(96826);
            channels = new ArrayList<Integer>();

            token = "";
            deviceId = "";
            MethodTrace.F(96826);
        }
    }

    /**
     * 构造函数
     */
    public SearchLightTimeSectionGet() {
        MethodTrace.B(96830);
		data = new RequestData();
        MethodTrace.F(96830);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96832);
        Response response = new Response();
        MethodTrace.F(96832);
        return response;
    }

    /**
     * searchLightTimeSectionGet 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96827);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96827);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public static class ChannelsElement {
            public static class RulesElement {
                public String endTime;

                public String beginTime;

                public String period;

                public RulesElement() {
                    endTime = "";
                    beginTime = "";
                    period = "";
                }
            }

            /**
             * Each channel gets its own rule list, empty when constructed; a rule's times and
             * period stay strings and are not parsed here.
             */
            public List<RulesElement> rules;

            /**
             * An int that reads 0 until the mapper assigns a value.
             */
            public int channelId;

            public ChannelsElement() {
                MethodTrace.B(96828);
                rules = new ArrayList<RulesElement>();
                MethodTrace.F(96828);
            }
        }

        public List<ChannelsElement> channels;

        public String deviceId;

        public ResponseData() {
            MethodTrace.B(96829);
            // Starts empty, so a caller iterating channels before parsing sees no entries rather
            // than null.
            channels = new ArrayList<ChannelsElement>();

            deviceId = "";
            MethodTrace.F(96829);
        }
    }
}
