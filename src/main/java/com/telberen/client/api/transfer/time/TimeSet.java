/*
 * Builds a request that sets a gateway's time. The caller fills data.deviceId and
 * data.content.time, and build() hands the Gson JSON of data to buildSaasApi as
 * "transfer.time.TimeSet". The Response from createResponse parses the reply, whose ResponseData
 * holds only _nouse.
 */
package com.telberen.client.api.transfer.time;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 网关设置时间接口
 */
public class TimeSet extends SaasApiRequest {
    
    public RequestData data;
    
    public TimeSet() {
        MethodTrace.enter(90221);
        data = new RequestData();
        MethodTrace.exit(90221);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(90222);
        // The body nests the time under content, e.g.
        // {"deviceId":"d1","url":"/device/time/config","content":{"time":"t"}}; fields left null
        // are omitted under Gson's default settings.
        boolean bRet = buildSaasApi("transfer.time.TimeSet", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(90222);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(90223);
        Response response = new Response();
        MethodTrace.exit(90223);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/time/config";
        public Content content;
        
        /**
         * content is created here so data.content.time can be set right after construction without
         * a null check.
         */
        public RequestData() {
            MethodTrace.enter(90219);
            content = new Content();
            MethodTrace.exit(90219);
        }
        
        public static class Content {
            public String time;
        }
    }
    
    public static class ResponseData {
        /**
         * A reply without this key leaves it 0 and other keys are ignored, so a non-null data only
         * shows that parsing succeeded.
         */
        public int _nouse;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(90220);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(90220);
        }
    }
    
}
