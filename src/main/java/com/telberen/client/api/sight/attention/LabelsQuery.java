/*
 * Builds the "sight.attention.LabelsQuery" request filtered by a label type, and parses a reply
 * listing labels with a size count. The caller sets data.type before build(), which serializes
 * data with Gson and passes it to buildSaasApi. createResponse() returns the Response whose
 * parseData fills ResponseData. Each label carries an id, name, type, image address and an
 * isFollowed flag.
 */
package com.telberen.client.api.sight.attention;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LabelsQuery extends SaasApiRequest {
    public static class RequestData {

        /**
         * 标签类型
         */
        public String type;

    }

    public static class ResponseData {

        public static class LabelsElement {

            /**
             * 标签id
             */
            public long    labelId;

            /**
             * 标签名称
             */
            public String  name;

            /**
             * 标签类型
             */
            public String  type;

            /**
             * 标签图片地址
             */
            public String  imgUrl;

            /**
             * 当前用户是否订阅
             */
            public boolean isFollowed;

        }

        public List<LabelsElement> labels;

        /**
         * size is read from its own key and may not match labels.size(); it is 0 when absent.
         */
        public int                 size;

        /**
         * Gson calls this constructor, so a reply without "labels" leaves an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(87291);
            this.labels = new ArrayList<>();
            MethodTrace.exit(87291);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87290);
            Gson gson = new Gson();
            try {
                // A JsonParseException only prints its stack trace, and data keeps its earlier
                // value, null on a fresh Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87290);
        }
    }

    public RequestData data;

    public LabelsQuery() {
        MethodTrace.enter(87292);
        this.data = new RequestData();
        MethodTrace.exit(87292);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87293);
        boolean result = buildSaasApi(
                "sight.attention.LabelsQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(87293);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87294);
        Response response = new Response();
        MethodTrace.exit(87294);
        return response;
    }

}
