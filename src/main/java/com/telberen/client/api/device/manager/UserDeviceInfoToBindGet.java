/*
 * Sends the device.manager.UserDeviceInfoToBindGet query, keyed by any mix of device id, model
 * names, IMEI code, nc code and product id. build turns the filled RequestData into Gson JSON for
 * buildSaasApi with "217731". The Response from createResponse decodes the reply into a wide,
 * all-String ResponseData that callers must parse themselves.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceInfoToBindGet extends SaasApiRequest {

    public RequestData data;

    /**
     * Only fields that are set reach the body. With deviceId "D1" and imeiCode "I1" set, it is
     * {"deviceId":"D1","imeiCode":"I1"}.
     */
    public static class RequestData {
        public String deviceCodeModel;
        public String deviceId;
        public String deviceModelName;
        public String imeiCode;
        public String ncCode;
        public String productId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85038);
            Gson gson = new Gson();

            try {
                // Any key in the reply not declared below is dropped silently by Gson.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85038);
        }
    }
    /**
     * Gson reads JSON numbers and booleans into these String fields as text, so "httpPort":80
     * becomes "80" and "canBeBind":true becomes "true". Callers convert as needed.
     */
    public static class ResponseData {
        public String deviceModelNameAlias;
        public String deviceType;
        public String deviceCategory;
        public String ability;
        public String accessType;

        public String deviceModel;
        public String canBeBind;
        public String wifiConfigMode;
        public String brand;
        public String family;
        public String modelName;
        public String channelNum;
        public String catalog;
        public String wifiConfigModeOptional;
        public String tlsEnable;
        public String type;
        public String wifiTransferMode;
        public String tlsPrivatePort;
        public String privateMediaPort;
        /**
         * The port fields are Strings, so the caller must convert them before use, and a null
         * means the reply had no such key.
         */
        public String httpPort;
        public String rtspPort;
        public String port;
        public String bindStatus;
        public String status;
        public String deviceExist;
        public String userAccount;
        public String watchSetupVideoUrl;
    }

    public UserDeviceInfoToBindGet() {
        MethodTrace.begin(85039);
        data = new RequestData();
        MethodTrace.end(85039);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85040);
        Gson gson = new Gson();
        // The body is built once here from the current data.
        boolean built = buildSaasApi("device.manager.UserDeviceInfoToBindGet", gson.toJson(data), "217731");
        MethodTrace.end(85040);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85041);
        Response response = new Response();
        MethodTrace.end(85041);
        return response;
    }
}
