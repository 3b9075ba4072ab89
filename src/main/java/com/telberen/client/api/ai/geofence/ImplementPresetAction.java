/*
 * Asks the service to carry out actions on presets, with one presetId and actionType pair per
 * entry. Callers add PresetActionElement objects to data.presetAction before build, which
 * serializes data with Gson and submits it to buildSaasApi as ai.geofence.ImplementPresetAction.
 * The Response from createResponse parses into a ResponseData with a single int field, so no
 * per-action result comes back through data.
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

public class ImplementPresetAction extends SaasApiRequest {
    public RequestData data;

    public ImplementPresetAction() { MethodTrace.begin(71555);
        data = new RequestData();
         MethodTrace.end(71555);
    }

    @Override
    public boolean build() { MethodTrace.begin(71558);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        // The payload is the JSON of data at this instant; an empty presetAction list is still
        // sent as {"presetAction":[]}.
        success = buildSaasApi("ai.geofence.ImplementPresetAction", jsonOfData, "217731");
         MethodTrace.end(71558);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71561);
        Response response = new Response();
         MethodTrace.end(71561);
		return response;
    }
    
    public static class RequestData {
        /**
         * Has no constructor of its own; any field left null is omitted by Gson, so an element
         * with only presetId "p1" serializes as {"presetId":"p1"}.
         */
        public static class PresetActionElement {
            public String presetId;
            public String actionType;
        }

        public List<PresetActionElement> presetAction;
        public RequestData() { MethodTrace.begin(71530);
            presetAction = new ArrayList<PresetActionElement>();
            MethodTrace.end(71530);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71543);
            Gson gson = new Gson();
            try {
                // If the reply has no _nouse key, Gson leaves it at 0; a JsonParseException
                // instead leaves data null.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71543);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
