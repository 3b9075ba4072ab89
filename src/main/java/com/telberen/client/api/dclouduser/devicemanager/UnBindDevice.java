/*
 * Unbinds a device. build sends the single deviceId field as JSON to
 * "dclouduser.devicemanager.UnBindDevice". The Response from createResponse maps the reply's
 * result string into data.
 */
package com.telberen.client.api.dclouduser.devicemanager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设备解绑
 */
public class UnBindDevice extends SaasApiRequest {
    public static class RequestData{
        /**
         * This is the only request field. If it is left null, Gson omits it and the request body
         * becomes {}.
         */
        public String deviceId;
    }
    public RequestData data;

    public UnBindDevice(){
        MethodTrace.enter(82300);
        data=new RequestData();
        MethodTrace.exit(82300);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82301);
        Gson gson=new Gson();
        // data is read at this call, and the boolean result is passed through from buildSaasApi
        // unchanged.
        boolean res=buildSaasApi("dclouduser.devicemanager.UnBindDevice", gson.toJson(data),"220452" );
        MethodTrace.exit(82301);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82302);
        Response res=new Response();
        MethodTrace.exit(82302);
        return res;
    }

    public static class ResponseData{
        public String result;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82299);
            Gson gson=new Gson();
            try {
            // The org.json object is converted back to text for Gson. Parse failures are only
            // printed, so data can stay null after this method returns.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82299);
        }
    }
}
