/*
 * Builds a paged query for one user's published resources and reads back that user's counters and
 * follow status together with a page of resource entries. A caller sets userId, start and limit,
 * and build() serializes data with Gson and passes it to buildSaasApi with the class name and
 * version strings. The Response from createResponse() binds the reply in parseData.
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

public class GetUserResourceList extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        /**
         * Unlike the label and collection queries, this request names the user; left unset, the ID
         * goes out as 0.
         */
        public long userId;
        public long start;    //开始
        public int limit;    //限制次数
    }

    public static class ResponseData {
        public long publishCount;// 发布数量
        public long followCount;// 关注数量
        public long followerCount;// 粉丝数量
        public long collectionCount;// 收藏数量
        /**
         * Status flags such as this one are Strings, so their values reach the caller exactly as
         * the server sends them, with no boolean conversion.
         */
        public String focusStatus;// 是否关注
        public List<ItemElement> item = new ArrayList<ItemElement>();

        public static class ItemElement {
            public String resourceId;
            public String userId;//用户ID
            public String nickname;//昵称
            public String imgUrl;//图片URL
            public String createUser;//创建人
            public String avatarUrl;//头像地址
            /**
             * The list is initialized empty, so an entry with no labelInfoList key gets an empty
             * list, not null.
             */
            public List<LabelInfoListElement> labelInfoList = new ArrayList<LabelInfoListElement>();//标签集
            public String title;//标题
            public String introduction;//简述
            public String contentUrl;// 内容URL
            public String createTime;// 创建时间
            public long prizeCount;// 点赞数
            public long commentCount;// 评论数
            public long browseCount;// 浏览数
            public String collectionStatus;// 是否收藏
            public String prizeStatus;// 是否被点赞
            public String status;// 状态
            public String type;// 类型
            public String focusStatus;// 是否关注

            public static class LabelInfoListElement {
                public long labelId;//标签id
                public String name;
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A JsonParseException is printed and leaves data null on a fresh Response.
         */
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
        String dataClass = "sight.resource.GetUserResourceList";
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
