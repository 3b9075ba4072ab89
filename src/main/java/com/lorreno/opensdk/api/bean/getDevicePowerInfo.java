/*
 * Reads a device's power information. build turns the token and deviceId bean into JSON with
 * Utils.toJSONByBean and gives it to buildApi under the getDevicePowerInfo name. The Response from
 * createResponse maps the reply into a list of ElectricitysElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the getDevicePowerInfo API. The body is the JSON form of data. */
public class getDevicePowerInfo extends BaseRequest {

    public RequestData data;

    public getDevicePowerInfo() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        // The request bean is serialized at this point, so fields must be set beforehand.
        return buildApi("getDevicePowerInfo", Utils.toJSONByBean(data), id, "T");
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
         * electricitys starts as an empty list rather than null.
         */
        public List<ElectricitysElement> electricitys = new ArrayList<ElectricitysElement>();
        /**
         * All four readings, type, electric, alkElec and litElec, are Strings, so numeric work on
         * them needs parsing first.
         */
        public static class ElectricitysElement { public String type = ""; public String electric = ""; public String alkElec = ""; public String litElec = ""; }
    }
}
