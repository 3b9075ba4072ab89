/*
 * Changes the user's experience-improvement switch. Callers set data.enable, and build serializes
 * data to JSON and submits it as user.push.SetUserExperienceSwitch. createResponse provides the
 * Response that parses the reply with Gson. The matching read is GetUserExperienceSwitch, whose
 * ResponseData also holds an enable string.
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
 * 设置用户体验改进开关
 */
public class SetUserExperienceSwitch extends SaasApiRequest {

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91677);
            Gson gson = new Gson();
            try {
                // When parsing fails, the printed trace is the only sign and data remains null.
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91677);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }


    /**
     * enable is sent exactly as the text that is set. If it is left null, it is omitted and the
     * body is {}.
     */
    public static class RequestData {

        /**
         * 用户体验改进开关
         */
        public String enable;
    }


    public RequestData data;

    public SetUserExperienceSwitch() {
        MethodTrace.enter(91678);
        this.data = new RequestData();
        MethodTrace.exit(91678);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91679);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.push.SetUserExperienceSwitch", dataStr, "217731");
        MethodTrace.exit(91679);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91680);
        Response rsp = new Response();
        MethodTrace.exit(91680);
        return rsp;
    }
}
