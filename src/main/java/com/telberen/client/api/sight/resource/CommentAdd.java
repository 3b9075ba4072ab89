/*
 * Builds the request that posts a comment, either top-level or a reply, on a resource and reads
 * back when the poster's speaking restriction expires. A caller fills data, then build()
 * serializes it with Gson and hands it to buildSaasApi with the class name and version strings.
 * createResponse() supplies the Response, whose parseData maps the returned JSON onto
 * ResponseData.
 */
package com.telberen.client.api.sight.resource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CommentAdd extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public long resourceId;    //资源ID
        public String resourceType;    //资源类型
        public String content;    //内容
        /**
         * Gson always writes primitive fields, so leaving this unset sends "commentId":0 and makes
         * a top-level comment.
         */
        public long commentId;    //  父级评论ID 0：一级评论 非0：二级评论并指向其父级评论ID
    }

    public static class ResponseData {
        public String expireTime;//发言限制到期时间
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
        String dataClass = "sight.resource.CommentAdd";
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
