/*
 * Builds a paged query for a collection list and reads back its entries. The caller sets start and
 * limit in data, and build() turns data into JSON with Gson and hands it to buildSaasApi with the
 * class name and version strings. The Response from createResponse() binds the reply onto
 * ResponseData in parseData.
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

public class GetCollectionList extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public long start;    //开始
        public int limit;    //限制次数
    }

    public static class ResponseData {
        public List<ItemElement> item = new ArrayList<ItemElement>();

        public static class ItemElement {
            /**
             * The resource ID arrives here as a String, unlike the long IDs in the comment
             * requests, so compare it as text, not as a number.
             */
            public String resourceId;//资源ID
            public String type;//类型
            public String imgUrl;//净化后图片
            public String title;//标题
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
        String dataClass = "sight.resource.GetCollectionList";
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
