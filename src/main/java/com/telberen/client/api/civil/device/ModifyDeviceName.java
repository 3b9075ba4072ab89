/*
 * Renames a device or one of its channels. data.name, data.deviceId and data.channelId are sent
 * through Gson to buildCivilApi as civil.device.ModifyDeviceName. createResponse() returns a
 * Response whose ResponseData holds only _nouse.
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
 * modifyDeviceName
 */
public class ModifyDeviceName extends CivilApiRequest {
    public ModifyDeviceName() {
        MethodTrace.enter(75529);
        data = new RequestData();
        MethodTrace.exit(75529);
    }
	
    public RequestData data;

    /**
     * All three fields are Strings, and Gson omits any left null; an unset channelId is therefore
     * absent from the request, not empty.
     */
    public static class RequestData {

        /**
         * name 设备名称
         */
        public String name;

        /**
         * deviceId 设备Id
         */
        public String deviceId;

        /**
         * channelId 通道Id
         */
        public String channelId;

    }
    /**
     * Passes buildCivilApi's boolean straight back.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75530);
		boolean isSuccess = buildCivilApi("civil.device.ModifyDeviceName",
                new Gson().toJson(data));
        MethodTrace.exit(75530);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75531);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75531);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * On a JsonParseException the trace is printed and data stays null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75528);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75528);
        }
    }

    /**
     * Reads only _nouse, which defaults to 0.
     */
    public static class ResponseData {

        /**
         * _nouse 无意义（替换空参数）
         */
        public int _nouse;

    }

}
