/*
 * Builds a request that changes a group's name and parent by group id, and parses the reply.
 * build() serialises data with Gson into the string passed to buildSaasApi. parseData maps the
 * reply JSON onto ResponseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceGroupUpdate extends SaasApiRequest {

    public RequestData data;
    public DeviceGroupUpdate(){MethodTrace.enter(84300);
        this.data = new RequestData();
    MethodTrace.exit(84300);}

    @Override
    public boolean build() {MethodTrace.enter(84301);

        // data must be filled before this call, because the JSON is produced once here.
        boolean result = buildSaasApi("device.group.DeviceGroupUpdate",
                new Gson().toJson(this.data), "217731");
        MethodTrace.exit(84301);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {MethodTrace.enter(84302);
        Response response = new Response();
        MethodTrace.exit(84302);
        return response;
    }

    public static class RequestData {

        /**
         * groupId and parentGroupId are primitives and always sent, so an unset parentGroupId goes
         * out as 0 rather than being omitted. A null groupName is dropped by Gson.
         */
        public long groupId;

        public String groupName;

        public long parentGroupId;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public DeviceGroupUpdate.ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {MethodTrace.enter(84296);

            final Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), DeviceGroupUpdate.ResponseData.class);

            }
            catch (JsonParseException e) {
                // On a parse failure data keeps its previous value, null on a new Response. Only
                // JsonParseException and its subclasses are caught here.
                e.printStackTrace();
            }
        MethodTrace.exit(84296);}
    }
}
