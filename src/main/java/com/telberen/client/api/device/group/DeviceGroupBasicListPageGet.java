/*
 * Requests a group listing for a groupId, limited by limit, and parses the groups that come back.
 * Each GroupListElement carries its own AP and channel lists, and every AP or channel entry
 * repeats groupId and parentGroupId. build() serialises data with Gson for buildSaasApi. The
 * Response from createResponse() fills data in parseData.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceGroupBasicListPageGet extends SaasApiRequest {

    public             DeviceGroupBasicListPageGet.RequestData  data;
    public DeviceGroupBasicListPageGet(){MethodTrace.enter(84267);
        this.data = new DeviceGroupBasicListPageGet.RequestData();
    MethodTrace.exit(84267);}

    @Override
    public boolean build() {MethodTrace.enter(84268);

        // Serialised at this moment, so set groupId and limit first.
        boolean result = buildSaasApi("device.group.DeviceGroupBasicListPageGet",
                new Gson().toJson(this.data), "217731");
        MethodTrace.exit(84268);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {MethodTrace.enter(84269);
        DeviceGroupBasicListPageGet.Response response = new DeviceGroupBasicListPageGet.Response();
        MethodTrace.exit(84269);
        return response;
    }

    public static class RequestData {

        /**
         * Both fields are primitives, so Gson always writes them. An unset limit goes out as
         * "limit":0, not as a missing key.
         */
        public long groupId;
        public int limit;
    }

    public static class ResponseData {
		public List<DeviceGroupBasicListPageGet.ResponseData.GroupListElement> groupList;
        /**
         * Gson builds ResponseData through this no-arg constructor. groupList is therefore empty
         * rather than null when the reply has no groupList key, and is replaced by Gson's own list
         * when the key is present.
         */
        public ResponseData(){MethodTrace.enter(84266);
            this.groupList = new ArrayList<>();
        MethodTrace.exit(84266);}
        public static class GroupListElement {

        	public List<DeviceGroupBasicListPageGet.ResponseData.GroupListElement.ChannelListElement> channelList;
            public List<DeviceGroupBasicListPageGet.ResponseData.GroupListElement.ApListElement> apList;
            public long groupId;
            public String groupName;
            public long parentGroupId;
            /**
             * Same pattern one level down: a group with no "apList" or "channelList" key still has
             * empty lists.
             */
            public GroupListElement(){MethodTrace.enter(84265);
                this.channelList = new ArrayList<>();
            this.apList = new ArrayList<>();
            MethodTrace.exit(84265);}
            /**
             * Each AP entry holds its own groupId and parentGroupId, so a flat collection of APs
             * can be regrouped without the enclosing GroupListElement. belong defaults to 0 when
             * absent.
             */
            public static class ApListElement {

                public String apId;
                public int belong;
                public String deviceId;
                public long groupId;
                public long parentGroupId;
            }
            /**
             * Mirrors ApListElement, with channelId in place of apId. Missing strings stay null
             * and missing numbers stay 0.
             */
            public static class ChannelListElement {

                public int belong;
            	public String channelId;
            	public String deviceId;
                public long groupId;
                public long parentGroupId;
            }
        }
    }

    public static class Response extends SaasApiResponse {

        public DeviceGroupBasicListPageGet.ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {MethodTrace.enter(84263);

            final Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), DeviceGroupBasicListPageGet.ResponseData.class);

            }
            catch (JsonParseException e) {
                // Parse failure leaves data null. Nested lists are only guaranteed non-null once
                // data itself is non-null.
                e.printStackTrace();
            }
        MethodTrace.exit(84263);}
    }
}
