/*
 * Wraps the civil.area.GetWeatherAreaList call. It takes no real parameters and returns a URL for
 * the city list plus a last-update time. build() serializes the placeholder RequestData with Gson
 * for buildCivilApi, and the Response maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.area;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取天气城市列表
 */
public class GetWeatherAreaList extends CivilApiRequest {
    /**
     * RequestData's only field is an int, so the body is always {"_nouse":0} unless a caller
     * changes it.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72122);
        boolean result = super.buildCivilApi(
                "civil.area.GetWeatherAreaList",
                new Gson().toJson(data));

        MethodTrace.end(72122);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72123);
        Response resp = new Response();
        MethodTrace.end(72123);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * A missing url stays null and a missing updateTime stays 0. A parse error is printed, and
         * data is left null.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72117);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72117);
        }
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * 城市列表的url
         */
        public String url;

        /**
         * 最后更新时间:毫秒UTC时间戳
         */
        public long updateTime;
    }

    /**
     * {@link #build()}
     */
    public static class RequestData {
        public int _nouse;
    }

    public RequestData data;

    /**
     * Creates the request body object, which needs no further setup before build().
     */
    public GetWeatherAreaList() {
        MethodTrace.begin(72121);
        this.data = new RequestData();
        MethodTrace.end(72121);
    }
}
