/*
 * Builds a call to the SaaS API named things.p2pdevice.AlarmConfigGet, which asks for one device's
 * alarm configuration, and parses the reply. The caller fills the public data fields, then build()
 * serializes data with Gson into the call. createResponse() supplies a Response whose parseData
 * maps the returned JSON onto ResponseData, which is a list of entries that each hold an index
 * list and a code.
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

public class AlarmConfigGet extends SaasApiRequest {

    public AlarmConfigGet() {
        MethodTrace.enter(88687);
        // data is created here so callers can set deviceId and name directly; Gson leaves out any
        // of them that are still null when build() runs.
        this.data = new RequestData();
        MethodTrace.exit(88687);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88688);
        // The JSON is taken from data at this moment, so field changes made after build() are not
        // in this call; the result of buildSaasApi is returned unchanged.
        boolean bRet = this
                .buildSaasApi("things.p2pdevice.AlarmConfigGet",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88688);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88689);
        Response response = new Response();
        MethodTrace.exit(88689);
        return response;
    }

    public static class ResponseData {

        public ResponseData() {
            MethodTrace.enter(88686);
            this.configs = new ArrayList<>();
            MethodTrace.exit(88686);
        }

        public List<ConfigsElement> configs;

        public static class ConfigsElement {

            public ConfigsElement() {
                MethodTrace.enter(88685);
                this.Indexs = new ArrayList<>();
                MethodTrace.exit(88685);
            }

            /**
             * Gson maps JSON keys to field names exactly, so the reply must use the keys "Indexs"
             * and "Code" with these capitals.
             */
            public List<Integer> Indexs;
            public String Code;
        }
    }

    public static class RequestData {
        public String deviceId;
        public String name;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88684);
            Gson gson = new Gson();
            try {
                // If parsing throws JsonParseException, only the stack trace is printed and data
                // keeps its prior value, which is null on a new Response.
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88684);
        }
    }

}
