/*
 * Reads a device's storage card identification data. The request holds only deviceId and url.
 * Response.parseData() maps the reply onto ResponseData, which includes a nested manufacDate with
 * month and year. build() passes the Gson-serialized request to buildSaasApi, and createResponse()
 * returns the Response that parses the answer.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StorageCidInfoGet extends SaasApiRequest {
    public RequestData data;

    public StorageCidInfoGet() {
        MethodTrace.enter(89778);
        this.data = new RequestData();
        MethodTrace.exit(89778);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89780);
        boolean result = this.buildSaasApi("transfer.device.StorageCidInfoGet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89780);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89782);
        StorageCidInfoGet.Response response = new StorageCidInfoGet.Response();
        MethodTrace.exit(89782);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89768);
            Gson gson = new Gson();

            try {
                // If any numeric field in the reply does not fit its declared int or long type,
                // Gson raises JsonSyntaxException. It is caught here, and data is left unset for
                // the whole reply, not just that field.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89768);
        }
    }

    public static class ResponseData {
        public long totalBytes;
        public int manufacID;
        public String oemID;
        public ManufacDate manufacDate;
        public String productName;
        public int productRevision;
        public int productSerialNum;
        public int peMax;
        /**
         * Kept as a string while peMax is an int, so comparing the two needs a conversion by the
         * caller.
         */
        public String peRemain;

        public ResponseData() {
            MethodTrace.enter(89774);
            // Gson calls this constructor, so manufacDate is non-null unless the reply sets it to
            // null explicitly. A missing month or year stays 0.
            this.manufacDate = new ManufacDate();
            MethodTrace.exit(89774);
        }

        public static class ManufacDate {
            public int month;
            public int year;

            public ManufacDate() {
            }
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            this.url = "/device/storage/cidinfo";
        }
    }
}
