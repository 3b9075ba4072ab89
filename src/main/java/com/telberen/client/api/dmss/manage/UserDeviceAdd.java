/*
 * Builds the "dmss.manage.UserDeviceAdd" call. A caller fills the public data fields, and build()
 * serializes them with Gson and hands the JSON to buildSaasApi. createResponse() supplies the
 * Response whose parseData maps the reply into ResponseData. Every request field is a String, so
 * values that look numeric, such as port or channel count, must be set as text.
 */
package com.telberen.client.api.dmss.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceAdd extends SaasApiRequest {

    /**
     * Gson writes only non-null fields by default, so any field left unset is absent from the JSON
     * rather than sent as null.
     */
    public static class RequestData {
        public String hasVto;
        public String previewType;
        public String playbackType;
        public String extra;
        public String showRoomName;
        public String deviceUserName;
        public String devicePort;
        public String deviceSerialNumber;
        public String deviceName;
        public String moduleType;
        public String isSupportPreview;
        public String deviceIp;
        public String channelCount;
        public String deviceAddType;
        public String roomName;
        public String devicePassword;
        public String did;
        public String deviceDdnsDomain;
        public String soundOnly;
    }

    public static class ResponseData {
        /**
         * Gson ignores reply keys with no matching field, so after parsing this stays 0 whatever
         * other keys the server returns.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85879);
            Gson gson = new Gson();
            try {
                // If parsing throws JsonParseException the assignment is skipped, so data keeps
                // its prior value, which is null on a fresh Response.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85879);
        }
    }

    public RequestData data;

    public UserDeviceAdd() {
        MethodTrace.enter(85895);
        data = new RequestData();
        MethodTrace.exit(85895);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85897);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("dmss.manage.UserDeviceAdd", gson.toJson(data), "217731");
        MethodTrace.exit(85897);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85898);
        Response res = new Response();
        MethodTrace.exit(85898);
        return res;
    }
}
