/*
 * Sends the charge.info.GetDeviceStrategyInfo call with six string identifiers and flags, and
 * reads back display text, status strings and two lists. build serializes data with Gson at the
 * moment it is called and hands the JSON to buildSaasApi with the method name and a fixed code
 * string. The Response from createResponse binds the reply in parseData. Gson fills strategyInfos
 * and switchInfos through the element classes nested in ResponseData.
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

public class GetDeviceStrategyInfo extends SaasApiRequest {
    public RequestData data;

    public GetDeviceStrategyInfo() {
        MethodTrace.enter(71791);
        this.data = new RequestData();
        MethodTrace.exit(71791);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71774);
            Gson gson = new Gson();
            try {
                // Only JsonParseException is caught, printed and swallowed. After one, data stays
                // null for a fresh Response, so readers of data should expect null.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71774);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71792);
        // With only deviceId set to "d1", Gson drops the five null fields and the body is
        // {"deviceId":"d1"}.
        boolean buildSaasApi = buildSaasApi("charge.info.GetDeviceStrategyInfo", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71792);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71793);
        Response response = new Response();
        MethodTrace.exit(71793);
        return response;
    }

    public static class RequestData {
        public String apId;
        public String bluetoothFlag;
        public String channelId;
        public String deviceId;
        public String productId;
        public String serviceType;
    }

    public static class ResponseData {
        public String buttonDesc;
        public String channelName;
        public String freeStrategyStatus;
        public String importDesc;
        /**
         * isAllFree, isAutoRew and the status fields are Strings. Gson stores a JSON boolean or
         * number here as its text, for example true becomes "true".
         */
        public String isAllFree;
        public String isAutoRew;
        public String pic;
        public List<StrategyInfosElement> strategyInfos;
        public String serviceName;
        public String status;
        public String statusDesc;
        public List<SwitchInfosElement> switchInfos;

        public ResponseData() {
            MethodTrace.enter(71788);
            // Gson runs this constructor first, so a reply that omits strategyInfos or switchInfos
            // leaves empty lists rather than null.
            this.strategyInfos = new ArrayList<>();
            this.switchInfos = new ArrayList<>();
            MethodTrace.exit(71788);
        }

        /**
         * Each array entry is bound to one instance by matching JSON keys to field names. Keys
         * with no matching field are ignored.
         */
        public static class SwitchInfosElement {
            public String switchDesc;
            public String switchName;
            public String switchPic;
            public String switchStatus;
            public String switchType;
        }

        public static class StrategyInfosElement {
            public String detailValidDesc;
            public String isAutoRew;
            public String strategyId;
            public String strategyInfo;
            public String strategyName;
            public String strategyStatus;
            public String strategyType;
            public String useDesc;
            public String validDesc;
        }
    }
}
