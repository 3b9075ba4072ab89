/*
 * Sends one set of functions, operateType, account, endTime and hostingFlag together with a list
 * of devices to "dclouduser.share.SetBatchShareDevice". The caller fills data and adds
 * DeviceListElement entries, then calls build. build serializes everything with Gson and passes it
 * to buildSaasApi with its own code string. The Response from createResponse reads a userId back
 * from the reply.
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

public class SetBatchShareDevice extends SaasApiRequest {
    public SetBatchShareDevice(){
        super();
        MethodTrace.enter(83494);
        this.data     = new RequestData();
        MethodTrace.exit(83494);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83495);
        Gson gson = new Gson();
        // hostingFlag is an int and is always written, as 0 when unset, while null Strings are
        // dropped. For example, setting only account and adding two devices sends account,
        // hostingFlag 0 and a two-element deviceList.
        String data = gson.toJson(this.data);
        boolean status = buildSaasApi("dclouduser.share.SetBatchShareDevice", data, "221344");
        MethodTrace.exit(83495);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83496);
        Response res =  new Response();
        MethodTrace.exit(83496);
        return res;
    }

    public static class RequestData {
        public String functions;
        public String operateType;
        public int hostingFlag;
        public List<DeviceListElement> deviceList;
        public String account;
        public String endTime;

        public RequestData() {
            MethodTrace.enter(83490);
            // deviceList starts empty, so it is sent as [] if no devices are added.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(83490);
        }

        /**
         * An element whose fields are all null serializes as {}, since Gson skips each null
         * String.
         */
        public static class DeviceListElement {

            public String deviceCode;
            public String devName;
            public String devPassword;
            public String deviceName;
            public String arcAuth;
        }
    }
    public static class ResponseData {
        /**
         * Null if the reply carries no userId key.
         */
        public String userId;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83492);
            Gson gson = new Gson();
            try {
                // Unknown keys are ignored. On JsonParseException the trace is printed and data
                // keeps its prior value.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83492);
        }
        public ResponseData data;
    }
}
