/*
 * Sends the content fields to the fixed url for a device. Callers set data.deviceId and
 * data.content, which carries an int ringIndex, newname, relateType, chan and sn, then call build.
 * build serializes data with Gson and passes it to buildSaasApi under transfer.device.ModifySound.
 * createResponse returns the Response whose parseData maps the reply into a ResponseData holding
 * only _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ModifySound extends SaasApiRequest {
    public ModifySound.RequestData data;
    public ModifySound() {
        MethodTrace.enter(89540);
        this.data = new ModifySound.RequestData();
        MethodTrace.exit(89540);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89541);
        Gson gson = new Gson();
        // Each call serializes data as it is at that moment; edits made afterwards are not part of
        // the JSON passed here.
        boolean ret = this.buildSaasApi("transfer.device.ModifySound", gson.toJson(this.data), "217731");
        MethodTrace.exit(89541);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89542);
        ModifySound.Response response = new ModifySound.Response();
        MethodTrace.exit(89542);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/modify/sound";
        public ModifySound.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89535);
            this.content = new ModifySound.RequestData.Content();
            MethodTrace.exit(89535);
        }

        public static class Content {
            /**
             * An int, so it is always written; leaving it unset sends ringIndex 0, not an omitted
             * key.
             */
            public int ringIndex;
            public String newname;
            public String relateType;
            public String chan;
            public String sn;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ModifySound.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89536);
            Gson gson = new Gson();

            try {
                // A reply whose _nouse is not a number makes Gson throw. The catch prints it and
                // data keeps its old value.
                this.data = gson.fromJson(dataJson.toString(), ModifySound.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89536);
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }
}
