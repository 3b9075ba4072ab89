/*
 * Builds a lookup of labels by a list of IDs and reads back each label's ID, name and image.
 * build() serializes data with Gson and passes it to buildSaasApi along with the class name and
 * version strings. createResponse() provides the Response, whose parseData maps the returned JSON
 * onto ResponseData.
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

public class GetLabelList extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        /**
         * The list starts empty, so an untouched request still sends "labelIdList":[] rather than
         * dropping the key.
         */
        public List<Long> labelIdList = new ArrayList<Long>();    //ID列表
    }

    public static class ResponseData {
        /**
         * The reply key is list here, not item as in the paged queries of this package.
         */
        public List<ListElement> list = new ArrayList<ListElement>();

        public static class ListElement {
            public long id;//标签ID
            public String name;//标签名称
            public String imgUrl;//图片URL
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
        String dataClass = "sight.resource.GetLabelList";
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
