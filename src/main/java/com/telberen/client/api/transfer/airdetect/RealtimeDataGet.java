/*
 * Requests current readings for a device from the /device/real-time/data path through
 * transfer.airdetect.RealtimeDataGet. Callers put type names into data.content.type. build()
 * serializes data with Gson and passes it to buildSaasApi. The Response from createResponse() maps
 * the reply onto a list of DataElement entries, each carrying a type, a string value and a desc
 * with a qualityType.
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

public class RealtimeDataGet extends SaasApiRequest {

    public RequestData data;

    public RealtimeDataGet() {
        MethodTrace.enter(88794);
        data = new RequestData();
        MethodTrace.exit(88794);
    }



    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * A parse error is printed and swallowed, and data stays null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88791);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88791);
        }
    }


    /**
     * The type list is read at the moment of the call, so fill it before building.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88795);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("transfer.airdetect.RealtimeDataGet", strData, "217731");
        MethodTrace.exit(88795);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88796);
        Response rsp = new Response();
        MethodTrace.exit(88796);
        return rsp;
    }

    public static class ResponseData {
        public static class DataElement {
            public static class Desc {
                public String qualityType;
            }

            public Desc desc;
            public String type;
            /**
             * value is kept as a string, so callers have to parse it to use it as a number.
             */
            public String value;

            /**
             * desc is created here, so an entry whose JSON lacks desc still has a Desc, with a
             * null qualityType, rather than a null desc.
             */
            public DataElement() {
                MethodTrace.enter(88792);
                desc = new Desc();
                MethodTrace.exit(88792);
            }
        }

        /**
         * This list shares the name data with the Response field, so the reply's data object must
         * hold a data array. Callers reach it as response.data.data.
         */
        public List<DataElement> data;

        public ResponseData() {
            MethodTrace.enter(88793);
            data = new ArrayList<>();
            MethodTrace.exit(88793);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;

        public static class Content {
            /**
             * Type names go out as a JSON array of strings. Left empty, the list is sent as [].
             */
            public List<String> type;

            public Content() {
                MethodTrace.enter(88789);
                type = new ArrayList<>();
                MethodTrace.exit(88789);
            }
        }

        /**
         * Sets the fixed url and creates content, so callers can add types straight away.
         */
        public RequestData() {
            MethodTrace.enter(88790);
            url = "/device/real-time/data";
            content = new Content();
            MethodTrace.exit(88790);
        }
    }
}
