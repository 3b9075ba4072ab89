/*
 * Builds a detail query for one resource and reads back its title, media links, times, counts, and
 * like and collection flags. build() serializes data with Gson and passes it to buildSaasApi with
 * the class name and version strings. createResponse() supplies the Response, whose parseData
 * binds the reply onto ResponseData.
 */
package com.telberen.client.api.sight.resource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ResourceDetail extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public long userId;
        public long resourceId;
        public String type;//类型
        public String category;//类别（来自OMS Y）
        public String sibling;// 圈子（moments  community video）（来自OMS Y）
        /**
         * This is a primitive boolean, so it is always sent, as false when unset. Null category or
         * sibling Strings are left out of the JSON.
         */
        public boolean isCreateByOMS;// 是否由OMS创建（Y）
    }

    public static class ResponseData {
        public long resourceId;
        public String title;
        public String type;
        public String imgUrl;
        public String contentUrl;
        /**
         * Times arrive as numbers here, not as the String createTime used in the list queries.
         */
        public long createTime;
        public long updateTime;
        public int prizeCount;
        public int commentCount;
        public boolean isPrize;
        public boolean isCollection;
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
        String dataClass = "sight.resource.ResourceDetail";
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
