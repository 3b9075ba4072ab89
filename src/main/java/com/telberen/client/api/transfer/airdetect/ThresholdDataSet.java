/*
 * Writes one threshold entry for a device to the /device/threshold/config path through
 * transfer.airdetect.ThresholdDataSet. Callers set data.content.type and the maxValue, minValue
 * and qualityType strings in data.content.desc. build() then serializes data with Gson and passes
 * it to buildSaasApi. The reply is mapped onto ResponseData, which holds a single int field,
 * _nouse.
 */
package com.telberen.client.api.transfer.airdetect;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ThresholdDataSet extends SaasApiRequest {

    public RequestData data;

    public ThresholdDataSet() {
        MethodTrace.enter(88815);
        data = new RequestData();
        MethodTrace.exit(88815);
    }



    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * _nouse stays 0 when the reply lacks that key. A parse error is printed, and data stays
         * null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88814);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88814);
        }
    }


    /**
     * Only one type and its desc go out per build, so setting several thresholds takes one request
     * each.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88816);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.airdetect.ThresholdDataSet", strData, "217731");
        MethodTrace.exit(88816);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88817);
        Response rsp = new Response();
        MethodTrace.exit(88817);
        return rsp;
    }

    public static class ResponseData {
        public int _nouse;
    }


    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;

        /**
         * Unlike the query, this Content holds a single type string rather than a list.
         */
        public static class Content {
            public static class Desc {
                public String qualityType;
                public String maxValue;
                public String minValue;
            }

            public String type;
            public Desc desc;

            /**
             * desc is created up front, so building with no values set sends desc as an empty
             * object, because Gson omits its null strings.
             */
            public Content() {
                MethodTrace.enter(88812);
                desc = new Desc();
                MethodTrace.exit(88812);
            }
        }

        /**
         * The url is fixed here, and content with its desc is created so callers can fill the
         * values directly.
         */
        public RequestData() {
            MethodTrace.enter(88813);
            url = "/device/threshold/config";
            content = new Content();
            MethodTrace.exit(88813);
        }
    }
}
