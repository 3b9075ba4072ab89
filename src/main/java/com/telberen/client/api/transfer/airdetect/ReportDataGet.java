/*
 * Requests report values for a device over a time range from the /device/report/data path through
 * transfer.airdetect.ReportDataGet. Callers fill the type, mode, space and time fields of
 * data.content. build() serializes data with Gson and passes it to buildSaasApi. The Response from
 * createResponse() maps the reply onto a list of DataElement entries, each holding local and UTC
 * times and a desc with a value, maxValue and minValue.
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

public class ReportDataGet extends SaasApiRequest {

    public RequestData data;

    public ReportDataGet() {
        MethodTrace.enter(88801);
        data = new RequestData();
        MethodTrace.exit(88801);
    }



    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * A parse error is printed and swallowed, leaving data null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88798);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88798);
        }
    }


    /**
     * Content fields are read at the moment of the call, so set the range first.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88802);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.airdetect.ReportDataGet", strData, "217731");
        MethodTrace.exit(88802);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88803);
        Response rsp = new Response();
        MethodTrace.exit(88803);
        return rsp;
    }

    public static class ResponseData {
        public static class DataElement {
            public static class Desc {
                public String value;
                public String maxValue;
                public String minValue;
            }

            public Desc desc;
            /**
             * Both time forms are kept as the strings sent in the reply, and neither is parsed.
             */
            public String localTime;
            public String utcTime;

            /**
             * desc is preset, so an entry without desc in the JSON still has a Desc whose fields
             * are null.
             */
            public DataElement() {
                MethodTrace.enter(88799);
                desc = new Desc();
                MethodTrace.exit(88799);
            }
        }

        /**
         * Reached as response.data.data. It defaults to an empty list when the reply has no data
         * array.
         */
        public List<DataElement> data;

        public ResponseData() {
            MethodTrace.enter(88800);
            data = new ArrayList<>();
            MethodTrace.exit(88800);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;

        /**
         * Content has no constructor, so every field starts null and Gson omits any field left
         * unset. The UTC and local begin/end pairs are each sent only if they are set.
         */
        public static class Content {
            public String type;
            public String mode;
            public String space;
            public String beginUtcTime;
            public String endUtcTime;
            public String beginLocalTime;
            public String endLocalTime;
        }

        /**
         * Fixes the url and creates an empty content, so callers set its fields directly.
         */
        public RequestData() {
            MethodTrace.enter(88797);
            url = "/device/report/data";
            content = new Content();
            MethodTrace.exit(88797);
        }
    }
}
