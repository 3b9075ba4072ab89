/*
 * Asks the service to wake a device on one channel. The caller fills data.deviceId and
 * data.content.chan. build() serializes data with Gson and hands it to buildSaasApi with the
 * service name and fixed version string. createResponse() gives the Response that parses the
 * reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class Wakeup extends SaasApiRequest {
    public RequestData data;

    public Wakeup() {
        MethodTrace.begin(89818);
        data = new RequestData();
        MethodTrace.end(89818);
    }

    public static class ResponseData {

        /**
*          设备唤醒正常响应，不代表唤醒成功
         */
        public int _nouse;

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89817);
            Gson gson = new Gson();
            try {
                // ResponseData has no field the reply is expected to fill, so _nouse normally
                // stays 0. A non-null data only shows that the reply's data object was valid JSON
                // for this type.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89817);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          ipc设备，此参数为空即默认0
*          底座设备为通道号（00, 01, 02, 03,..., 14, 15）
             */
            public String chan;

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89816);
            url = "/device/wakeup";
            // chan starts null and Gson then omits it, so an unset channel goes out as content {}
            // rather than as an empty string.
            content = new Content();
            MethodTrace.end(89816);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89819);
        String service = "transfer.device.Wakeup";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89819);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89820);
        Response response = new Response();
        MethodTrace.end(89820);
        return response;
    }

}
