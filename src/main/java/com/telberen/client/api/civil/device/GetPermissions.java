/*
 * Fetches the permission list for one device from the civil device service. A caller fills
 * data.type and data.deviceId, then build() serializes data with Gson and passes it to
 * buildCivilApi under the method name civil.device.GetPermissions. createResponse() supplies the
 * Response whose parseData maps the reply onto ResponseData. The JSON is taken at the moment
 * build() runs, so data must be filled first.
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
 * getPermissions
 */
public class GetPermissions extends CivilApiRequest {
    /**
     * Creating data here lets callers assign its fields straight away, without a null check.
     */
    public GetPermissions() {
        MethodTrace.enter(75433);
        data = new RequestData();
        MethodTrace.exit(75433);
    }
	
    public RequestData data;

    public static class RequestData {

        /**
         * type 操作权限
         */
        public String type;

        /**
         * deviceId Id值
         */
        public String deviceId;

    }
    /**
     * Returns exactly what buildCivilApi reports. Gson leaves null String fields out, so an unset
     * deviceId is absent from the JSON rather than sent as null.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75434);
		boolean isSuccess = buildCivilApi("civil.device.GetPermissions",
                new Gson().toJson(data));
        MethodTrace.exit(75434);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75435);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75435);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Malformed JSON is caught and printed, which leaves data null on a fresh Response, so
         * callers should check data before reading permissions.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75431);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75431);
        }
    }

    public static class ResponseData {

        /**
         * permissions 操作权限列表
         */
        public List<PermissionsElement> permissions;

        /**
         * Gson calls this no-arg constructor, so a reply without a permissions key yields an empty
         * list instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(75432);
            this.permissions = new ArrayList<PermissionsElement>();
            MethodTrace.exit(75432);
        }

        /**
         * A missing flag key reads as false, the primitive default.
         */
        public static class PermissionsElement {

            /**
             * type 设置类型
             */
            public String type;

            /**
             * flag 是否有权限
             */
            public boolean flag;

        }

    }

}
