/*
 * Queries a device and the state of each of its channels through the generic API name "pass".
 * build serializes RequestData, whose final method field fixes the operation as
 * "queryOpenDeviceChannelInfo", and passes it to buildApi with the flag "F". Response.parseData
 * maps the reply onto a ResponseData holding a list of devices, and each device carries its own
 * status, id and list of channels.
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
 * pass
 * 
 * 对接口的请求，用于查询基础设备及其各通道的状态
 */
public class QueryBaseDeviceChannelInfo extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(95404);
        // The API name is the literal "pass", so the operation to run travels only in the method
        // field of the serialized body.
        boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.F(95404);
        return result;
    }

    public static class RequestData {

        /**
         * Final and assigned in the instance initializer, so every RequestData carries the same
         * method value and callers cannot change it.
         */
        public final String method;

        public String token;

        public String deviceId;

        {
            // Instance initializers run before the constructor body, so method is already set when
            // token and deviceId are cleared.
            method = "queryOpenDeviceChannelInfo";
        }

        public RequestData() {
            token = "";
            deviceId = "";
        }
    }

    /**
     * 构造函数
     */
    public QueryBaseDeviceChannelInfo() {
        MethodTrace.B(95403);
		data = new RequestData();
        MethodTrace.F(95403);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(95405);
        Response response = new Response();
        MethodTrace.F(95405);
        return response;
    }

    /**
     * pass 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(95328);
            // Replaces data with the bean that Utils.toBeanByJSON returns for ResponseData.class,
            // and any earlier value of data is discarded.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(95328);
        }

        /**
         * 响应数据
         */
        public ResponseData data;
    }

    public static class ResponseData {
        public static class DevicesElement {
            public static class ChannelsElement {
                public String status;

                public String channelId;

                public String channelName;

                public ChannelsElement() {
                    status = "";
                    channelId = "";
                    channelName = "";
                }
            }

            /**
             * Each device gets its own list, which starts empty; its entries hold status,
             * channelId and channelName as strings.
             */
            public List<ChannelsElement> channels;

            public String status;

            public String deviceId;

            public DevicesElement() {
                MethodTrace.B(95329);
                channels = new ArrayList<ChannelsElement>();

                status = "";
                deviceId = "";
                MethodTrace.F(95329);
            }
        }

        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.B(95330);
            // A new ResponseData starts with no devices, so a caller iterating it sees an empty
            // list, not null.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.F(95330);
        }
    }
}
