/*
 * Asks for the user's experience-improvement and log-report switches. build serializes a request
 * body holding only _nouse and submits it as user.push.GetUserExperienceSwitch. The Response from
 * createResponse parses the reply into ResponseData. The switch values arrive as strings, so any
 * conversion to a flag is left to the caller.
 */
package com.telberen.client.api.user.push;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取用户体验改进开关
 */
public class GetUserExperienceSwitch extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * On a JsonParseException the trace is printed and data keeps its previous value, which is
         * null for a Response fresh from createResponse.
         */
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91665);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91665);
        }

    }

    /**
     * Every field is a String and there is no constructor to set defaults, so any key missing from
     * the reply leaves its field null.
     */
    public static class ResponseData {

        /**
         * 日志上报开关
         */
        public String logReportEnable;
        /**
         * 用户体验改进开关
         */
        public String enable;
        public String uploadLogNum;

    }


    /**
     * Because _nouse is an int it is always written, so the body sent is {"_nouse":0} unless a
     * caller changes it.
     */
    public static class RequestData {
        public int _nouse;
    }


    public RequestData data;

    public GetUserExperienceSwitch() {
        MethodTrace.enter(91666);
        this.data = new RequestData();
        MethodTrace.exit(91666);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91667);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.push.GetUserExperienceSwitch", dataStr, "217731");
        MethodTrace.exit(91667);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91668);
        Response rsp = new Response();
        MethodTrace.exit(91668);
        return rsp;
    }
}
