/*
 * Sends a request that carries no real input and reads back a list of devices, each described by
 * four strings. build converts the RequestData held in data to JSON with Gson and passes it to
 * buildSaasApi together with the operation name. createResponse hands out a Response whose
 * parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.device.strategy;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCompressedStrategyDeviceList extends SaasApiRequest {

    public static class RequestData {
        /**
         * A primitive int is always written by Gson, so the JSON passed on is {"_nouse":0} unless
         * this field is changed.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85125);
            Gson gson = new Gson();
            try{
                // A JsonParseException, such as an object where devices expects a list, is printed
                // and swallowed; data keeps its previous value, which is null on a fresh Response.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85125);
        }

    }

    public static class ResponseData {
        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(85126);
            // Gson creates ResponseData through this no-argument constructor, so a reply without a
            // devices key leaves an empty list here rather than null.
            devices = new ArrayList<>();
            MethodTrace.exit(85126);
        }

        public static class DevicesElement {
            public String thumbUrl;
            public String channelId;
            public String deviceId;
            public String name;
        }
    }

    public RequestData data;

    public GetCompressedStrategyDeviceList() {
        MethodTrace.enter(85127);
        data = new RequestData();
        MethodTrace.exit(85127);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85128);
        Gson gson = new Gson();
        boolean built = buildSaasApi("device.strategy.GetCompressedStrategyDeviceList", gson.toJson(this.data), "217731");
        MethodTrace.exit(85128);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85129);
        Response response = new Response();
        MethodTrace.exit(85129);
        return response;
    }
}
