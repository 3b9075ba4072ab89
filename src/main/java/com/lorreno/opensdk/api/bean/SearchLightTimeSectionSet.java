/*
 * Writes searchlight time-section settings for channels of a device. The request mirrors the reply
 * shape of the get request: a list of channels, each with an int channelId and a list of rules
 * holding beginTime, endTime and period as strings. build serializes it with token and deviceId
 * and passes it to buildApi under "searchLightTimeSectionSet" with the flag "T". The reply maps
 * onto a ResponseData with only one int field.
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
 * searchLightTimeSectionSet
 * 
 * 对接口的请求，用于设置设备各通道探照灯的时间段配置信息
 */
public class SearchLightTimeSectionSet extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96946);
        boolean result = buildApi("searchLightTimeSectionSet", Utils.toJSONByBean(data), id, "T");
        MethodTrace.F(96946);
        return result;
    }

    public static class RequestData {
        /**
         * Starts empty; the caller adds one ChannelsElement per channel to configure before build.
         */
        public List<ChannelsElement> channels;

        public String token;

        public String deviceId;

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

            public List<RulesElement> rules;

            /**
             * Not set by the constructor, so it is 0 unless the caller assigns a channel number.
             */
            public int channelId;

            public ChannelsElement() {
                MethodTrace.B(96942);
                // Each channel gets its own empty rule list, so rules added to one channel do not
                // appear in another.
                rules = new ArrayList<RulesElement>();
                MethodTrace.F(96942);
            }
        }

        public RequestData() {
            MethodTrace.B(96943);
            // A fresh list per request, so two SearchLightTimeSectionSet objects never share
            // channel entries.
            channels = new ArrayList<ChannelsElement>();

            token = "";
            deviceId = "";
            MethodTrace.F(96943);
        }
    }

    /**
     * 构造函数
     */
    public SearchLightTimeSectionSet() {
        MethodTrace.B(96945);
		data = new RequestData();
        MethodTrace.F(96945);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96947);
        Response response = new Response();
        MethodTrace.F(96947);
        return response;
    }

    /**
     * searchLightTimeSectionSet 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96944);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96944);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * ResponseData has only this int field, so the mapped reply keeps no other values.
         */
        public int _nouse;
    }
}
