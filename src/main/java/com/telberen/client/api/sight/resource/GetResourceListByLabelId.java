/*
 * Builds a paged query for the resources under one label and reads back the label's name and image
 * with a list of resource summaries. build() turns data into JSON with Gson and hands it to
 * buildSaasApi with the class name and version strings. createResponse() returns a Response whose
 * parseData binds the reply onto ResponseData by field name.
 */
package com.telberen.client.api.sight.resource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetResourceListByLabelId extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        /**
         * This is a String, so Gson leaves the key out entirely when it is null, while start and
         * count go out as 0 if unset.
         */
        public String id;    //标签ID
        public long start;    //开始
        /**
         * The page size is named count here, not limit as in the other paged requests, and the
         * JSON key follows the field name.
         */
        public int count;
    }

    public static class ResponseData {
        public String name;//标签名字
        public String imgUrl;//图片URL
        public List<ListElement> list = new ArrayList<ListElement>();

        public static class ListElement {
            public String id;//资源ID
            public String title;//标题
            public String imgUrl;//图片URL
            public String riserImgUrl;//占位图URL
            public String resourceType;//资源类型
            public String resourceIntro;// 简述
            public long browseCount;//浏览次数
            public long prizeCount;//点赞次数
            public String h5Url;//跳转URL
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJsonObject) {
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(responseJsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        String dataClass = "sight.resource.GetResourceListByLabelId";
        String dataJson = new Gson().toJson(data);
        String dataVersion = "217731";
        return buildSaasApi(dataClass, dataJson, dataVersion);
    }

    @Override
    public TelberenResponse createResponse() {
        Response response = new Response();
        return response;
    }
}
