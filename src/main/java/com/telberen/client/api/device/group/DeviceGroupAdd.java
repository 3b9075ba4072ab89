/*
 * Builds a request that creates a device group from a name and a parent group id, and reads the
 * new group's id from the reply. build() serialises data with Gson for buildSaasApi. parseData
 * maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceGroupAdd extends SaasApiRequest {

    public RequestData data;
    public DeviceGroupAdd(){MethodTrace.enter(84256);
        this.data = new RequestData();
    MethodTrace.exit(84256);}

    @Override
    public boolean build() {MethodTrace.enter(84257);

        boolean result = buildSaasApi("device.group.DeviceGroupAdd",
                new Gson().toJson(this.data), "217731");
        MethodTrace.exit(84257);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {MethodTrace.enter(84258);
        Response response = new Response();
        MethodTrace.exit(84258);
        return response;
    }

    public static class RequestData {

        /**
         * If groupName is left null, Gson drops it from the JSON. parentGroupId is a primitive, so
         * it is always sent, as 0 when unset.
         */
        public String groupName;
        public long parentGroupId;
    }

    public static class ResponseData {

        /**
         * Set by Gson from the reply's "groupId" key. It stays 0 when the key is absent, so a 0
         * here cannot be told apart from a missing value.
         */
        public long groupId;
    }

    public static class Response extends SaasApiResponse {

        public DeviceGroupAdd.ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {MethodTrace.enter(84254);

            final Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), DeviceGroupAdd.ResponseData.class);

            }
            catch (JsonParseException e) {
                // A malformed reply leaves data null, so check data before reading groupId.
                e.printStackTrace();
            }
        MethodTrace.exit(84254);}
    }
}
