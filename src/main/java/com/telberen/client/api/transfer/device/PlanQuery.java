/*
 * Asks a device for its plan data and maps the answer into plan and rule objects. The request and
 * the reply use separate nested classes: the request's PlansElement carries only type, while the
 * reply's PlansElement also holds a rules list. Constructors create every list up front. build
 * serializes data with Gson for buildSaasApi, and createResponse supplies the Response whose
 * parseData fills ResponseData.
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
 * 查看计划数据
 */
public class PlanQuery extends SaasApiRequest {
    public RequestData data;

    public PlanQuery() {
        MethodTrace.begin(89587);
        data = new RequestData();
        MethodTrace.end(89587);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89588);
        // With two request plans of types "X" and "Y", the body holds
        // "content":{"plans":[{"type":"X"},{"type":"Y"}]}. With none added it holds "plans":[],
        // because the list is never null.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.PlanQuery", g.toJson(data),
                "217731");
        MethodTrace.end(89588);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89589);
        Response response = new Response();
        MethodTrace.end(89589);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/plan/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89583);
            content = new Content();
            MethodTrace.end(89583);
        }

        public static class Content {
            public List<PlansElement> plans;

            public Content() {
                MethodTrace.begin(89582);
                this.plans = new ArrayList<>();
                MethodTrace.end(89582);
            }

            public static class PlansElement {
                public String type;
            }
        }
    }

    public static class ResponseData {
        public List<PlansElement> plans;

        /**
         * Gson builds ResponseData through this constructor. A reply without a plans key therefore
         * leaves an empty list rather than null, and a plan without rules keeps its empty rules
         * list.
         */
        public ResponseData() {
            MethodTrace.begin(89586);
            this.plans = new ArrayList<>();
            MethodTrace.end(89586);
        }

        public static class PlansElement {
            public String type;
            public List<RulesElement> rules;

            public PlansElement() {
                MethodTrace.begin(89585);
                this.rules = new ArrayList<RulesElement>();
                MethodTrace.end(89585);
            }

            public static class RulesElement {
                public String beginTime;
                public String endTime;
                public String period;
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89584);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and leaves data at its previous value, which is
                // null for a new Response.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89584);
        }
    }
}
