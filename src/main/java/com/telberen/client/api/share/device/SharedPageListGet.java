/*
 * Builds the "share.device.SharedPageListGet" request and parses its reply into a list of devices.
 * Each device nests channel entries and two separately keyed access-point lists. The caller sets
 * the public data field before build(), which serializes it with Gson and passes it to
 * buildSaasApi. createResponse() supplies the Response whose parseData fills ResponseData from the
 * reply JSON. The request differs from the Bluetooth variant only by the needApInfo flag.
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SharedPageListGet extends SaasApiRequest {
    /**
     * needApInfo is a primitive boolean, so it is always sent. Left alone it goes out as false,
     * e.g. {"needApInfo":false,"bindId":0,"limit":0} when acceptUserId is null.
     */
    public static class RequestData {
        public boolean needApInfo;

        /** 设备共享列表起始ID **/
        public long    bindId;

        /** 用户的accountId **/
        public String  acceptUserId;

        /** 最大的绑定ID数量限制 **/
        public int     limit;

    }

    public static class ResponseData {

        public static class DeviceListElement {

            /**
             * 设备共享列表起始ID
             */
            public long                                         bindId;

            /**
             * 设备ID
             */
            public String                                       deviceId;

            /**
             * 设备姓名
             */
            public String                                       name;

            /**
             * 设备类型
             */
            public String                                       deviceModel;

            /**
             * 设备支持的通道数量
             */
            public String                                       channelNum;

            /**
             * AplistElement and ApListElement have identical fields but back two different JSON
             * keys, "aplist" and "apList". Gson matches names case-sensitively, so each list is
             * filled only from its own key.
             */
            public static class AplistElement {
                public String apId;
                public String apName;
                public String apType;
                public String apModel;
                public String apVersion;
                public String apEnable;
                public String apCapacity;
                /**
                 * apStatus is the only int here; the other access-point attributes arrive as
                 * strings.
                 */
                public int    apStatus;
                public String shareFunctions;

            }

            public List<AplistElement>                          aplist;

            /**
             * Channel attributes, including status and shareStatus, are all held as strings, so
             * Gson keeps whatever text the reply carries.
             */
            public static class ChannelsElement {
                public String channelName;
                public String channelId;
                public String status;
                public String ability;
                public String shareStatus;
                public String shareFunctions;

            }

            public List<ChannelsElement>                        channels;

            public static class ApListElement {
                public String apId;
                public String apName;
                public String apType;
                public String apModel;
                public String apVersion;
                public String apEnable;
                public String apCapacity;
                public int    apStatus;
                public String shareFunctions;

            }

            public List<ApListElement>                          apList;

            /**
             * Gson calls this constructor for each device object, so any of the three lists
             * missing from the reply stays empty instead of null. For example, a device carrying
             * only "apList" ends with aplist and channels empty.
             */
            public DeviceListElement() {
                MethodTrace.enter(87101);
                this.aplist = new ArrayList<>();
                this.channels = new ArrayList<>();
                this.apList = new ArrayList<>();
                MethodTrace.exit(87101);
            }

        }

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(87102);
            this.deviceList = new ArrayList<>();
            MethodTrace.exit(87102);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87100);
            Gson gson = new Gson();
            try {
                // Parsing failures print a stack trace and leave data unchanged, null on a new
                // Response. Unmatched keys are skipped.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87100);
        }

    }

    public RequestData data;

    public SharedPageListGet() {
        MethodTrace.enter(87103);
        this.data = new RequestData();
        MethodTrace.exit(87103);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87104);
        // The JSON text is produced at this call, so data must be complete beforehand; later edits
        // to data are not in that string.
        boolean result = buildSaasApi(
                "share.device.SharedPageListGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(87104);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87105);
        Response response = new Response();
        MethodTrace.exit(87105);
        return response;
    }

}
