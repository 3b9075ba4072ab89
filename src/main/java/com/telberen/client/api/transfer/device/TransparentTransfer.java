/*
 * Sends a pass-through message to a device and reads the device's reply as a single string. The
 * caller sets data.deviceId and the four string fields of data.content. build() serializes data
 * with Gson and passes it to buildSaasApi under this class's service name and the fixed version
 * string, returning that call's result. Response.parseData later maps the reply's data object into
 * ResponseData.content.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TransparentTransfer extends SaasApiRequest {
    public RequestData data;

    public TransparentTransfer() {
        MethodTrace.begin(89813);
        data = new RequestData();
        MethodTrace.end(89813);
    }

    public static class ResponseData {

        /**
*          *透传数据*0x11: 逻辑层发送给硬件层，强制回到wifi设置的通知状态*0x12：开始wifi设置*0x13：连接路由器wifi*0x14：连接wifi成功*0x15：取消wifi设置*0x16：连接路由器wifi失败*0x17: wifi设置成功*0x18：wifi断开*0x21：添加布放设备(变更字段，识别传进来的布防设备是什么功能)*0x22：从布防设备列表移除报警设备(与布防和撤防状态无关)*0x23：更新列表中单个设备在线信息*0x24：删除布防设备*0x25：准备添加*0x26：该设备名字被使用，请重新命名*0x31：布防状态*0x32：撤防状态*0x33：查询布防，返回是布防还是撤防*处警结果: 简讯(云推送处警结果的简讯广播)*0x01：选择报警近处成功(当前用户已经选择此设备处警)*0x02：选择报警近处失败(其他客户端已经选择此设备处警)*0x03：报警结果保存失败*0x04：取消报警结果保存成功*0x05：取消报警结果保存失败
         */
        public String content;

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89812);
            Gson gson = new Gson();
            try {
                // Only a content key is read, and Gson ignores any other keys. A missing key
                // leaves content null.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // JsonParseException is printed and swallowed, so data can still be null
                // afterwards. Other runtime exceptions, such as the NullPointerException from a
                // null dataJson, still reach the caller.
                e.printStackTrace();
            }
            MethodTrace.end(89812);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          接收设备的devname （除了广播，其他都必传）
             */
            public String devName;

            /**
*          设备的devpassword 除了广播，其他都必传
             */
            public String devPassword;

            /**
*          申报为1 在线为2
             */
            public String type;

            /**
*          *透传数据（string）
*          *0x1x设备监控*0x2x设备报警*0x3x 布防和撤防 *0x4x 处警about电子围栏*0x5x about 一键报警*0x01x局域网*0x02x 设备移动结束
             */
            public String content;

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89811);
            // url sits beside deviceId and content in the serialized object. For example, with
            // nothing set the JSON is {"url":"/device/transfer/channel","content":{}}.
            url = "/device/transfer/channel";
            content = new Content();
            MethodTrace.end(89811);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89814);
        String service = "transfer.device.TransparentTransfer";
        // A plain Gson drops null fields, so an unset deviceId, devName, devPassword or type is
        // left out of the JSON rather than sent as null.
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89814);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89815);
        Response response = new Response();
        MethodTrace.end(89815);
        return response;
    }

}
