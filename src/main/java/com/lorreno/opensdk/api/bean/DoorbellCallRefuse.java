/*
 * Refuses a doorbell call for one device. build(id) passes RequestData, holding deviceId and
 * token, through Utils.toJSONByBean to buildApi as "doorbellCallRefuse" with the flag "T".
 * createResponse gives a Response whose parseData stores a ResponseData. ResponseData is declared
 * before Response here, which Java allows for nested classes.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellCallRefuse extends BaseRequest {

    /**
     * Built in the constructor, so build never reads a null bean.
     */
    public RequestData data;

    public DoorbellCallRefuse() {
        MethodTrace.begin(87851);
        data = new RequestData();
        MethodTrace.end(87851);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.begin(87853);
        // The built flag is held in a local so MethodTrace.end runs before the return.
        boolean built = buildApi("doorbellCallRefuse",
                Utils.toJSONByBean(data),
                id, "T");
        MethodTrace.end(87853);
        return built;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.begin(87854);
        Response response = new Response();
        MethodTrace.end(87854);
        return response;
    }

    /**
     * Both fields default to "".
     */
    public static class RequestData {

        //设备ID
        public String deviceId="";
        //String 授权码
        public String token="";
    }

    public static class ResponseData {
        //返回数据
        public int _nouse;
    }

    public static class Response extends BaseResponse {
        /**
         * The qualified DoorbellCallRefuse.ResponseData is the same nested class declared above.
         */
        public DoorbellCallRefuse.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(87845);
            this.data = Utils.toBeanByJSON(jsonObject, DoorbellCallRefuse.ResponseData.class);
            MethodTrace.end(87845);
        }
    }
}
