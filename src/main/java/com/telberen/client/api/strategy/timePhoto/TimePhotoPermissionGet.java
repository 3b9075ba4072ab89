/*
 * Sends a device id and channel id to "strategy.timePhoto.TimePhotoPermissionGet" and parses the
 * reply into a result string and an end time. As in the sibling requests, build() serializes data
 * when called, and the Response from createResponse() fills data in parseData.
 */
package com.telberen.client.api.strategy.timePhoto;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimePhotoPermissionGet extends SaasApiRequest {
    public RequestData data;
    public TimePhotoPermissionGet(){
        MethodTrace.begin(88281);
        data = new RequestData();
        MethodTrace.end(88281);
    }

    public static class  RequestData{
        public String deviceId;
        public String channelId;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88282);
        // The boolean from buildSaasApi is returned unchanged. The third argument is the same
        // constant the neighbouring request classes pass.
        boolean result = buildSaasApi("strategy.timePhoto.TimePhotoPermissionGet", new Gson().toJson(data),"217731");
        MethodTrace.end(88282);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88283);
        TimePhotoPermissionGet.Response response = new TimePhotoPermissionGet.Response();
        MethodTrace.end(88283);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88280);
            Gson gson = new Gson();
            try{
                // A missing result or endTime key leaves that field null. A JsonParseException is
                // printed and leaves data null on a fresh Response.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88280);
        }
    }

    public static class  ResponseData{
        //属性与JSON字符串里的属性名需要一致
        public String result;
        public String endTime;
    }
}
