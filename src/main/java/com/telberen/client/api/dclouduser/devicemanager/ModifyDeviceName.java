/*
 * Renames a device channel. build serializes deviceId, channelId and name into a request for
 * "dclouduser.devicemanager.ModifyDeviceName". The Response from createResponse reads the reply's
 * result string into ResponseData.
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
 * 设备名称更改
 */
public class ModifyDeviceName extends SaasApiRequest {
    /**
     * Keys in the JSON are these field names. For example, setting only name gives {"name":"..."}
     * because null fields are dropped.
     */
    public static class RequestData{
        public String deviceId;
        public String channelId;
        public String name;
    }
    public RequestData data;

    public ModifyDeviceName(){
        MethodTrace.enter(82292);
        data=new RequestData();
        MethodTrace.exit(82292);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82293);
        Gson gson=new Gson();
        // data is read here, so every field must be set before build is called. The return value
        // comes straight from buildSaasApi.
        boolean res=buildSaasApi("dclouduser.devicemanager.ModifyDeviceName", gson.toJson(data),"220452" );
        MethodTrace.exit(82293);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82294);
        Response res=new Response();
        MethodTrace.exit(82294);
        return res;
    }

    public static class ResponseData{
        public String result;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82291);
            Gson gson=new Gson();
            try {
            // rootData is printed to a string so Gson can map it. A malformed reply is only
            // logged, which leaves data null on a fresh Response.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82291);
        }
    }
}
