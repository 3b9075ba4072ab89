/*
 * Binds a device to the account. Callers fill the public data object, then build serializes it
 * with Gson into a request for "dclouduser.devicemanager.BindDevice". createResponse supplies a
 * Response whose parseData maps the reply onto ResponseData.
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
 * 设备绑定
 */
public class BindDevice extends SaasApiRequest {
    /**
     * Gson writes each field under its Java name as the JSON key, and leaves out any field that is
     * still null.
     */
    public static class RequestData{
        public String deviceId;
        public String code;
    }
    public RequestData data;

    /**
     * data exists from construction, so callers can set deviceId and code at once without a null
     * check.
     */
    public BindDevice(){
        MethodTrace.enter(82282);
        data=new RequestData();
        MethodTrace.exit(82282);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82283);
        Gson gson=new Gson();
        // data is serialized at this call, so fields set afterwards are not sent. The boolean is
        // whatever buildSaasApi returns.
        boolean res=buildSaasApi("dclouduser.devicemanager.BindDevice", gson.toJson(data),"220452" );
        MethodTrace.exit(82283);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82284);
        Response res=new Response();
        MethodTrace.exit(82284);
        return res;
    }

    public static class ResponseData{
        public String result;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82281);
            Gson gson=new Gson();
            try {
            // If the reply cannot be mapped, the exception is only printed, and data keeps its
            // earlier value: null on a fresh Response.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82281);
        }
    }
}
