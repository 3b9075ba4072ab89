/*
 * Sends the charge.info.GetServiceStatus call for a device, product and channel under a
 * chargeType. It reads back a Status object holding a list of service info entries and a list of
 * switch states. build serializes data with Gson when called and passes it to buildSaasApi.
 * createResponse supplies the Response whose parseData binds the reply. Gson's use of the
 * no-argument constructors keeps status and both lists non-null when their keys are absent.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetServiceStatus extends SaasApiRequest {
    public RequestData data;

    public GetServiceStatus() {
        MethodTrace.enter(71843);
        this.data = new RequestData();
        MethodTrace.exit(71843);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71826);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null rather than a
                // half-filled ResponseData.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71826);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71844);
        // All four request fields are Strings. Any left null are dropped, so setting only deviceId
        // and chargeType sends just those two keys.
        boolean buildSaasApi = buildSaasApi("charge.info.GetServiceStatus", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71844);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71845);
        Response response = new Response();
        MethodTrace.exit(71845);
        return response;
    }

    public static class RequestData {
        public String channelId;
        public String chargeType;
        public String deviceId;
        public String productId;
    }

    public static class ResponseData {
        public Status status;

        public ResponseData() {
            MethodTrace.enter(71842);
            // Gson calls this constructor, so a reply without a status key still yields a Status
            // with two empty lists.
            this.status = new Status();
            MethodTrace.exit(71842);
        }

        public static class Status {
            public List<ServiceInfoElement> serviceInfo;
            public List<SwitchInfoElement> switchInfo;

            public Status() {
                MethodTrace.enter(71841);
                // Both lists start empty, and each is replaced only when the reply carries its
                // key.
                this.serviceInfo = new ArrayList<>();
                this.switchInfo = new ArrayList<>();
                MethodTrace.exit(71841);
            }

            public static class SwitchInfoElement {
                public String switchDesc;
                public String switchStatus;
                public String switchType;
            }

            public static class ServiceInfoElement {
                public String info;
                public String timeInfo;
            }
        }
    }
}
