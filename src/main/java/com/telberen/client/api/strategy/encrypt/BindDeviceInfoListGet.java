/*
 * Sends a bind id and a limit to strategy.encrypt.BindDeviceInfoListGet and maps the reply into a
 * device list in which each device carries its own channel list. The caller fills data, then calls
 * build(), which turns data into JSON and hands it to buildSaasApi. createResponse() supplies a
 * Response whose parseData() fills Response.data from the returned JSONObject. Each call to
 * createResponse() gives a new, empty Response.
 */
package com.telberen.client.api.strategy.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 策略-加密中心列表查询接口
 *
 */
public class BindDeviceInfoListGet extends SaasApiRequest {

    /**
     * Set in the constructor, so it is non-null unless a caller replaces it. build() serializes it
     * at call time, so edits made after build() are not in the JSON already produced.
     */
    public RequestData data;

    public BindDeviceInfoListGet() {
        MethodTrace.enter(87926);
        data = new RequestData();
        MethodTrace.exit(87926);
    }

    public static class RequestData {

        /**
         * Both fields are primitives, and Gson writes primitives even at their defaults, so an
         * untouched request sends {"bindId":0,"limit":0}.
         */
        public long bindId;
        public int limit;
    }


    @Override
    public boolean build() {
        MethodTrace.enter(87927);
        // The JSON text, the method name and the fixed string go to buildSaasApi unchanged, and
        // its boolean is returned as is.
        boolean result = buildSaasApi("strategy.encrypt.BindDeviceInfoListGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87927);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87928);
        Response response = new Response();
        MethodTrace.exit(87928);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87923);

            Gson gson = new Gson();
            try {

                // Reply keys that match no field are ignored, and keys missing from the reply
                // leave the field at its default.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                // Only a JsonParseException is caught, and data keeps its earlier value, which is
                // null on a new Response. Other exceptions, such as the one from a null result,
                // reach the caller.
                e.printStackTrace();

            }
            MethodTrace.exit(87923);
        }
    }

    public static class ResponseData {

        public int limitCount;

        public String requiredModel;

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(87925);
            // Gson builds ResponseData through this no-argument constructor, so a reply without a
            // deviceList key gives an empty list instead of null.
            deviceList = new ArrayList<>();
            MethodTrace.exit(87925);
        }

        public static class DeviceListElement {

            public long bindId;

            public String deviceId;

            public String deviceModel;

            public String canBeUpgrade;

            public String channelNum;

            public String name;

            public String ability;

            public List<ChannelListElement> channelList;

            public DeviceListElement() {
                MethodTrace.enter(87924);
                // For the same reason, a device entry without channelList keeps an empty list.
                channelList = new ArrayList<>();
                MethodTrace.exit(87924);
            }

            public static class ChannelListElement {

                public String channelId;

                public String channelName;

                public String freeCount;

                public String strategyStatus;

            }

        }

    }

}
