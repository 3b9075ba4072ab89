/*
 * Builds a paged query for the resources shown under one tab and reads back a list of resource
 * entries with author, media and count fields. build() turns data into JSON with Gson and hands it
 * to buildSaasApi with the class name and version strings. createResponse() returns a Response
 * whose parseData binds the reply onto ResponseData.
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

public class ResourceInfoQueryByTab extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public long tabId; //tabId
        /**
         * Gson uses field names as keys, so the page position is sent under the key id. Together
         * with limit it sets the page window, and both go out as 0 if unset.
         */
        public long id;//页数下标
        public int limit;//个数
    }

    public static class ResponseData {
        public List<ItemElement> item = new ArrayList<ItemElement>();

        public static class ItemElement {
            public String resourceId;
            public String title;
            public String introduction;
            public String imgUrl;
            public String contentUrl;
            public String riserImgUrl;//占位图URL
            public String audioUrl;//音频URL
            public String videoUrl;//视频URL
            public String type;
            public String userId;//用户ID
            public String userNickName;//用户NICK
            public String avatarUrl;//用户头像
            public String createUser;//创建人
            /**
             * This field is separate from resourceId; entries carry both, and both are Strings.
             */
            public String id;//资源包ID
            public long prizeCount;//点赞次数
            public long browseCount;//浏览次数
            public long commentCount;//评论次数
            public String collectionStatus;// 收藏状态
            public String prizeStatus;// 点赞状态
            public String focusStatus;//关注状态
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
        String dataClass = "sight.resource.ResourceInfoQueryByTab";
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
