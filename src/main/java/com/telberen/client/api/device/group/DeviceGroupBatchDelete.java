/*
 * Builds a request that deletes several device groups at once, given their ids, and parses the
 * reply. build() turns data into JSON with Gson for buildSaasApi. createResponse() supplies the
 * Response that parseData fills.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceGroupBatchDelete extends SaasApiRequest {

    public RequestData data;
    public DeviceGroupBatchDelete(){MethodTrace.enter(84291);
        this.data = new RequestData();
    MethodTrace.exit(84291);}

    @Override
    public boolean build() {MethodTrace.enter(84292);

        // The id list is captured as a JSON string here, so any ids added afterwards are not sent.
        boolean result = buildSaasApi("device.group.DeviceGroupBatchDelete",
                new Gson().toJson(this.data), "217731");
        MethodTrace.exit(84292);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {MethodTrace.enter(84293);
        Response response = new Response();
        MethodTrace.exit(84293);
        return response;
    }

    public static class RequestData {

        /**
         * A list of group ids: adding 3 and 7 gives {"groupId":[3,7]}. Because the constructor
         * creates the list, an untouched request sends "groupId":[] rather than null.
         */
        public List<Long> groupId;
        public RequestData(){MethodTrace.enter(84271);
            this.groupId = new ArrayList<>();
        MethodTrace.exit(84271);}
    }

    public static class ResponseData {

        /**
         * Gson fills this only if the reply has a key of that exact name, and otherwise it stays
         * 0.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public DeviceGroupBatchDelete.ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {MethodTrace.enter(84290);

            final Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), DeviceGroupBatchDelete.ResponseData.class);

            }
            catch (JsonParseException e) {
                // On a malformed reply data stays null. The request itself may still have been
                // processed, since this only reflects parsing.
                e.printStackTrace();
            }
        MethodTrace.exit(84290);}
    }
}
