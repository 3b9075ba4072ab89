/*
 * Sends a device plan configuration and reads back an acknowledgement. RequestData nests content,
 * then a list of plans, then a rules list for each plan. Each level's constructor creates the next
 * container, so callers can add items straight away, for example data.content.plans.add(plan) and
 * then plan.rules.add(rule). build serializes the tree with Gson for buildSaasApi, and
 * createResponse yields the matching Response.
 */
package com.telberen.client.api.transfer.device;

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
 * 设置计划数据
 */
public class PlanConfig extends SaasApiRequest {
    public RequestData data;

    public PlanConfig() {
        MethodTrace.begin(89579);
        data = new RequestData();
        MethodTrace.end(89579);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89580);
        // Take a plan of type "A" holding one rule with only beginTime set. It becomes
        // "content":{"plans":[{"type":"A","rules":[{"beginTime":...}]}]}. Gson drops null strings
        // but sends empty lists as [].
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.PlanConfig", g.toJson(data),
                "217731");
        MethodTrace.end(89580);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89581);
        Response response = new Response();
        MethodTrace.end(89581);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/plan/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89577);
            content = new Content();
            MethodTrace.end(89577);
        }

        public static class Content {
            public List<PlansElement> plans;

            public Content() {
                MethodTrace.begin(89576);
                this.plans = new ArrayList<>();
                MethodTrace.end(89576);
            }

            public static class PlansElement {
                public String type;
                public List<RulesElement> rules;

                public PlansElement() {
                    MethodTrace.begin(89575);
                    this.rules = new ArrayList<RulesElement>();
                    MethodTrace.end(89575);
                }

                /**
                 * RulesElement has no constructor, so all three fields of a new rule stay null
                 * until set.
                 */
                public static class RulesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }
            }
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89578);
            Gson gson = new Gson();
            try {
                // Only a _nouse key is read from the reply, and it stays 0 when absent. A
                // JsonParseException is printed and leaves data unchanged.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89578);
        }
    }
}
