/*
 * Sends one SaaS API call with a city name and coordinate strings, and parses a reply that holds
 * current weather fields and a list of items. Each item has day and night temperatures, weather
 * texts, codes and pictures, plus an index and a weekday. The request flows from the caller-filled
 * data through Gson to buildSaasApi in build(). createResponse() supplies the Response whose
 * parseData() maps the reply back.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetWeatherList extends SaasApiRequest {

    public static class ResponseData {
        public static class ItemElement {
            public String nightTemperature;
            /**
             * index and weekday are ints, so an item missing either key reads as 0.
             */
            public int index;
            public String dayTemperature;
            public String day;
            public int weekday;
            public String nightWeather;
            public String nightWeatherPic;
            public String nightWeatherCode;
            public String dayWeather;
            public String dayWeatherCode;
            public String dayWeatherPic;
        }

        public String aqi;
        public String dayTemperature;
        public String temperature;
        public String weatherCode;
        public String nightTemperature;
        public String weatherPic;
        public String weather;
        public List<ItemElement> item;

        /**
         * item starts as an empty list, so a reply without it still gives a non-null list to
         * iterate.
         */
        public ResponseData() {
            MethodTrace.begin(80585);
            item = new ArrayList<>();
            MethodTrace.finish(80585);
        }
    }

    public static class RequestData {
        public String cityName;
        public String longitude;
        public String latitude;
    }

    public GetWeatherList.RequestData data;

    public GetWeatherList() {
        MethodTrace.begin(80586);
        data = new GetWeatherList.RequestData();
        MethodTrace.finish(80586);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80587);
        String json;
        boolean build;

        // An unset city name or coordinate is left out of the JSON, not sent as null.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.GetWeatherList", json, "217731");

        MethodTrace.finish(80587);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80588);
        Response response = new Response();

        MethodTrace.finish(80588);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public GetWeatherList.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80584);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, and data stays unassigned.
                data = gson.fromJson(jsonObject.toString(), GetWeatherList.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80584);
        }
    }
}
