/*
 * Looks up one unbind application by id and returns its device code, expiry marker and status
 * history. data.applyId is serialized by Gson and passed to buildCivilApi as
 * civil.device.GetUnbindApplyInfo. The Response from createResponse() decodes the reply into
 * ResponseData with a list of status entries.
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
 * getUnbindApplyInfo
 */
public class GetUnbindApplyInfo extends CivilApiRequest {
    public GetUnbindApplyInfo() {
        MethodTrace.enter(75465);
        data = new RequestData();
        MethodTrace.exit(75465);
    }
	
    public RequestData data;

    /**
     * applyId is a primitive long, so Gson always writes it; an unset request goes out as
     * {"applyId":0}.
     */
    public static class RequestData {

        /**
         * applyId 申请Id
         */
        public long applyId;

    }
    /**
     * Returns the buildCivilApi result without checking that applyId was set.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75466);
		boolean isSuccess = buildCivilApi("civil.device.GetUnbindApplyInfo",
                new Gson().toJson(data));
        MethodTrace.exit(75466);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75467);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75467);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * A JsonParseException is printed and swallowed, leaving data null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75463);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75463);
        }
    }

    /**
     * isExpired is a String, not a boolean, so callers compare it as text.
     */
    public static class ResponseData {

        /**
         * deviceCode 设备号
         */
        public String deviceCode;

        /**
         * isExpired 流程是否超时
         */
        public String isExpired;

        /**
         * statusList 状态集
         */
        public List<StatusListElement> statusList;

        /**
         * Keeps statusList empty rather than null when the reply lacks it.
         */
        public ResponseData() {
            MethodTrace.enter(75464);
            this.statusList = new ArrayList<StatusListElement>();
            MethodTrace.exit(75464);
        }

        /**
         * status and time are primitives, so entries missing them read as 0.
         */
        public static class StatusListElement {

            /**
             * status 状态
             */
            public int status;

            /**
             * explain 说明
             */
            public String explain;

            /**
             * time 时间
             */
            public long time;

        }

    }

}
