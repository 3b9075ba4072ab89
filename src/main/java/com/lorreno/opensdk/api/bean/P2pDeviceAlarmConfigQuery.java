/*
 * Wraps the p2pDeviceAlarmConfigQuery call, which takes a token and a list of device ids and is
 * sent through buildApi with the flag "T". The reply nests three levels: ResponseData holds
 * deviceList, each DeviceListElement holds a deviceId and its configs, and each ConfigsElement
 * holds a code and a list of integers named Indexs. Each level's constructor creates its list
 * empty, so a freshly constructed tree has no null lists.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: p2pDeviceAlarmConfigQuery接口请求包装类
 */
public class P2pDeviceAlarmConfigQuery extends BaseRequest {
    public RequestData data;
    public P2pDeviceAlarmConfigQuery(){
        MethodTrace.enter(94689);
        data = new RequestData();
        MethodTrace.exit(94689);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94690);
        boolean result = buildApi("p2pDeviceAlarmConfigQuery", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94690);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94691);
        Response mResponse = new Response();
        MethodTrace.exit(94691);
        return mResponse;
    }

    public static class RequestData {
        /**
         * token is set to an empty string both here and in the constructor, so it starts empty
         * either way.
         */
        public String token ="";
        /**
         * A list rather than a single id, so one request can name several devices; it starts empty
         * and the caller adds ids before build.
         */
        public List<String> deviceIds;

        public RequestData(){
            MethodTrace.enter(94684);
            token = "";
            deviceIds=new ArrayList<>();
            MethodTrace.exit(94684);
        }
    }

    public static class ResponseData {
        public static class DeviceListElement {
            public static class ConfigsElement {
                public String code ;
                public List<Integer> Indexs ;

                /**
                 * Creates Indexs empty alongside an empty code, so a new ConfigsElement has no
                 * null members.
                 */
                public ConfigsElement(){
                    MethodTrace.enter(94686);
                    code = "";
                    Indexs = new ArrayList<>();
                    MethodTrace.exit(94686);
                }
            }

            public String deviceId ;
            public List<ConfigsElement> configs;

            public DeviceListElement(){
                MethodTrace.enter(94687);
                deviceId = "";
                configs = new ArrayList<>();
                MethodTrace.exit(94687);
            }
        }

        /**
         * One DeviceListElement per entry in the reply; nothing here orders the list, so match
         * entries to requested ids by deviceId rather than by position.
         */
        public List<DeviceListElement> deviceList;

        public ResponseData(){
            MethodTrace.enter(94688);
            deviceList = new ArrayList<>();
            MethodTrace.exit(94688);
        }
    }

    /**
     * p2pDeviceAlarmConfigQuery接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData runs; each call replaces it with the newly mapped bean.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94685);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94685);
        }
    }
}
