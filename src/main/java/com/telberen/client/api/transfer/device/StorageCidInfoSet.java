/*
 * Sends storage card identification data from the client. The caller fills data.content with the
 * card fields, a manufacDate and two time strings. build() serializes the tree with Gson and
 * passes it to buildSaasApi, and the reply, decoded through createResponse() and
 * Response.parseData(), carries only _nouse. The content fields mostly match
 * StorageCidInfoGet.ResponseData, but that class has peRemain where this one has localTime and
 * time, so values must be copied field by field.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StorageCidInfoSet extends SaasApiRequest {
    public StorageCidInfoSet.RequestData data;

    public StorageCidInfoSet() {
        MethodTrace.enter(89791);
        this.data = new StorageCidInfoSet.RequestData();
        MethodTrace.exit(89791);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89792);
        boolean result = this.buildSaasApi("transfer.device.StorageCidInfoSet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89792);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89793);
        StorageCidInfoSet.Response response = new StorageCidInfoSet.Response();
        MethodTrace.exit(89793);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89790);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed and swallowed, so data may stay null.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89790);
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public StorageCidInfoSet.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89789);
            // The path sent with this request starts with /event, not /device.
            this.url = "/event/storage/cidinfo";
            this.content = new StorageCidInfoSet.RequestData.Content();
            MethodTrace.exit(89789);
        }

        public static class Content {
            /**
             * Every int and long field is always serialized, as 0 when unset. Only null strings
             * are dropped from the JSON.
             */
            public long totalBytes;
            public int manufacID;
            public String oemID;
            public StorageCidInfoSet.RequestData.Content.ManufacDate manufacDate;
            public String productName;
            public int productRevision;
            public int productSerialNum;
            public int peMax;
            public String localTime;
            public String time;

            public Content() {
                MethodTrace.enter(89788);
                // Created here so month and year can be set directly. If left untouched it is sent
                // as {"month":0,"year":0}.
                this.manufacDate = new StorageCidInfoSet.RequestData.Content.ManufacDate();
                MethodTrace.exit(89788);
            }

            public static class ManufacDate {
                public int month;
                public int year;

                public ManufacDate() {
                }
            }
        }
    }
}
