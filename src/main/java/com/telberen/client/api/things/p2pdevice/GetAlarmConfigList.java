/*
 * Batched form of the alarm config query: the request lists several devices, each by deviceId and
 * name, and the reply holds one entry per device with its name and its alarm configs. build()
 * serializes data with Gson into the things.p2pdevice.GetAlarmConfigList call, and the Response
 * from createResponse() turns the returned JSON into ResponseData. The request and response each
 * nest a type named DeviceListElement, but these are separate classes with different fields.
 */
package com.telberen.client.api.things.p2pdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmConfigList extends SaasApiRequest {

    public GetAlarmConfigList() {
        MethodTrace.enter(88701);
        this.data = new RequestData();
        MethodTrace.exit(88701);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88702);
        boolean bRet = this
                .buildSaasApi("things.p2pdevice.GetAlarmConfigList",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88702);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88703);
        Response response = new Response();
        MethodTrace.exit(88703);
        return response;
    }

    public static class ResponseData {

        public ResponseData() {
            MethodTrace.enter(88700);
            // The list stays empty, not null, when the reply has no deviceList key, because Gson
            // runs this no-arg constructor before filling fields.
            this.deviceList = new ArrayList<>();
            MethodTrace.exit(88700);
        }

        public List<DeviceListElement> deviceList;

        public static class DeviceListElement {

            public DeviceListElement() {
                MethodTrace.enter(88699);
                this.configs = new ArrayList<>();
                MethodTrace.exit(88699);
            }

            public List<ConfigsElement> configs;
            /**
             * Reply entries have no deviceId field, so any deviceId key in the reply is dropped,
             * and name is the only value kept on each entry.
             */
            public String name;

            public static class ConfigsElement {

                public ConfigsElement() {
                    MethodTrace.enter(88698);
                    this.Indexs = new ArrayList<>();
                    MethodTrace.exit(88698);
                }

                /**
                 * Keys must be spelled "Indexs" and "Code" exactly, as Gson matches field names
                 * without any renaming.
                 */
                public List<Integer> Indexs;
                public String Code;
            }
        }
    }

    public static class RequestData {

        public RequestData() {
            MethodTrace.enter(88696);
            // An empty list sends "deviceList":[]; add one DeviceListElement per device before
            // calling build().
            this.deviceList = new ArrayList<>();
            MethodTrace.exit(88696);
        }

        public List<DeviceListElement> deviceList;

        public static class DeviceListElement {

            public String deviceId;
            public String name;
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88697);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88697);
        }
    }

}
