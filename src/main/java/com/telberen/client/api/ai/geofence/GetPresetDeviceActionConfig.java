/*
 * Requests the per-device action settings of one or more geofence presets and maps the reply onto
 * nested Gson classes. Callers fill data.presetId, then build serializes data to JSON and passes
 * it to buildSaasApi under the name ai.geofence.GetPresetDeviceActionConfig. createResponse hands
 * back an empty Response, and its parseData fills the preset list from the reply JSON. Because
 * build reads data only at call time, changes made to data after build are not in that request.
 */
package com.telberen.client.api.ai.geofence;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPresetDeviceActionConfig extends SaasApiRequest {
    /**
     * Created in the constructor, so it is not null unless a caller replaces it; build serializes
     * whatever it holds at that moment.
     */
    public RequestData data;
    
    public GetPresetDeviceActionConfig() { MethodTrace.begin(71511);
        data = new RequestData();
         MethodTrace.end(71511);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71513);
        boolean success = false;
        Gson gson = new Gson();
        // Gson leaves out null fields by default, but presetId starts as an empty list, so an
        // untouched request still sends {"presetId":[]}.
        String jsonOfData = gson.toJson(data);
        // The result of buildSaasApi is returned as is; the false assigned above is always
        // overwritten.
        success = buildSaasApi("ai.geofence.GetPresetDeviceActionConfig", jsonOfData, "217731");
         MethodTrace.end(71513);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71515);
        Response response = new Response();
         MethodTrace.end(71515);
		return response;
    }
    
    public static class RequestData {
        /**
         * Ids are sent in the order they were added, so adding "a" then "b" gives
         * {"presetId":["a","b"]}; duplicates are not filtered.
         */
        public List<String> presetId;
        public RequestData() { MethodTrace.begin(71473);
            presetId = new ArrayList<String>();
             MethodTrace.end(71473);
        }
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71477);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData through its no-arg constructor, so a reply without a
                // presetInfo key yields an empty list rather than null.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON only the stack trace is printed and data keeps its previous
                // value, which is null on a fresh Response. MethodTrace.end still runs because it
                // follows the catch.
                e.printStackTrace();
            }
            MethodTrace.end(71477);
        }
    }

    public static class ResponseData {
        public static class PresetInfoElement {
            public static class ActionsElement {
                public static class DevActionElement {
                    public String actionType;
                    public boolean enable;
                }
                
                public String channelId;
                public String deviceId;
                /**
                 * Starts empty, so an action entry whose reply has no devAction key iterates as
                 * zero actions instead of failing on null.
                 */
                public List<DevActionElement> devAction;
                public ActionsElement() { MethodTrace.begin(71490);
                    devAction = new ArrayList<DevActionElement>();
                    MethodTrace.end(71490);
                }
            }
            
            public String presetId;
            public String presetName;
            public boolean isOpen;
            public List<ActionsElement> actions;
            /**
             * Coordinates and range stay the strings Gson read; no numeric conversion or range
             * check happens here.
             */
            public String latitude;
            public String longitude;
            public String range;
            public String lastAction;
            public String remark;
            public PresetInfoElement() { MethodTrace.begin(71497);
                actions = new ArrayList<ActionsElement>();
                MethodTrace.end(71497);
            }
        }
        
        public List<PresetInfoElement> presetInfo;
        public ResponseData() { MethodTrace.begin(71503);
            presetInfo = new ArrayList<PresetInfoElement>();
            MethodTrace.end(71503);
        }
    }
}
