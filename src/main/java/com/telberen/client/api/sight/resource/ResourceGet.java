/*
 * Fetches one resource by ID and reads back its content, media links, labels, counts, author and
 * status flags. build() serializes data with Gson and passes it to buildSaasApi along with the
 * class name and version strings. createResponse() returns a Response whose parseData maps the
 * reply onto ResponseData by field name.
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

public class ResourceGet extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        /**
         * This is the only request field; left unset, it goes out as 0.
         */
        public long resourceId;
    }

    public static class ResponseData {
        public long resourceId;//资源ID
        public long userId;//用户ID
        public String title;//标题
        public String imgUrl;//图片
        /**
         * The list is initialized empty, so a reply without labelInfoList still gives an empty
         * list rather than null.
         */
        public List<LabelInfoListElement> labelInfoList = new ArrayList<LabelInfoListElement>();//标签
        public String contentUrl;// 内容url
        public String videoUrl;// 视频url
        public String audioUrl;// 音频url
        public String riserImgUrl;// 占位图url
        public String type;// 类型
        public String introduction;// 简述
        public long browseCount;// 浏览数
        public long prizeCount;// 点赞数
        public long commentCount;// 评论数
        public String status;// 状态
        public String userIcon;// 用户图像
        public String userNickName;// 用户姓名
        public boolean delFlag;// 是否删除
        /**
         * These two flags are booleans here, whereas the list queries carry like and collection
         * status as Strings. A missing key reads as false.
         */
        public boolean prizeStatus;// 是否 点赞（true点赞 false未点赞）
        public boolean collectionStatus;// 是否 收藏（true收藏 false未收藏）

        public static class LabelInfoListElement {
            public long id;//标签ID
            public String name;//标签名称
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A JsonParseException, such as one raised when an object arrives where a number is
         * expected, is printed and leaves data null.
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
        String dataClass = "sight.resource.ResourceGet";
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
