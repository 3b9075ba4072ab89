/*
 * Writes user switch values. Callers add SwitchesElement entries to data.switches, and build
 * serializes the list and submits it as user.switches.SetEnable. createResponse returns the
 * Response that parses a reply holding only _nouse. The element type matches GetEnable's reply
 * entries except that it has no isShowSwitch.
 */
package com.telberen.client.api.user.switches;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设置用户开关
 */
public class SetEnable extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91693);
            Gson gson = new Gson();
            try {
                // A JsonParseException only prints its trace, so a malformed reply leaves data
                // null without telling the caller.
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91693);
        }

    }

    public static class ResponseData {
        public int _nouse;

    }


    public static class RequestData {

        public List<SwitchesElement> switches;

        public RequestData() {
            MethodTrace.enter(91692);
            this.switches = new ArrayList<SwitchesElement>();
            MethodTrace.exit(91692);
        }

        /**
         * Null fields in an element are omitted. Adding one element with enable "1" and userSwitch
         * "x" sends {"switches":[{"enable":"1","userSwitch":"x"}]}, and an element with only
         * enable set becomes {"enable":"1"}.
         */
        public static class SwitchesElement {
            public String enable;
            public String userSwitch;
        }
    }


    public RequestData data;

    public SetEnable() {
        MethodTrace.enter(91694);
        this.data = new RequestData();
        MethodTrace.exit(91694);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91695);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.switches.SetEnable", dataStr, "217731");
        MethodTrace.exit(91695);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91696);
        Response rsp = new Response();
        MethodTrace.exit(91696);
        return rsp;
    }
}
