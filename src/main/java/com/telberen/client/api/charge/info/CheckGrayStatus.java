/*
 * Queries a status string named grayStatus for a given charge type. build serializes data, which
 * holds only chargeType, and sends it to buildSaasApi as charge.info.CheckGrayStatus. parseData
 * maps the reply onto ResponseData.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CheckGrayStatus extends SaasApiRequest {
    public RequestData data;
    
    public CheckGrayStatus() { MethodTrace.begin(71646);
        data = new RequestData();
         MethodTrace.end(71646);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71648);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.CheckGrayStatus", jsonOfData, "217731");
         MethodTrace.end(71648);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71649);
        Response response = new Response();
         MethodTrace.end(71649);
		return response;
    }
    
    public static class RequestData {
        /**
         * When left null it is omitted, and the request body becomes {}.
         */
        public String chargeType;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71645);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null rather than
                // reporting failure to the caller.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71645);
        }
    }

    public static class ResponseData {
        /**
         * Returned as the raw string with no mapping to a boolean; it stays null when the reply
         * lacks the key.
         */
        public String grayStatus;
    }
}
