/*
 * Reads the configured thresholds for a device from the /device/threshold/query path through
 * transfer.airdetect.ThresholdDataGet. Callers list type names in data.content.type. build()
 * serializes data with Gson and passes it to buildSaasApi. The Response from createResponse() maps
 * the reply onto a list of ThresholdElement entries, each holding a type and a desc with maxValue,
 * minValue and qualityType strings.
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

public class ThresholdDataGet extends SaasApiRequest {

    public RequestData data;

    public ThresholdDataGet() {
        MethodTrace.enter(88809);
        data = new RequestData();
        MethodTrace.exit(88809);
    }



    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * A parse error is printed and swallowed, so data stays null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88806);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88806);
        }
    }


    /**
     * The type list is read at the moment of the call.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88810);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.airdetect.ThresholdDataGet", strData, "217731");
        MethodTrace.exit(88810);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88811);
        Response rsp = new Response();
        MethodTrace.exit(88811);
        return rsp;
    }

    public static class ResponseData {
        public static class ThresholdElement {
            public static class Desc {
                /**
                 * The same three values that ThresholdDataSet sends in its Desc, all kept as
                 * strings.
                 */
                public String maxValue;
                public String minValue;
                public String qualityType;
            }

            public Desc desc;
            public String type;

            /**
             * desc is preset, so an entry without desc in the reply still has a Desc with null
             * fields.
             */
            public ThresholdElement() {
                MethodTrace.enter(88807);
                desc = new Desc();
                MethodTrace.exit(88807);
            }
        }

        /**
         * Defaults to an empty list when the reply has no threshold key.
         */
        public List<ThresholdElement> threshold;

        public ResponseData() {
            MethodTrace.enter(88808);
            threshold = new ArrayList<>();
            MethodTrace.exit(88808);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;
        public static class Content {
            /**
             * Sent as a JSON array of strings, and as [] when nothing is added.
             */
            public List<String> type;

            public Content() {
                MethodTrace.enter(88804);
                type = new ArrayList<>();
                MethodTrace.exit(88804);
            }
        }

        /**
         * Fixes the url and creates content, so its type list is ready to fill.
         */
        public RequestData() {
            MethodTrace.enter(88805);
            url = "/device/threshold/query";
            content = new Content();
            MethodTrace.exit(88805);
        }
    }
}
