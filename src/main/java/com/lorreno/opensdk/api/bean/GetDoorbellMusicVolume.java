/*
 * Requests getDoorbellMusicVolume for one device and reads the volume back as a percent. build
 * serializes the token and deviceId held in data and passes them to buildApi with the flag "T".
 * createResponse returns a Response that parseData fills with a ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取门铃铃声音量
 *
 */
public class GetDoorbellMusicVolume extends BaseRequest {
    public RequestData data;

    public GetDoorbellMusicVolume() {
        MethodTrace.enter(92177);
        this.data = new RequestData();
        MethodTrace.exit(92177);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(92178);
        boolean b = buildApi("getDoorbellMusicVolume", Utils.toJSONByBean(data), id, "T");
        MethodTrace.exit(92178);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(92179);
        BaseResponse res = new Response();
        MethodTrace.exit(92179);
        return res;
    }

    public static class RequestData {

        public String token;
        public String deviceId;
        public RequestData() {
            this.token = "";
            this.deviceId = "";
        }
    }

    public static class ResponseData {
       /**
        * There is no constructor default, so a fresh bean holds 0 here.
        */
       public int percent;
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(92086);
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(92086);
        }
    }
}
