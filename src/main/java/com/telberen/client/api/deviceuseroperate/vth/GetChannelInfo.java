/*
 * Builds the request for the deviceuseroperate.vth.GetChannelInfo operation and parses its reply.
 * A caller sets the device id, channel and credentials on data, and build() serializes them to
 * JSON with Gson for buildSaasApi. The Response's parseData maps the reply's "params" object onto
 * Params, which holds a channel number and a list of access-control channel numbers.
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

public class GetChannelInfo extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(85422);
            Gson gson = new Gson();
            try{
                this.data = gson.fromJson(result.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The exception is printed but not rethrown, so a failed parse shows up to callers
                // only as a null data.
                e.printStackTrace();
            }
            MethodTrace.exit(85422);
        }
    }

    public GetChannelInfo(){
        MethodTrace.enter(85425);
        this.data = new RequestData();
        MethodTrace.exit(85425);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85426);
        // channel is a primitive int and is always written, as 0 when unset, while null strings
        // are omitted.
        boolean zRet = buildSaasApi("deviceuseroperate.vth.GetChannelInfo", (new Gson()).toJson(this.data), "222463");
        MethodTrace.exit(85426);
        return zRet;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85427);
        GetChannelInfo.Response response = new GetChannelInfo.Response();
        MethodTrace.exit(85427);
        return response;
    }

    public static class ResponseData{
        public Params params;

        public ResponseData() {
            MethodTrace.enter(85424);
            // Gson uses this constructor, so a reply with no "params" key still gives a Params
            // with Channel 0 and an empty list.
            this.params = new Params();
            MethodTrace.exit(85424);
        }

        public static class Params
        {
            public List<Integer> AccessControlChannel;
            public int Channel;

            public Params()     
            {
                MethodTrace.enter(85423);
                // An absent "AccessControlChannel" key leaves this list empty, never null, unless
                // the reply sends an explicit JSON null.
                this.AccessControlChannel = new ArrayList<Integer>();
                MethodTrace.exit(85423);
            }
        }
    }
    // 自定义请求参数
    public static class RequestData
    {
        public String deviceId;   
        /**
         * Unlike the string channel in GetCapsInfo, this one is numeric and is serialized as a
         * JSON number.
         */
        public int channel;      
        public String devName;   
        public String devPassword;
    }
}
