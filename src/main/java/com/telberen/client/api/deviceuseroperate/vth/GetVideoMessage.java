/*
 * Builds the request for the deviceuseroperate.vth.GetVideoMessage operation, which queries stored
 * recordings for a channel within a start and end time, and parses its reply. build() serializes
 * data to JSON with Gson and passes it to buildSaasApi. The reply's "params" object maps onto
 * Params, which holds a found count and an infos list of recording entries with file path,
 * thumbnail, times, length and a read flag.
 */
package com.telberen.client.api.deviceuseroperate.vth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * 获取视频信息
 */

public class GetVideoMessage extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85428);
            Gson gson = new Gson();
            try{
                // On a JsonParseException the trace is printed and data is left null, so callers
                // must check data before reading params.
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85428);
        }
    }

    public GetVideoMessage(){
        MethodTrace.enter(85431);
        this.data = new RequestData();
        MethodTrace.exit(85431);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85432);
        // startTime and endTime are passed through as the caller's strings, with no parsing or
        // format check here. A null time is omitted by Gson, while channel is always sent, as 0
        // when unset.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.GetVideoMessage", (new Gson()).toJson(this.data), "222395");
        MethodTrace.exit(85432);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85433);
        GetVideoMessage.Response response = new GetVideoMessage.Response();
        MethodTrace.exit(85433);
        return response;
    }

    public static class ResponseData{
        public Params params;

        public ResponseData() {
            MethodTrace.enter(85430);
            // A reply missing "params" still yields a Params with found 0 and an empty infos list.
            this.params = new Params();
            MethodTrace.exit(85430);
        }

        public static class Params{
            /**
             * found is filled independently of infos, and nothing here checks that it equals
             * infos.size(). Iterating infos itself avoids relying on the two agreeing.
             */
            public int found;
            public List<InfosElement> infos;

            public Params() {
                MethodTrace.enter(85429);
                this.infos = new ArrayList<InfosElement>();
                MethodTrace.exit(85429);
            }

            public static class InfosElement{
                public int Cluster;
                public String Device;
                public int Disk;
                /**
                 * Times stay as raw strings, so any comparison or date arithmetic needs the caller
                 * to parse them.
                 */
                public String EndTime;
                public String FilePath;
                public int Length;
                public boolean ReadFlag;
                public String StartTime;
                public String Thumbnail;
                public String Type;
            }
        }
        
    }
    // 自定义请求参数
    public static class RequestData
    {
        public int channel;     
        public String deviceId;  
        public String devName;    
        public String devPassword;
        /**
         * The time format is whatever the caller supplies, since no conversion happens before
         * serialization.
         */
        public String endTime;      
        public String startTime;  
    }
}
