/*
 * Asks the service to stop auto-renewal of the storage strategy for one device channel, identified
 * by channelId and deviceId. build serializes those two strings with Gson and submits them to
 * buildSaasApi as charge.info.CancelStorageStrategyAutoRenewal. parseData copies the result string
 * in the reply into data.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CancelStorageStrategyAutoRenewal extends SaasApiRequest {
    public RequestData data;
    
    public CancelStorageStrategyAutoRenewal() { MethodTrace.begin(71639);
        data = new RequestData();
         MethodTrace.end(71639);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71640);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.CancelStorageStrategyAutoRenewal", jsonOfData, "217731");
         MethodTrace.end(71640);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71641);
        Response response = new Response();
         MethodTrace.end(71641);
		return response;
    }
    
    public static class RequestData {
        /**
         * Both ids default to null and are then omitted by Gson, so an unset request serializes as
         * {}.
         */
        public String channelId, deviceId;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71636);
            Gson gson = new Gson();
            try {
                // Malformed JSON is only printed, which leaves data null; a well-formed reply
                // without a result key gives a ResponseData whose result is null.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71636);
        }
    }

    public static class ResponseData {
        /**
         * Not checked or interpreted here; callers receive whatever string the reply holds.
         */
        public String result;
    }
}
