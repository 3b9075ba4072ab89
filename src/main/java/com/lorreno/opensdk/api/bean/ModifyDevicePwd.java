/*
 * Changes a device login password. The request carries token, deviceId, username, oldPwd and
 * newPwd. build serializes them with Utils.toJSONByBean and passes the result to buildApi under
 * the modifyDevicePwd name with the caller's id and "T". The Response from createResponse maps the
 * reply with Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the modifyDevicePwd API. The body is the JSON form of data. */
public class ModifyDevicePwd extends BaseRequest {

    public RequestData data;

    public ModifyDevicePwd() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("modifyDevicePwd", Utils.toJSONByBean(data), id, "T");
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
        public String username = "";
        /**
         * Every request field defaults to "", so any field the caller does not set is still
         * present in the bean as an empty string when build reads it.
         */
        public String oldPwd = "";
        public String newPwd = "";
    }

    public static class ResponseData {
        /**
         * ResponseData declares only this int, so the parsed data carries no reply values.
         */
        public int _nouse;
    }
}
