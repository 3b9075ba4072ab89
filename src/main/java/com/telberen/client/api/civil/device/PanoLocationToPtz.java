/*
 * Sends a clicked point on a device's panorama image so it can be turned into a pan-tilt-zoom
 * move. data.deviceId, data.panoX and data.panoY go through Gson to buildCivilApi as
 * civil.device.PanoLocationToPtz. createResponse() supplies a Response whose ResponseData holds
 * only _nouse.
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
 * panoLocationToPtz
 */
public class PanoLocationToPtz extends CivilApiRequest {
    public PanoLocationToPtz() {
        MethodTrace.enter(75533);
        data = new RequestData();
        MethodTrace.exit(75533);
    }
	
    public RequestData data;

    /**
     * With deviceId "d1", panoX 120 and panoY 45, the body is
     * {"deviceId":"d1","panoX":120,"panoY":45}. The coordinates are ints, so unset ones are sent
     * as 0, not left out.
     */
    public static class RequestData {

        /**
         * deviceId 设备Id
         */
        public String deviceId;

        /**
         * panoX 点击的x坐标
         */
        public int panoX;

        /**
         * panoY 点击的y坐标
         */
        public int panoY;

    }
    /**
     * Returns the buildCivilApi result; the coordinates are not range-checked here.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75534);
		boolean isSuccess = buildCivilApi("civil.device.PanoLocationToPtz",
                new Gson().toJson(data));
        MethodTrace.exit(75534);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75535);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75535);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Parse errors are printed and swallowed, leaving data null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75532);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75532);
        }
    }

    /**
     * Reads only _nouse, which is 0 when absent.
     */
    public static class ResponseData {

        /**
         * _nouse 无意义（替换空参数）
         */
        public int _nouse;

    }

}
