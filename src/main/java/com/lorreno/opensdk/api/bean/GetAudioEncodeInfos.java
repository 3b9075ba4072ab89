/*
 * Sends a token and a device id under the API name getAudioEncodeInfos, and reads back a list of
 * audio encodings, each with an encode type, a sample rate and a bit count per sample. build
 * serializes data through Utils.toJSONByBean and passes it to buildApi with flag "F".
 * createResponse supplies the Response that converts the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAudioEncodeInfos extends BaseRequest{

    public static class RequestData {
        /**
         * 前端用户token
         */

        public String token = "";

        /**
         * 设备id
         */
        public String deviceId = "";

    }

    public static class ResponseData {

        /**
         * 音频编码格式列表
         */

        public List<EncodeInfosElement> encodeInfos = new ArrayList<>();

        /**
         * 音频编码格式列表元素
         */
        public static class EncodeInfosElement {
            /**
             * 音频编码格式
             */

            public String encodeType = "";

            /**
             * 采样频率
             */

            public int sampleRate;

            /**
             * 每个采样数据占用bit数
             */
            public int bits;

        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataJson) {
            data = Utils.toBeanByJSON(dataJson, ResponseData.class);
        }
    }

    public GetAudioEncodeInfos.RequestData data = new GetAudioEncodeInfos.RequestData();



    @Override
    public boolean build(int reqCount) {

        // The real API name is passed directly here, unlike GetCollection and GetAlarmMessageById,
        // which pass "pass" and carry a method field.
        return buildApi("getAudioEncodeInfos", Utils.toJSONByBean(data),reqCount,"F");
    }



    @Override
    public BaseResponse createResponse() {

        return new GetAudioEncodeInfos.Response();
    }
}
