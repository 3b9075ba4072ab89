/*
 * Sends a device id and channel id to "strategy.timePhoto.TimePhotoFreeTry". ResponseData declares
 * only the int _nouse, so a successful parse yields an object whose single field is 0 unless the
 * reply has that key.
 */
package com.telberen.client.api.strategy.timePhoto;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimePhotoFreeTry extends SaasApiRequest {
    public RequestData data;
    public TimePhotoFreeTry(){
        MethodTrace.begin(88277);
        data = new RequestData();
        MethodTrace.end(88277);
    }

    public static class  RequestData{
        /**
         * If both ids are left null, Gson drops them and the body is {}, so set them before
         * calling build().
         */
        public String deviceId;
        public String channelId;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88278);
        boolean result = buildSaasApi("strategy.timePhoto.TimePhotoFreeTry", new Gson().toJson(data),"217731");
        MethodTrace.end(88278);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88279);
        TimePhotoFreeTry.Response response = new TimePhotoFreeTry.Response();
        MethodTrace.end(88279);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88276);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and swallowed, so a null data, not a thrown
                // error, is what marks a failed parse.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88276);
        }
    }

    public static class  ResponseData{
        //属性与JSON字符串里的属性名需要一致
        public int _nouse;
    }
}
