/*
 * Sets a device's work mode, optionally with custom-mode details. The caller fills data.deviceId
 * and data.content (sn, chan, mode and the nested detail). build() serializes the whole tree with
 * Gson and passes it to buildSaasApi with the service name and fixed version string, returning its
 * result. Response.parseData later maps the reply's data object, which carries nothing this class
 * reads beyond _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class WorkModeSet extends SaasApiRequest {
    public RequestData data;

    public WorkModeSet() {
        MethodTrace.begin(89832);
        data = new RequestData();
        MethodTrace.end(89832);
    }

    public static class ResponseData {

        /**
*          *设置成功
         */
        public int _nouse;

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89830);
            Gson gson = new Gson();
            try {
                // Only JsonParseException is caught here. A null dataJson raises a
                // NullPointerException from toString() that reaches the caller.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89830);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          *设备序列号*如果是固件升级，该字段不传
*
             */
            public String sn;

            /**
*          *通道号00，01，02..*固件升级 必传
*
             */
            public String chan;

            /**
*          *模式 1 省点 2 均衡 3 灵敏 4 自定义 注意：如果选择1、2、3则detail项无需传递
             */
            public String mode;

            /**
             * Detail is nested inside Content, so its fields serialize under content.detail. For
             * example, if only mode is "4" and resolution is "2", the JSON holds
             * {"content":{"mode":"4","detail":{"resolution":"2"}}}.
             */
            public static class Detail {

                /**
*          (开启白光灯 1， 关闭 2）
                 */
                public String linkWhiteLight;

                /**
*          *（分辨率 1 标清 2 高清）仅在模式4 生效
*
                 */
                public String resolution;

                /**
*          *移动侦测频率 单位秒 仅在模式4 生效
*
                 */
                public String pirInerval;

                /**
*          *电量不足任务list集合
*          *限制数量为 1<=n<=8
*          0：低电压抓拍图片
*          1：PIR报警
*          2：分辨率切换为标清
*          3：正常
*
                 */
                public String pirRecoed;

            }
            public Detail detail;

            public Content() {
                MethodTrace.begin(89828);
                // Detail is created eagerly so callers can set content.detail fields without a
                // null check. As a result the JSON always carries a detail object, written as {}
                // when none of its fields is set, even for modes 1 to 3.
                detail = new Detail();
                MethodTrace.end(89828);
            }

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89829);
            url = "/device/workmode/config";
            content = new Content();
            MethodTrace.end(89829);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89833);
        String service = "transfer.device.WorkModeSet";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89833);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89834);
        Response response = new Response();
        MethodTrace.end(89834);
        return response;
    }

}
