/*
 * Fetches the list of unbound devices, optionally narrowed by device names. The caller adds names
 * to data.filter, then build() turns data into JSON with Gson for buildCivilApi as
 * civil.device.GetUnbindDeviceList. createResponse() returns the Response that decodes the devices
 * array into flat DevicesElement records.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * getUnbindDeviceList
 */
public class GetUnbindDeviceList extends CivilApiRequest {
    public GetUnbindDeviceList() {
        MethodTrace.enter(75517);
        data = new RequestData();
        MethodTrace.exit(75517);
    }
	
    public RequestData data;

    /**
     * With no names added the body is {"filter":[]}; after filter.add("cam") it becomes
     * {"filter":["cam"]}.
     */
    public static class RequestData {

        /**
         * filter 设备名称过滤器数组
         */
        public List<String> filter;

        /**
         * Pre-creating the list lets callers call filter.add directly, and it means Gson sends an
         * empty array rather than dropping the key.
         */
        public RequestData() {
            MethodTrace.enter(75504);
            this.filter = new ArrayList<String>();
            MethodTrace.exit(75504);
        }

    }
    /**
     * Passes through buildCivilApi's result; filter contents are not checked here.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75518);
		boolean isSuccess = buildCivilApi("civil.device.GetUnbindDeviceList",
                new Gson().toJson(data));
        MethodTrace.exit(75518);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75519);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75519);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Parse errors are printed, not propagated, so data stays null on bad JSON.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75514);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75514);
        }
    }

    public static class ResponseData {

        /**
         * devices 设备清单数组
         */
        public List<DevicesElement> devices;

        /**
         * Ensures devices is an empty list, not null, when the reply omits it.
         */
        public ResponseData() {
            MethodTrace.enter(75516);
            this.devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(75516);
        }

        /**
         * Only status is a primitive, reading 0 when absent; every other field is a String that
         * stays null if missing.
         */
        public static class DevicesElement {

            /**
             * deviceId 设备Id
             */
            public String deviceId;

            /**
             * status 设备状态
             */
            public int status;

            /**
             * name 设备名称
             */
            public String name;

            /**
             * logoUrl Logo地址
             */
            public String logoUrl;

            /**
             * ability 智能设备能力集
             */
            public String ability;

            /**
             * deviceCatalog 产品型号
             */
            public String deviceCatalog;

            /**
             * brand 品牌
             */
            public String brand;

            /**
             * version 系统软件版本号
             */
            public String version;

            /**
             * baseline 平台版本
             */
            public String baseline;

            /**
             * deviceModel 设备型号
             */
            public String deviceModel;

        }

    }

}
