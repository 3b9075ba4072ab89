/*
 * Lists the video square categories from the SaaS method "square.video.GetSquareVideoCategory".
 * The request holds only the int field _nouse, which Gson writes even at its default, so build()
 * sends {"_nouse":0} to buildSaasApi unless the field is changed. createResponse() returns a new
 * Response, whose parseData() maps the reply to a list of CategoryInfosElement entries with id,
 * name and cover picture.
 */
package com.telberen.client.api.square.video;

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
 * 获取广场分类列表
 */
public class GetSquareVideoCategory extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareVideoCategory() {
        MethodTrace.begin(87794);
        data = new RequestData();
        MethodTrace.end(87794);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87795);
        boolean built = buildSaasApi("square.video.GetSquareVideoCategory", new Gson().toJson(data), "217731");
        MethodTrace.end(87795);
        return built;
    }


    public static class RequestData {
        public int _nouse;

    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87796);
        Response response = new Response();
        MethodTrace.end(87796);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87788);
            Gson gson = new Gson();
            try {
                // On a parse error only the stack trace is printed, so this.data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87788);
        }
    }


    public static class ResponseData {
        public List<CategoryInfosElement> categoryInfos;

        /**
         * Gson invokes this constructor first, so a reply with no categoryInfos key gives an empty
         * list.
         */
        public ResponseData() {
            MethodTrace.begin(87793);
            categoryInfos = new ArrayList<>();
            MethodTrace.end(87793);
        }

        public static class CategoryInfosElement {
            /**
             * Category ids are read as long. A missing id becomes 0.
             */
            public long categoryId;
            public String categoryName;
            public String coverPicUrl;
        }
    }
}
