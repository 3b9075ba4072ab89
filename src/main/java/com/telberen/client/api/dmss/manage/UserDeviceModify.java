/*
 * Builds the "dmss.manage.UserDeviceModify" call with the same nineteen String field names as
 * UserDeviceAdd, declared in a different order. data must be filled before build(), which
 * serializes it with Gson. The reply is parsed by the Response from createResponse().
 */
package com.telberen.client.api.dmss.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceModify extends SaasApiRequest {

    /**
     * Gson skips null fields, so a field left unset is not sent at all. For example, setting only
     * did and deviceName yields a body with just those two keys.
     */
    public static class RequestData {
        public String previewType;
        public String hasVto;
        public String showRoomName;
        public String extra;
        public String isSupportPreview;
        public String deviceUserName;
        public String devicePort;
        public String deviceSerialNumber;
        public String playbackType;
        public String devicePassword;
        public String deviceAddType;
        public String roomName;
        public String moduleType;
        public String deviceName;
        public String deviceDdnsDomain;
        public String channelCount;
        public String soundOnly;
        public String deviceIp;
        public String did;

    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85917);
            Gson gson = new Gson();
            try {
                // On JsonParseException the stack trace is printed and data is left unassigned,
                // which is null for a new Response.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85917);
        }
    }

    public RequestData data;

    /**
     * Creates the empty RequestData up front so callers can set fields on data directly without a
     * null check.
     */
    public UserDeviceModify() {
        MethodTrace.enter(85920);
        data = new RequestData();
        MethodTrace.exit(85920);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85921);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("dmss.manage.UserDeviceModify", gson.toJson(data), "217731");
        MethodTrace.exit(85921);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85922);
        Response res = new Response();
        MethodTrace.exit(85922);
        return res;
    }
}
