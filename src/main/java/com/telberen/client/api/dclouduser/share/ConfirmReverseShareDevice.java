/*
 * Prepares a call to "dclouduser.share.ConfirmReverseShareDevice". The caller fills data, build
 * serializes it with Gson and passes it to buildSaasApi with its own code string, and
 * createResponse supplies the Response that parses the reply. The reply model holds only _nouse,
 * so nothing else from the reply body is kept in data.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConfirmReverseShareDevice extends SaasApiRequest {
    public ConfirmReverseShareDevice(){
        super();
        MethodTrace.enter(83233);
        this.data     = new RequestData();
        MethodTrace.exit(83233);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83234);
        Gson gson = new Gson();
        // msgId, companyId, hostingFlag, depositPeriod and depositEndTime are primitives, so Gson
        // writes them even when unset, as 0; only null Strings are omitted. For example, a request
        // with just applyId set sends applyId, an empty deviceList and five zero values.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.ConfirmReverseShareDevice", data, "222790");
        MethodTrace.exit(83234);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83235);
        Response res =  new Response();
        MethodTrace.exit(83235);
        return res;
    }

    public static class RequestData {
        public RequestData() {
            MethodTrace.enter(83230);
            // deviceList begins empty, so it is sent as [] if no devices are added.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(83230);
        }

        public static class DeviceListElement {
            public String deviceCode;
            public String devName;
            public String devPassword;
            public String deviceName;
            public String functions;
            public String arcAuth;
        }
        public long msgId;
        public List<DeviceListElement> deviceList;
        public long companyId;
        public String applyId;
        public int hostingFlag;
        public String companyEmail;
        public int depositPeriod;
        public long depositEndTime;
    }
    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83231);
            Gson gson = new Gson();
            try {
                // Gson ignores unknown keys, so the parsed ResponseData keeps only a _nouse value,
                // 0 when the key is absent. A JsonParseException is printed and leaves data null
                // on a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83231);
        }
        public ResponseData data;
    }
}
