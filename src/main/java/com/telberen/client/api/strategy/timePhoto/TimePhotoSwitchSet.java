/*
 * Sends a device id, a channel id and a switch status to "strategy.timePhoto.TimePhotoSwitchSet".
 * ResponseData declares only the int _nouse, so the parsed reply carries no other field. Callers
 * set all three strings before build(), which reads data once.
 */
package com.telberen.client.api.strategy.timePhoto;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimePhotoSwitchSet extends SaasApiRequest {
    public RequestData data;
    public TimePhotoSwitchSet(){
        MethodTrace.begin(88285);
        data = new RequestData();
        MethodTrace.end(88285);
    }

    public static class  RequestData{
        public String deviceId;
        public String channelId;
        /**
         * This is sent as a string, and if it is left null Gson omits it, so a body like
         * {"deviceId":"d1","channelId":"0"} would go out with no status.
         */
        public String switchStatus;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88286);
        boolean result = buildSaasApi("strategy.timePhoto.TimePhotoSwitchSet", new Gson().toJson(data),"217731");
        MethodTrace.end(88286);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88287);
        TimePhotoSwitchSet.Response response = new TimePhotoSwitchSet.Response();
        MethodTrace.end(88287);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88284);
            Gson gson = new Gson();
            try{
                // On JsonParseException the trace is printed and data stays null, which is the
                // only sign that parsing failed.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88284);
        }
    }

    public static class  ResponseData{
        //属性与JSON字符串里的属性名需要一致
        public int _nouse;
    }
}
