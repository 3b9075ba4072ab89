/*
 * Queries devices and the state of each of their channels through the API name "pass". build
 * serializes RequestData, whose final method field fixes the operation as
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
 * 对接口的请求，用于查询设备及其各通道的状态
 */
public class QueryOpenDeviceChannelInfo extends BaseRequest {
    @Override
    public boolean build(int id) {
        MethodTrace.B(96368);
        // The API name is the literal "pass", so the operation is selected only by the method
        // field inside the serialized body.
        boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.F(96368);
        return result;
    }

    public static class RequestData {

        /**
         * Final and assigned in the instance initializer, so callers cannot change which operation
         * is requested.
         */
        public final String method;

        public String token;

        /**
         * A single String field, not a list, and it starts empty like token.
         */
        public String deviceIds;

        {
            method = "queryOpenDeviceChannelInfo";
        }

        public RequestData() {
            token = "";
            deviceIds = "";
        }
    }

    /**
     * 构造函数
     */
    public QueryOpenDeviceChannelInfo() {
        MethodTrace.B(96367);
		data = new RequestData();
        MethodTrace.F(96367);
	}

    /**
     * 请求数据
     */
    public RequestData data;

    @Override
    public BaseResponse createResponse() {
        MethodTrace.B(96369);
        Response response = new Response();
        MethodTrace.F(96369);
        return response;
    }

    /**
     * pass 接口的响应
     *
     */
    public static class Response extends BaseResponse {
        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.B(96183);
            // Replaces data with a ResponseData mapped from the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
            MethodTrace.F(96183);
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
             * Each device gets its own channel list, empty when constructed; entries hold status,
             * channelId and channelName as strings.
             */
            public List<ChannelsElement> channels;

            public String status;

            public String deviceId;

            public DevicesElement() {
                MethodTrace.B(96184);
                channels = new ArrayList<ChannelsElement>();

                status = "";
                deviceId = "";
                MethodTrace.F(96184);
            }
        }

        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.B(96185);
            // A new ResponseData starts with no devices, so a caller iterating it sees an empty
            // list, not null.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.F(96185);
        }
    }
}
