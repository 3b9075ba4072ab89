/*
 * Sends the settings of one geofence preset as a flat JSON object and keeps nothing useful from
 * the reply. build serializes data with Gson and passes it to buildSaasApi as
 * ai.geofence.SetGeoFencePreset. createResponse supplies the Response, whose parseData reads into
 * a one-field ResponseData.
 */
package com.telberen.client.api.ai.geofence;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetGeoFencePreset extends SaasApiRequest {
    public RequestData data;

    public SetGeoFencePreset() { MethodTrace.begin(71570);
        data = new RequestData();
         MethodTrace.end(71570);
    }

    @Override
    public boolean build() { MethodTrace.begin(71571);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("ai.geofence.SetGeoFencePreset", jsonOfData, "217731");
         MethodTrace.end(71571);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71572);
        Response response = new Response();
         MethodTrace.end(71572);
		return response;
    }
    
    public static class RequestData {
        /**
         * Unset strings are null and left out by Gson. isOpen is a primitive, so it is always
         * written: a default RequestData serializes as {"isOpen":false}.
         */
        public String presetId, presetName;
        public boolean isOpen;
        /**
         * latitude, longitude and range are sent as the exact strings set, with no numeric check
         * or formatting.
         */
        public String latitude, longitude, range, remark;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71568);
            Gson gson = new Gson();
            try {
                // A failed parse prints the trace and leaves data null on a fresh Response;
                // otherwise _nouse is 0 unless the reply names that key.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71568);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
