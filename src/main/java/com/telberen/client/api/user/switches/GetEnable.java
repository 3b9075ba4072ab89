/*
 * Looks up a set of named switches. Callers add names to data.switches, and build serializes them
 * to JSON and submits user.switches.GetEnable. The Response from createResponse maps the reply
 * into a list of SwitchesElement objects. The request side is a list of plain strings while the
 * reply side is a list of objects, so the two lists under the same switches key use different
 * element types.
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
 * 拉取对应的开关信息
 */
public class GetEnable extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91687);
            Gson gson = new Gson();
            // If Gson rejects the reply, the trace is printed and data remains null, so the
            // empty-list default from ResponseData's constructor never applies.
            try {
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91687);
        }

    }

    public static class ResponseData {

        public List<SwitchesElement> switches;

        /**
         * Gson runs this constructor first, so a reply without a switches key gives an empty list.
         * Inside each SwitchesElement, any missing key stays null.
         */
        public ResponseData() {
            MethodTrace.enter(91688);
            this.switches = new ArrayList<SwitchesElement>();
            MethodTrace.exit(91688);
        }

        public static class SwitchesElement {

            public String enable;
            public String userSwitch;
            public String isShowSwitch;
        }
    }


    public static class RequestData {

        public List<String> switches;

        /**
         * If no names are added, the body sent is {"switches":[]}.
         */
        public RequestData() {
            MethodTrace.enter(91686);
            this.switches = new ArrayList<String>();
            MethodTrace.exit(91686);
        }
    }


    public RequestData data;

    public GetEnable() {
        MethodTrace.enter(91689);
        this.data = new RequestData();
        MethodTrace.exit(91689);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91690);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.switches.GetEnable", dataStr, "217731");
        MethodTrace.exit(91690);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91691);
        Response rsp = new Response();
        MethodTrace.exit(91691);
        return rsp;
    }
}
