/*
 * Reads per-user configuration from common.service.UserConfigGet. The caller lists the wanted
 * config types in data.type, and build() serializes them through buildSaasApi. The Response from
 * createResponse() parses the reply into type and value pairs with Gson.
 */
package com.telberen.client.api.common.service;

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
 * 获取用户配置信息
 *
 */
public class UserConfigGet extends SaasApiRequest {

    public RequestData data;

    public UserConfigGet() {
        MethodTrace.enter(81202);
        data = new RequestData();
        MethodTrace.exit(81202);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81203);
        // For types "a" and "b" the body is {"type":["a","b"]}. An untouched request sends
        // {"type":[]}.
        boolean ret = buildSaasApi("common.service.UserConfigGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(81203);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81204);
        Response ret = new Response();
        MethodTrace.exit(81204);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81199);
            Gson gson = new Gson();
            try {
                // Each reply entry becomes a ConfigsElement. A reply without configs keeps the
                // empty list from the constructor.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parsing errors are only printed, so data can remain null after this method
                // returns.
                e.printStackTrace();
            }
            MethodTrace.exit(81199);
        }
    }

    public static class ResponseData {
        public List<ConfigsElement> configs;

        public ResponseData() {
            MethodTrace.enter(81201);
            configs = new ArrayList<ConfigsElement>();
            MethodTrace.exit(81201);
        }

        public static class ConfigsElement {
            public String type;
            public String value;
        }
    }

    public static class RequestData {
        public List<String> type;

        public RequestData() {
            MethodTrace.enter(81197);
            // Empty at start so callers can add types directly after construction.
            type = new ArrayList<String>();
            MethodTrace.exit(81197);
        }
    }
}
