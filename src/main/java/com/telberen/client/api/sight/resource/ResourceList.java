/*
 * Builds a query keyed on a resource ID with optional source and sibling filters, and reads back a
 * single resource record with labels, author and counts rather than a list. build() serializes
 * data with Gson and hands it to buildSaasApi with the class name and version strings.
 * createResponse() supplies the Response, whose parseData maps the reply onto ResponseData.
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

public class ResourceList extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public long resourceId;
        /**
         * Left null, this key is omitted from the JSON by Gson, while an empty String is sent as
         * "".
         */
        public String source;//来源moments community 为空不过滤
        public String sibling;//圈子类型（moments community） 为空不过滤
    }

    /**
     * Despite the class name, ResponseData is one flat record, so data.resourceId is read
     * directly, with no item list to walk.
     */
    public static class ResponseData {
        public String resourceId;
        public String title;//标题
        public List<LabelInfoListElement> labelInfoList = new ArrayList<LabelInfoListElement>();//标签
        public String introduction;//简述
        public String contentUrl;// 内容Url
        public String imgUrl;//图片地址
        public String avatarUrl;//头像地址
        public String userNickName;// 用户昵称
        public String userId;// 用户Id
        public long prizeCount;//点赞次数
        public long browseCount;//浏览次数
        public long commentCount;//评论次数
        public String collectionStatus;// 是否收藏
        public String prizeStatus;// 是否点赞
        public String focusStatus;// 是否关注
        public String status;// 状态

        public static class LabelInfoListElement {
            public long id;//标签ID
            public String name;//标签名称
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
        String dataClass = "sight.resource.ResourceList";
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
