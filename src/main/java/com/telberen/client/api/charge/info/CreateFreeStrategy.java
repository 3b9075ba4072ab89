/*
 * Asks the service to create a free strategy for a device channel, given serviceType, deviceId,
 * channelId and productId. build serializes those fields with Gson and sends them to buildSaasApi
 * as charge.info.CreateFreeStrategy. The reply is parsed into a ResponseData that has a single int
 * field.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CreateFreeStrategy extends SaasApiRequest {
    public RequestData data;

    public CreateFreeStrategy() { MethodTrace.begin(71657);
        data = new RequestData();
         MethodTrace.end(71657);
    }

    @Override
    public boolean build() { MethodTrace.begin(71660);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.CreateFreeStrategy", jsonOfData, "217731");
         MethodTrace.end(71660);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71661);
        Response response = new Response();
         MethodTrace.end(71661);
		return response;
    }
    
    public static class RequestData {
        /**
         * None of the four fields is checked here. Any field left null is omitted, so setting only
         * deviceId "d1" sends {"deviceId":"d1"}.
         */
        public String serviceType;
        public String deviceId;
        public String channelId;
        public String productId;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71654);
            Gson gson = new Gson();
            try {
                // If parsing fails, data is left null; otherwise it is a ResponseData even when
                // the reply is empty.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71654);
        }
    }

    public static class ResponseData {
        /**
         * Stays 0 unless the reply carries a key with this exact name.
         */
        public int _nouse;
    }
}
