/*
 * Fetches one page of devices bound under a charge type, with their channels, access points and
 * status texts. Callers set chargeType, offset and pageSize, then build serializes them with Gson
 * and calls buildSaasApi as charge.info.BindDeviceInfoListGet. The Response from createResponse
 * turns the reply into nested lists plus a hasNextFlag string. This code does not read hasNextFlag
 * or move offset forward; any paging across calls is up to the caller.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BindDeviceInfoListGet extends SaasApiRequest {
    public RequestData data;
    
    public BindDeviceInfoListGet() { MethodTrace.begin(71632);
        data = new RequestData();
         MethodTrace.end(71632);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71633);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.BindDeviceInfoListGet", jsonOfData, "217731");
         MethodTrace.end(71633);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71634);
        Response response = new Response();
         MethodTrace.end(71634);
		return response;
    }
    
    public static class RequestData {
        public String chargeType;
        /**
         * offset and pageSize are primitives and always sent, so a fresh RequestData serializes as
         * {"offset":0,"pageSize":0}, with chargeType omitted while it is null.
         */
        public long offset;
        public int pageSize;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71614);
            Gson gson = new Gson();
            try {
                // A JsonParseException leaves data null on a fresh Response, so check data before
                // reading deviceList.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71614);
        }
    }

    public static class ResponseData {
        public static class DeviceListElement {
            public static class ChannelListElement {
                public String channelId, channelName;
                public String expireDesc;
                /**
                 * isAutoRenew and status are strings, not booleans or enums, and pass through as
                 * the reply gives them.
                 */
                public String isAutoRenew;
                public String status, statusDesc;
                public String buttonDesc;
            }

            public static class AplistElement {
                public String apId, apName;
                public String statusDesc;
            }
            
            public String deviceId, productId;
            public String name, deviceModelPic;
            public String status, statusDesc;
            /**
             * channelNum is read separately from channelList; nothing here checks that it equals
             * channelList.size().
             */
            public int channelNum;
            public String expireDesc;
            public String strategyStatus;
            public List<ChannelListElement> channelList;
            public List<AplistElement> aplist;
            /**
             * Both lists start empty, so a device whose reply lacks channelList or aplist gives
             * empty lists instead of null.
             */
            public DeviceListElement() { MethodTrace.begin(71623); channelList = new ArrayList<ChannelListElement>(); aplist = new ArrayList<AplistElement>(); MethodTrace.end(71623); }
        }
        
        /**
         * Kept as the raw string from the reply; no paging logic in this class interprets it.
         */
        public String hasNextFlag;
        public List<DeviceListElement> deviceList;
        public ResponseData() { MethodTrace.begin(71628); deviceList = new ArrayList<DeviceListElement>(); MethodTrace.end(71628); }
    }
}
