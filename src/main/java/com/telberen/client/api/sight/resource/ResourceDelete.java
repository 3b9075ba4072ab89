/*
 * Builds the request that deletes one resource by its ID. build() turns data into JSON with Gson
 * and hands it to buildSaasApi with the class name and version strings. createResponse() gives a
 * Response whose parseData maps the reply onto ResponseData, which holds no useful value.
 */
package com.telberen.client.api.sight.resource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ResourceDelete extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        /**
         * This is a primitive long, so an unset ID is still sent, as 0, rather than left out.
         */
        public long resourceId;
    }

    public static class ResponseData {
        public int _nouse;//可能无返回数据，此字段无意义
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A parse failure is printed and leaves data null on a fresh Response.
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
        String dataClass = "sight.resource.ResourceDelete";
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
