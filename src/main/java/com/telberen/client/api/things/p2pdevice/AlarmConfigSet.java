/*
 * Sends the things.p2pdevice.AlarmConfigSet call carrying a device id, a name and a list of alarm
 * configs, and reads back a reply with no payload that the caller uses. The caller sets fields on
 * data, build() turns data into JSON through Gson, and createResponse() returns the Response that
 * parses the reply.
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

public class AlarmConfigSet extends SaasApiRequest {

    public AlarmConfigSet() {
        MethodTrace.enter(88693);
        this.data = new RequestData();
        MethodTrace.exit(88693);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88694);
        boolean bRet = this
                .buildSaasApi("things.p2pdevice.AlarmConfigSet",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88694);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88695);
        Response response = new Response();
        MethodTrace.exit(88695);
        return response;
    }

    public static class ResponseData {
        /**
         * Gson fills this only from a "_nouse" key and ignores every other key, so a successful
         * parse yields an object holding just this int, which is 0 when that key is absent.
         */
        public int _nouse;
    }

    public static class RequestData {

        public RequestData() {
            MethodTrace.enter(88691);
            // Starting with an empty list means a request with no entries serializes as
            // "configs":[] instead of dropping the key, since Gson omits only null fields.
            this.configs = new ArrayList<>();
            MethodTrace.exit(88691);
        }

        public String deviceId;
        public String name;
        public List<ConfigsElement> configs;

        public static class ConfigsElement {

            public List<Integer> Indexs;
            public String Code;

            public ConfigsElement() {
                MethodTrace.enter(88690);
                // Each element's index list starts empty; for example, Indexs [1,2] with Code left
                // null serializes as {"Indexs":[1,2]}, because the null Code is omitted.
                this.Indexs = new ArrayList<>();
                MethodTrace.exit(88690);
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88692);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88692);
        }
    }

}
