/*
 * Sends the same request shape as the encryption list query, a bind id and a limit, but to
 * strategy.humanAlarm.BindDeviceInfoListGet. Its reply adds model name fields to each device and
 * has no count fields. build() serializes data for buildSaasApi, and createResponse() supplies the
 * Response whose parseData() maps the reply into nested device and channel lists.
 */
package com.telberen.client.api.strategy.humanAlarm;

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
 * Has the same simple name as the class in the encrypt package, so code that uses both must refer
 * to one of them by its fully qualified name.
 */
public class BindDeviceInfoListGet extends SaasApiRequest {

    public RequestData data;

    public BindDeviceInfoListGet() {
        MethodTrace.enter(87948);
        data = new RequestData();
        MethodTrace.exit(87948);
    }

    public static class RequestData {

        /**
         * As primitives, both are always written, so the default body is {"bindId":0,"limit":0}.
         */
        public long bindId;
        public int limit;
    }


    @Override
    public boolean build() {
        MethodTrace.enter(87949);
        boolean result = buildSaasApi("strategy.humanAlarm.BindDeviceInfoListGet", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87949);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87950);
        Response response = new Response();
        MethodTrace.exit(87950);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87945);

            Gson gson = new Gson();
            try {

                // Keys that match no field are skipped, and missing keys leave the defaults in
                // place.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                // Only a JsonParseException is caught, and data keeps its prior value. A null
                // result throws from toString() and reaches the caller.
                e.printStackTrace();

            }
            MethodTrace.exit(87945);
        }
    }

    public static class ResponseData {

        public String requiredModel;

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(87947);
            // Gson calls this constructor, so a reply with no deviceList key still gives an empty,
            // non-null list.
            deviceList = new ArrayList<>();
            MethodTrace.exit(87947);
        }

        public static class DeviceListElement {

            public long bindId;

            public String deviceId;

            public String deviceModel;

            public String deviceModelName;

            public String deviceModelNameAlias;

            public String channelNum;

            public String name;

            public String ability;

            public List<ChannelListElement> channelList;

            public DeviceListElement() {
                MethodTrace.enter(87946);
                // Likewise, each device's channelList is empty rather than null when the key is
                // missing.
                channelList = new ArrayList<>();
                MethodTrace.exit(87946);
            }

            public static class ChannelListElement {

                public String channelId;

                public String channelName;

                public String strategyStatus;

            }

        }

    }

}
