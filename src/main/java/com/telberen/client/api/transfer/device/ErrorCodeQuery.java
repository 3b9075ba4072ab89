/*
 * Asks for fault codes of one device through the "/device/errorCode/query" path, passing count and
 * offset in content. The reply holds a total and a list of items, each with an int devTime and a
 * faultCode string. build() serializes data with Gson for buildSaasApi under the name
 * "transfer.device.ErrorCodeQuery". Response fills ResponseData from the returned JSON.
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

public class ErrorCodeQuery extends SaasApiRequest{

    public RequestData data;

    public ErrorCodeQuery() {
        MethodTrace.enter(89310);
        data = new RequestData();
        MethodTrace.exit(89310);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89311);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // count and offset are ints and are always sent. If the caller touches neither, the
        // content is {"count":0,"offset":0}.
        boolean booleanValue = buildSaasApi("transfer.device.ErrorCodeQuery", strData, "217731");
        MethodTrace.exit(89311);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89312);
        TelberenResponse response = new Response();
        MethodTrace.exit(89312);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89308);
            Gson gson  = new Gson();
            try {
                // If Gson throws, the trace is printed and data stays null. This includes a
                // devTime that is beyond int range or not a whole number.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89308);
        }
    }

    public static class ResponseData{

        /**
         * Read separately from items. Nothing here checks it against items.size().
         */
        public int total;
        public List<ItemsElement> items ;

        public ResponseData() {
            MethodTrace.enter(89309);
            // Set up by the constructor that Gson calls, so a reply without items leaves an empty
            // list.
            items = new ArrayList<>();
            MethodTrace.exit(89309);
        }

        public static class ItemsElement{
            public int devTime;
            public String faultCode;
        }

    }

    public static class RequestData{
        public final String url = "/device/errorCode/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89307);
            content = new Content();
            MethodTrace.exit(89307);
        }

        public static class Content
        {
            public int count;
            /**
             * For example, offset 20 and count 10 give "content":{"count":10,"offset":20}. No
             * range check is made on either value.
             */
            public int offset;
        }
    }
}
