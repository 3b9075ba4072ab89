/*
 * Queries a device's work mode and the settings of its custom mode. The caller fills data.deviceId
 * and data.content (sn and chan). build() serializes data with Gson and passes it to buildSaasApi.
 * Response.parseData maps the reply's data object into ResponseData, with its modes list and
 * nested Detail.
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

public class WorkModeGet extends SaasApiRequest {
    public RequestData data;

    public WorkModeGet() {
        MethodTrace.begin(89825);
        data = new RequestData();
        MethodTrace.end(89825);
    }

    public static class ResponseData {

        /**
*          *工作模式 1 省电模式 2 均衡模式 3 灵敏模式*4 自定义
*
         */
        public String mode;

        /**
*          *模式集合 如果值为0 则表示该模式不可用，此字段表示可使用的模式列表 注：如果手动修改为其他模式，则该模式下配置此对象为空
         */
        public List<String> modes;

        /**
*           *自定义之下的配置参数
*
*          * resolution （分辨率 1 标清 2 高清）pirInerval（移动侦测频率 单位秒）pirRecoed
*
         */
        public static class Detail {

            /**
*          （分辨率 1 标清 2 高清）
             */
            public String resolution;

            /**
*          移动侦测频率 单位秒
             */
            public String pirInerval;

            /**
*          *电量不足任务list集合 注意：如果手动修改为其他模式，则该任务为空 0：低电压抓拍图片 1：PIR报警 2：分辨率切换为标清 3：正常
*
             */
            public String pirRecoed;

            /**
             * linkWhiteLight is read as a string like the other Detail fields. Gson fills it only
             * when the reply's detail object has that key.
             */
            public String linkWhiteLight;

        }
        public Detail detail;

        /**
         * Gson builds ResponseData through this no-argument constructor. When the reply lacks
         * modes or detail, they stay an empty list and an empty Detail instead of null. A key sent
         * as JSON null still sets the field to null.
         */
        public ResponseData() {
            MethodTrace.begin(89824);
            modes = new ArrayList<>();
            detail = new Detail();
            MethodTrace.end(89824);
        }

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89823);
            Gson gson = new Gson();
            try {
                // Each modes element must be a value Gson can read as a String. A nested object in
                // that list raises JsonParseException.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On that exception data is left as it was, which is null for a fresh Response, so
                // the constructor defaults are not visible to callers.
                e.printStackTrace();
            }
            MethodTrace.end(89823);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          *（设备序列号 从代理拿到）*如果固件升级，该字段不传
             */
            public String sn;

            /**
*          *通道号（00,01,02...）*固件升级 必传
             */
            public String chan;

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89822);
            url = "/device/workmode/query";
            content = new Content();
            MethodTrace.end(89822);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89826);
        String service = "transfer.device.WorkModeGet";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89826);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89827);
        Response response = new Response();
        MethodTrace.end(89827);
        return response;
    }

}
