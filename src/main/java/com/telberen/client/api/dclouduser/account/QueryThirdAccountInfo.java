/*
 * Sends account, queryType, type and userId and reads back existsAccount with a list of thirdId
 * and thirdType pairs. build serializes the caller-filled RequestData for buildSaasApi, and
 * parseData on the Response from createResponse maps the reply onto ResponseData.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryThirdAccountInfo extends SaasApiRequest {
    public RequestData data;

    public QueryThirdAccountInfo() {
        MethodTrace.enter(82117);
        data = new RequestData();
        MethodTrace.exit(82117);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82118);
        // All request fields are strings, so unset ones are left out. With only account "u" set,
        // the body is {"account":"u"}.
        boolean built = buildSaasApi("dclouduser.account.QueryThirdAccountInfo", new Gson().toJson(this.data), "223096");
        MethodTrace.exit(82118);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82119);
        Response response = new Response();
        MethodTrace.exit(82119);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82115);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // data stays null when parsing fails.
                e.printStackTrace();
            }
            MethodTrace.exit(82115);
        }
    }

    public static class ResponseData {
        /**
         * This int reads 0 if the key is missing.
         */
        public int existsAccount;
        public List<ThirdBindInfoElement> thirdBindInfo;

        /**
         * Gson calls this constructor, so thirdBindInfo is an empty list rather than null when the
         * reply omits it.
         */
        public ResponseData() {
            MethodTrace.enter(82116);
            thirdBindInfo = new ArrayList();
            MethodTrace.exit(82116);
        }

        public static class ThirdBindInfoElement {
            public String thirdId;
            public String thirdType;
        }
    }

    public static class RequestData {
        public String account;
        public String queryType;
        public String type;
        /**
         * userId is a String here, whereas AccountUpGrade returns it as a long.
         */
        public String userId;
    }
}
