/*
 * Reads the preset point list of a device channel and returns one name per preset. build sends the
 * fixed API name "pass" with flag "F". The operation name getCollection is held in the final
 * method field of RequestData, beside the channel id, token and device id. Callers fill data
 * first; createResponse returns the Response whose parseData maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCollection extends BaseRequest{

    public static class  RequestData{


        /**
         * Final, so no instance can change the operation name.
         */
        public final String method = "getCollection";

        /**
         * 设备通道
         */

        public String channelId = "";

        /**
         * 设备授权TOKEN
         */

        public String token = "";

        /**
         * 设备ID
         */

        public String deviceId ="";


    }

    public static class  ResponseData{

        /**
         * 预置点列表
         */

        public List<CollectionsElement> collections = new ArrayList<>();

        /**
         * 预置点列表元素
         */
        public static  class CollectionsElement{
            /**
             * 预置点名字
             */
            public String name = "";

        }
    }


    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataJson) {
            data = Utils.toBeanByJSON(dataJson, ResponseData.class);
        }
    }

    public GetCollection.RequestData data = new GetCollection.RequestData();



    @Override
    public boolean build(int reqCount) {

        return buildApi("pass", Utils.toJSONByBean(data),reqCount,"F");
    }



    @Override
    public BaseResponse createResponse() {

        return new GetCollection.Response();
    }
}
