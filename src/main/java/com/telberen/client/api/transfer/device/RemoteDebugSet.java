/*
 * Sends remote-debug settings to a device and reads back an acknowledgement. The constructors
 * create data, content and content.cloudInfo, so callers can set the four debug strings and the
 * cloudInfo fields directly. build serializes the tree with Gson for buildSaasApi, and
 * createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置设备远程调试信息
 */
public class RemoteDebugSet extends SaasApiRequest {
    public RequestData data;

    public RemoteDebugSet() {
        MethodTrace.begin(89636);
        data = new RequestData();
        MethodTrace.end(89636);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89637);
        // cloudInfo is never null after construction, so it is always sent. Content with only
        // debug "1" set becomes "content":{"debug":"1","cloudInfo":{}}. Null strings at either
        // level are omitted.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.RemoteDebugSet",
                g.toJson(data), "217731");
        MethodTrace.end(89637);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89638);
        Response response = new Response();
        MethodTrace.end(89638);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/remotedebug/enable";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89634);
            content = new Content();
            MethodTrace.end(89634);
        }

        public static class Content {
            public String debug;
            public String level;
            public String log;
            public String logCloud;
            public CloudInfo cloudInfo;

            public Content() {
                MethodTrace.begin(89633);
                cloudInfo = new CloudInfo();
                MethodTrace.end(89633);
            }

            public static class CloudInfo {
                /**
                 * This url sits under content.cloudInfo, so it does not collide with the request's
                 * own top-level url field.
                 */
                public String url;
                public String fileprefix;
                public String ak;
                public String sk;
                public String bucketName;
                public String port;
                public String type;
                public String tls;
                public String token;
            }
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89635);
            Gson gson = new Gson();
            try {
                // Only a _nouse key is read from the reply, and it is 0 when absent. Parse errors
                // are printed and leave data unchanged.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89635);
        }
    }
}
