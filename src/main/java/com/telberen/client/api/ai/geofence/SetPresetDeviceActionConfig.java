/*
 * Writes the per-device action settings of one preset: for each device and channel, a list of
 * action types, each marked enabled or not. The element shape matches the ActionsElement read by
 * GetPresetDeviceActionConfig, so a fetched configuration can be copied field by field into this
 * request. build serializes data with Gson and sends it as ai.geofence.SetPresetDeviceActionConfig
 * through buildSaasApi. The reply is parsed into a one-field ResponseData.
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

public class SetPresetDeviceActionConfig extends SaasApiRequest {
    public RequestData data;

    public SetPresetDeviceActionConfig() { MethodTrace.begin(71598);
        data = new RequestData();
         MethodTrace.end(71598);
    }

    @Override
    public boolean build() { MethodTrace.begin(71600);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("ai.geofence.SetPresetDeviceActionConfig", jsonOfData, "217731");
         MethodTrace.end(71600);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71602);
        Response response = new Response();
         MethodTrace.end(71602);
		return response;
    }
    
    public static class RequestData {
        public static class ActionsElement {
            public static class DevActionElement {
                public String actionType;
                /**
                 * enable is a primitive, so it is always sent and defaults to false when not set:
                 * an element with only actionType "x" serializes as
                 * {"actionType":"x","enable":false}.
                 */
                public boolean enable;
            }
            
            public String deviceId, channelId;
            public List<DevActionElement> devAction;
            public ActionsElement() { MethodTrace.begin(71580);
                // Starts empty, so an ActionsElement with no actions added still sends
                // "devAction":[].
                devAction = new ArrayList<DevActionElement>();
                MethodTrace.end(71580);
            }
        }

        public String presetId;
        public List<ActionsElement> actions;
        /**
         * presetId stays null until set and is then omitted by Gson, while actions is always sent,
         * even when it is empty.
         */
        public RequestData() { MethodTrace.begin(71583); actions = new ArrayList<ActionsElement>(); MethodTrace.end(71583); }
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71586);
            Gson gson = new Gson();
            try {
                // Parse errors are only printed, which leaves data null on a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71586);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
