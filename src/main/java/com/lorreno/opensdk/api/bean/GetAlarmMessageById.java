/*
 * Fetches one alarm message by alarm id, channel id, message type and device id, and reads back
 * its id, time, thumbnail link, picture links, channel, type and device. Unlike beans that pass
 * their own API name, build passes the fixed API name "pass" with flag "F", and the operation name
 * sits in the final method field of RequestData. Callers fill data before build, and
 * createResponse returns the Response that converts the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmMessageById extends BaseRequest{

    public static class RequestData {
        /**
         * 告警消息id
         */

        public String alarmId = "";

        public String token = "";

        /**
         * 固定方法名
         */
        public final String method = "getAlarmMessageById";


        /**
         * 设备通道
         */

        public String channelId = "";

        /**
         * 报警消息类型
         */
        public String msgType = "";

        /**
         * 设备id
         */

        public String deviceId = "";


    }

    /**
     * alarmId is a long here, while the request sends it as a String, so callers convert between
     * the two.
     */
    public static class ResponseData {
        
        /**
         * 告警消息id
         */
        
        public long alarmId;
        
        /**
         * 时间
         */
        
        public long time;
        
        /**
         * 消息缩略图链接
         */
        
        public String thumbUrl = "";
        
        /**
         * 图片链接
         */
        
        public List<String> picurlArray = new ArrayList<>();
        
        /**
         * 设备通道
         */
        
        public String channelId = "";
        
        /**
         * 报警消息类型
         */
        
        public String msgType = "";
        
        /**
         * 设备id
         */
        
        public String deviceId = "";
        
    }

    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData has run.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJson) {
            data = Utils.toBeanByJSON(dataJson, ResponseData.class);
        }
    }

    public GetAlarmMessageById.RequestData data = new GetAlarmMessageById.RequestData();
    
    
    
    @Override
    public boolean build(int reqCount) {
        
        return buildApi("pass", Utils.toJSONByBean(data),reqCount,"F");
    }
    
    
    
    @Override
    public BaseResponse createResponse() {
        
        return new GetAlarmMessageById.Response();
    }
}
