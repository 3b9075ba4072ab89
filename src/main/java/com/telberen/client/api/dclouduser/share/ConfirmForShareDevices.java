/*
 * Prepares one call to the remote method "dclouduser.share.ConfirmForShareDevices" and reads its
 * reply. A caller fills the public data fields, then calls build. build turns data into JSON with
 * Gson and hands it to buildSaasApi. createResponse then supplies a Response whose parseData maps
 * the reply JSON onto successList and failList. The JSON body is produced at the moment build
 * runs, so changes made to data after build are not part of that body.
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

public class ConfirmForShareDevices extends SaasApiRequest {
    public ConfirmForShareDevices(){
        super();
        MethodTrace.enter(83225);
        // data is assigned right after super(), so the payload exists as soon as the object is
        // constructed, with deviceList already an empty list.
        this.data     = new RequestData();
        MethodTrace.exit(83225);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83226);
        Gson gson = new Gson();
        // With Gson's default settings null fields are skipped, so unset Strings such as
        // companyEmail or reason are left out. The primitive operateType is written every time, as
        // false when never set.
        String data = gson.toJson(this.data);
        // The boolean from buildSaasApi is returned unchanged.
        boolean status = buildSaasApi("dclouduser.share.ConfirmForShareDevices", data, "220452");
        MethodTrace.exit(83226);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83227);
        Response res =  new Response();
        MethodTrace.exit(83227);
        return res;
    }

    public static class RequestData {
        public RequestData() {
            MethodTrace.enter(83220);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(83220);
        }

        public static class DeviceListElement {
            public String deviceCode;
            public String ownerId;
            public String functions;
        }
        public String companyEmail;
        /**
         * Starts empty, so a request with no devices still sends deviceList as [] rather than
         * dropping the key.
         */
        public List<DeviceListElement> deviceList;
        public boolean operateType;
        public String reason;
    }
    public static class ResponseData {
        public static class SuccessListElement {
            public String deviceCode;
        }
        public static class FailListElement {
            public String deviceCode;
            public String errCode;
            public String reason;
        }
        public ResponseData() {
            MethodTrace.enter(83224);
            // Gson creates ResponseData through this constructor. If the reply has no successList
            // or failList key, these empty lists remain, and callers can loop over them without a
            // null check in that case.
            successList = new ArrayList<SuccessListElement>();
            failList = new ArrayList<FailListElement>();
            MethodTrace.exit(83224);
        }
        public List<SuccessListElement> successList;
        public List<FailListElement> failList;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83221);
            Gson gson = new Gson();
            try {
                // Reply keys that match no field are ignored. On a JsonParseException the stack
                // trace is printed and data keeps its earlier value, which is null on a fresh
                // Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83221);
        }
        public ResponseData data;
    }
}
