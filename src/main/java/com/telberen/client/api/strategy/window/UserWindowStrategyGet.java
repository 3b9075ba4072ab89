/*
 * Calls "strategy.window.UserWindowStrategyGet" with a request body that carries no caller input.
 * The reply is parsed into a list of windows, each holding a start time, end time and window
 * number as strings. build() serializes data, createResponse() supplies the Response, and
 * parseData maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.strategy.window;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserWindowStrategyGet extends SaasApiRequest {
    public RequestData data;
    public UserWindowStrategyGet(){
        MethodTrace.begin(88290);
        data = new RequestData();
        MethodTrace.end(88290);
    }

    public static class  RequestData{
        /**
         * Gson writes int fields even when they are zero, so unless a caller changes this field
         * the body is {"_nouse":0}.
         */
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88291);
        boolean result = buildSaasApi("strategy.window.UserWindowStrategyGet", new Gson().toJson(data),"217731");
        MethodTrace.end(88291);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88292);
        UserWindowStrategyGet.Response response = new UserWindowStrategyGet.Response();
        MethodTrace.end(88292);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88288);
            Gson gson = new Gson();
            try{
                // A JsonParseException is printed and swallowed, leaving data null on a fresh
                // Response.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88288);
        }
    }

    public static class  ResponseData{
        public static class WindowsInfoElement{
            public String startTime;
            public String endTime;
            public String windowNum;
        }
        public ResponseData(){
            MethodTrace.begin(88289);
            // Gson calls this constructor before setting fields, so a reply without windowsInfo
            // gives an empty list, not null.
            windowsInfo = new ArrayList<WindowsInfoElement>();
            MethodTrace.end(88289);
        }
        public List<WindowsInfoElement> windowsInfo;
    }

}
