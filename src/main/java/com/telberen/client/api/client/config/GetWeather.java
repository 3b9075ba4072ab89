/*
 * Sends one SaaS API call with a city name and longitude and latitude strings, and reads back
 * weather fields, a city name and a match flag. build() serializes data with Gson for
 * buildSaasApi. parseData() on the Response from createResponse() maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetWeather extends SaasApiRequest {

    public static class ResponseData {
        public String aqi;
        public String temperature;
        public String weatherCode;
        public String weather;
        public String cityName;
        public String weatherPic;
        public String realCityName;
        /**
         * This is a primitive boolean, so a reply without match reads as false and cannot be told
         * apart from an explicit false.
         */
        public boolean match;
    }

    public static class RequestData {
        /**
         * Coordinates travel as strings, and any of the three fields left null is omitted from the
         * JSON.
         */
        public String cityName;
        public String longitude;
        public String latitude;
    }

    public GetWeather.RequestData data;

    public GetWeather() {
        MethodTrace.begin(80581);
        data = new GetWeather.RequestData();

        MethodTrace.finish(80581);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80582);
        String json;
        boolean build;
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.GetWeather", json, "217731");
        MethodTrace.finish(80582);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80583);
        Response response = new Response();

        MethodTrace.finish(80583);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public GetWeather.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80580);
            Gson gson = new Gson();
            try {
                // On a parse failure, data keeps its prior value, which is null for a new
                // Response.
                data = gson.fromJson(jsonObject.toString(), GetWeather.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80580);
        }
    }
}
