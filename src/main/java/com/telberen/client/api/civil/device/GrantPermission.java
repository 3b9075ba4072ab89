/*
 * Grants or revokes one permission type on a device. The caller sets data.flag, data.type and
 * data.deviceId; build() sends their Gson JSON to buildCivilApi as civil.device.GrantPermission.
 * The Response from createResponse() maps onto a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * grantPermission
 */
public class GrantPermission extends CivilApiRequest {
    public GrantPermission() {
        MethodTrace.enter(75525);
        data = new RequestData();
        MethodTrace.exit(75525);
    }
	
    public RequestData data;

    /**
     * flag is a primitive boolean and is always serialized, so a request built without setting it
     * goes out with "flag":false.
     */
    public static class RequestData {

        /**
         * flag 授权标志
         */
        public boolean flag;

        /**
         * type 授权类型
         */
        public String type;

        /**
         * deviceId 设备Id号
         */
        public String deviceId;

    }
    /**
     * Returns the boolean from buildCivilApi unchanged.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75526);
		boolean isSuccess = buildCivilApi("civil.device.GrantPermission",
                new Gson().toJson(data));
        MethodTrace.exit(75526);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75527);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75527);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Malformed JSON is printed and swallowed, leaving data null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75524);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75524);
        }
    }

    /**
     * Holds no reply values beyond _nouse, which reads 0 when absent.
     */
    public static class ResponseData {

        /**
         * _nouse 无意义（替换空参数）
         */
        public int _nouse;

    }

}
