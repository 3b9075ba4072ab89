/*
 * Builds the request for the "share.device.SharedBluetoothPageListGet" API and turns its reply
 * into typed objects. A caller fills the public data field. build() then serializes data with Gson
 * and passes it to buildSaasApi. createResponse() hands out a fresh Response whose parseData maps
 * the reply JSON onto ResponseData. Gson uses field names as JSON keys, so renaming any field here
 * changes what is sent or read.
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SharedBluetoothPageListGet extends SaasApiRequest {
    /**
     * Gson writes the two numbers even at their default of 0 and drops acceptUserId while it is
     * null, so an untouched instance sends {"bindId":0,"limit":0}.
     */
    public static class RequestData {

        /** 设备共享列表起始ID **/
        public long   bindId;

        /** 用户的accountId **/
        public String acceptUserId;

        /** 最大的绑定ID数量限制 **/
        public int    limit;

    }

    public static class ResponseData {

        public static class DeviceListElement {

            /**
             * 共享设备绑定ID
             */
            public long   bindId;

            /**
             * 设备ID
             */
            public String deviceId;

            /**
             * 设备姓名
             */
            public String name;

            /**
             * 设备类型
             */
            public String deviceModel;

        }

        public List<DeviceListElement> deviceList;

        /**
         * Gson builds ResponseData through this no-arg constructor, so a reply without a
         * deviceList key leaves an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(87096);
            this.deviceList = new ArrayList<>();
            MethodTrace.exit(87096);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87095);
            Gson gson = new Gson();
            try {
                // Reply keys with no matching field are ignored. On a JsonParseException only the
                // stack trace is printed, and data keeps its earlier value, which is null for a
                // fresh Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87095);
        }
    }

    public RequestData data;

    public SharedBluetoothPageListGet() {
        MethodTrace.enter(87097);
        this.data = new RequestData();
        MethodTrace.exit(87097);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87098);
        boolean result = buildSaasApi(
                "share.device.SharedBluetoothPageListGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(87098);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87099);
        Response response = new Response();
        MethodTrace.exit(87099);
        return response;
    }

}
