/*
 * Builds the request that publishes a new resource with its labels, text, media links and
 * location, and reads back whether the poster is barred from speaking and until when. build()
 * serializes data with Gson and passes it to buildSaasApi with the class name and version strings.
 * createResponse() returns a Response whose parseData maps the reply onto ResponseData.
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

public class ResourceAdd extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public String type;
        /**
         * Gson omits null String fields by default, so any text field below that is left unset is
         * not sent at all. labelId always goes out, as [] when empty.
         */
        public List<Long> labelId = new ArrayList<Long>();    //标签ID集合
        public String title;    //标题
        public String intro;    //简述
        public String contentUrl;    //内容
        public String imgUrl;    //图片
        public String location;    //位置
        public String longitude;    //经度
        public String latitude;    //纬度
    }

    public static class ResponseData {
        public String expireTime;//发言限制到期时间
        public boolean forbidden;//是否被禁言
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
        String dataClass = "sight.resource.ResourceAdd";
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
