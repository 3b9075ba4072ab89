/*
 * Fetches details for one device from the /device/test-data/details path through
 * transfer.airdetect.AllDataGet. build() serializes data, a deviceId plus that fixed url, with
 * Gson and passes it to buildSaasApi. The Response from createResponse() maps the reply onto a
 * list of DetailsElement entries. Each entry gives a mode, range, precision, unit and type, along
 * with a list of space values.
 */
package com.telberen.client.api.transfer.airdetect;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AllDataGet extends SaasApiRequest {
    
    public RequestData data;

    public AllDataGet() {
        MethodTrace.enter(88786);
        data = new RequestData();
        MethodTrace.exit(88786);
    }

    

    public static class Response extends SaasApiResponse {
        
        public ResponseData data;

        /**
         * A parse error is printed and swallowed, leaving data null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88783);
            Gson gson = new Gson();
            
            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88783);
        }
    }
    

    /**
     * deviceId is read at the moment of the call.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88787);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.airdetect.AllDataGet", strData, "217731");
        MethodTrace.exit(88787);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88788);
        Response rsp = new Response();
        MethodTrace.exit(88788);
        return rsp;
    }

    public static class ResponseData {
        public static class DetailsElement {
            public List<String> space;
            
            public String mode;
            /**
             * minRange, maxRange and precision arrive as strings, so callers have to parse them
             * before comparing them as numbers.
             */
            public String minRange;
            public String maxRange;
            public String precision;
            public String unit;
            public String type;

            /**
             * space defaults to an empty list when an entry omits it.
             */
            public DetailsElement() {
                MethodTrace.enter(88784);
                space = new ArrayList<>();
                MethodTrace.exit(88784);
            }
        }
        
        public List<DetailsElement> details;

        /**
         * details defaults to an empty list when the reply omits the key.
         */
        public ResponseData() {
            MethodTrace.enter(88785);
            details = new ArrayList<>();
            MethodTrace.exit(88785);
        }
    }

    
    /**
     * This request has no content object, so only deviceId and url are sent.
     */
    public static class RequestData {
        public String deviceId;
        /**
         * url is set by an initializer rather than in a constructor. Gson still writes it, because
         * it is a non-static instance field.
         */
        public final String url = "/device/test-data/details";
    }
}
