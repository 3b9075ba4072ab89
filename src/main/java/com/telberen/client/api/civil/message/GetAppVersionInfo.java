/*
 * Builds the request for the remote method "civil.message.GetAppVersionInfo" and turns its JSON
 * reply into typed objects with Gson. A caller creates the request, which starts with an empty
 * RequestData, and calls build() to serialize that data and pass it with the method name to
 * buildCivilApi. createResponse() later supplies the matching Response, and its parseData reads
 * the reply into ResponseData, whose android and ios parts each hold four strings.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取app版本信息
 */
public class GetAppVersionInfo extends CivilApiRequest {
    /**
     * 请求参数
     */
    public static class RequestData {
        public int _nouse; // 当前无用 填0即可
    }

    public RequestData data;

    public GetAppVersionInfo() {
        MethodTrace.enter(76870);
        data = new RequestData();
        MethodTrace.exit(76870);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76871);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        // The data is serialized here, once, so edits to data after build() do not reach the sent
        // string; since _nouse is an int, Gson always writes it, giving {"_nouse":0} unless a
        // caller sets another value.
        boolean flag = buildCivilApi("civil.message.GetAppVersionInfo", dataStr);
        MethodTrace.exit(76871);
        return flag;
    }

    /**
     * Returns a new Response on each call, so one parsed reply never overwrites another's data.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76872);
        Response response = new Response();
        MethodTrace.exit(76872);
        return response;
    }

    /**
     * 应答参数
     */
    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(76868);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data is not assigned, so it
                // stays null on a fresh Response and readers must check for null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76868);
        }
    }

    public static class ResponseData {
        public Android android;
        public Ios ios;

        /**
         * Gson builds ResponseData through this no-arg constructor, so a reply with no "android"
         * or "ios" key still leaves a non-null object whose strings are null.
         */
        public ResponseData() {
            MethodTrace.enter(76869);
            android = new Android();
            ios = new Ios();
            MethodTrace.exit(76869);
        }

        public static class Android {
            public String baseVersion;
            public String lastVersion;
            public String apkUrl;
            public String updateInfo;
        }

        public static class Ios {
            public String baseVersion;
            public String lastVersion;
            public String apkUrl;
            public String updateInfo;

        }
    }
}
