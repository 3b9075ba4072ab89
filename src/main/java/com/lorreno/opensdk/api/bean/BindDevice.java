package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;

import org.json.JSONObject;

/** Request for the bindDevice API: binds a device to the account of the token. The body is the JSON form of data. */
public class BindDevice extends BaseRequest {

    public RequestData data;

    public BindDevice() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("bindDevice", com.lorreno.opensdk.api.utils.Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    /** The reply carries only its result code (getApiRetCode()). */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
        public String code = "";
        public String deviceUserName = "";
    }
}
