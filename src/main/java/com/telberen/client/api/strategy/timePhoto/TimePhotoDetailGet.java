/*
 * Asks "strategy.timePhoto.TimePhotoDetailGet" about one device channel and parses the reply into
 * a switch status and an end time, both kept as strings. Callers set deviceId and channelId before
 * build(), which serializes data at that moment.
 */
package com.telberen.client.api.strategy.timePhoto;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimePhotoDetailGet extends SaasApiRequest {
    public RequestData data;
    public TimePhotoDetailGet(){
        MethodTrace.begin(88273);
        data = new RequestData();
        MethodTrace.end(88273);
    }

    public static class  RequestData{
        /**
         * Gson leaves null strings out of the JSON, so if only channelId is set, to "0", the body
         * is {"channelId":"0"}.
         */
        public String deviceId;
        public String channelId;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88274);
        boolean result = buildSaasApi("strategy.timePhoto.TimePhotoDetailGet", new Gson().toJson(data),"217731");
        MethodTrace.end(88274);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88275);
        TimePhotoDetailGet.Response response = new TimePhotoDetailGet.Response();
        MethodTrace.end(88275);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88272);
            Gson gson = new Gson();
            try{
                // On JsonParseException the trace is printed and data stays null on a new
                // Response, so check data before reading its fields.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88272);
        }
    }

    public static class  ResponseData{
        //属性与JSON字符串里的属性名需要一致
        public String switchStatus;
        public String endTime;
    }
}
