/*
 * Lists the user's unbind applications, with an id, timestamps, device code and status for each.
 * The request has no real parameters: data holds only _nouse, which Gson always writes, so
 * buildCivilApi receives {"_nouse":0} under civil.device.GetUnbindApplyList. createResponse()
 * supplies the Response that decodes the applies array.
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
 * getUnbindApplyList
 */
public class GetUnbindApplyList extends CivilApiRequest {
    public GetUnbindApplyList() {
        MethodTrace.enter(75495);
        data = new RequestData();
        MethodTrace.exit(75495);
    }
	
    public RequestData data;

    /**
     * As an int, _nouse is always serialized, which keeps the request body from being an empty
     * object.
     */
    public static class RequestData {

        /**
         * _nouse 无意义（替换空参数）
         */
        public int _nouse;

    }
    /**
     * Gives back buildCivilApi's boolean unchanged.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75497);
		boolean isSuccess = buildCivilApi("civil.device.GetUnbindApplyList",
                new Gson().toJson(data));
        MethodTrace.exit(75497);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75498);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75498);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * On malformed JSON the trace is printed and data remains null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75473);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75473);
        }
    }

    public static class ResponseData {

        /**
         * applies 申请数组
         */
        public List<AppliesElement> applies;

        /**
         * An absent applies key leaves this empty list in place.
         */
        public ResponseData() {
            MethodTrace.enter(75486);
            this.applies = new ArrayList<AppliesElement>();
            MethodTrace.exit(75486);
        }

        /**
         * applyId, startTime, updateTime and status are primitives that read as 0 when missing;
         * only deviceCode can come back null.
         */
        public static class AppliesElement {

            /**
             * applyId 申请Id
             */
            public long applyId;

            /**
             * startTime 开始时间
             */
            public long startTime;

            /**
             * updateTime 更新时间
             */
            public long updateTime;

            /**
             * deviceCode 设备号码
             */
            public String deviceCode;

            /**
             * status 状态
             */
            public int status;

        }

    }

}
