/*
 * Asks for electricity readings for a list of channels of one device through the
 * "/device/access/device/electric" path. A caller sets data.deviceId and adds channel numbers to
 * data.content.channels. build() serializes data with Gson for buildSaasApi under the name
 * "transfer.device.ElectricQuery". Response maps the reply onto a list of ElectricitysElement
 * entries.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ElectricQuery extends SaasApiRequest{

    public RequestData data;

    public ElectricQuery() {
        MethodTrace.enter(89304);
        data = new RequestData();
        MethodTrace.exit(89304);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89305);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, deviceId "d1" and channels 1 and 2 give
        // {"url":"/device/access/device/electric","deviceId":"d1","content":{"channels":[1,2]}}.
        boolean booleanValue = buildSaasApi("transfer.device.ElectricQuery", strData, "217731");
        MethodTrace.exit(89305);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89306);
        TelberenResponse response = new Response();
        MethodTrace.exit(89306);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89302);
            Gson gson  = new Gson();
            try {
                // A JsonParseException prints the trace and leaves data null. A number too large
                // for an int in any element also ends up here, because Gson reports it as a
                // JsonSyntaxException.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89302);
        }
    }

    public static class ResponseData{

        public List<ElectricitysElement> electricitys;

        /**
         * Gson calls this constructor, so a reply without an electricitys key gives an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(89303);
            electricitys = new ArrayList<>();
            MethodTrace.exit(89303);
        }

        public static class ElectricitysElement{
            public String type;
            /**
             * The int fields default to 0 when a key is missing from an element, so a missing
             * reading looks the same as a reading of 0.
             */
            public int channelId;
            public int electric;
            public int litElec;
            public int alkElec;
        }

    }

    public static class RequestData{
        public final String url = "/device/access/device/electric";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89301);
            content = new Content();
            MethodTrace.exit(89301);
        }

        public static class Content
        {
            public List<Integer> channels;

            public Content() {
                MethodTrace.enter(89300);
                // With no channels added, "channels":[] is sent, not an absent key.
                channels = new ArrayList<>();
                MethodTrace.exit(89300);
            }
        }
    }
}
