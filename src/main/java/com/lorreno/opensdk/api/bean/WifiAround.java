/*
 * Lists the wireless networks a device can see. build serializes the token and deviceId bean with
 * Utils.toJSONByBean into buildApi under the wifiAround name. The Response from createResponse
 * maps the reply into an enable string and a list of WLanElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the wifiAround API. The body is the JSON form of data. */
public class WifiAround extends BaseRequest {

    public RequestData data;

    public WifiAround() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("wifiAround", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        /**
         * enable is a String rather than a boolean.
         */
        public String enable = "";
        /**
         * wLan starts as an empty list, not null.
         */
        public List<WLanElement> wLan = new ArrayList<WLanElement>();
        /**
         * intensity and linkStatus are ints here, while CurrentDeviceWifi reports intensity as a
         * String, so comparing the two needs a conversion; ssid and bssid can be copied into
         * ControlDeviceWifi's request unchanged.
         */
        public static class WLanElement { public String ssid = ""; public String bssid = ""; public int intensity; public String auth = ""; public int linkStatus; }
    }
}
