/*
 * Reads settings for a device from the fixed url. build serializes data, with chan and sn in
 * content, via Gson and passes it to buildSaasApi under transfer.device.NVMModeQuery.
 * createResponse supplies the Response whose parseData maps the reply. ResponseData pairs a single
 * mode string with a list of modes.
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

public class NVMModeQuery extends SaasApiRequest {
    public NVMModeQuery.RequestData data;
    public NVMModeQuery() {
        MethodTrace.enter(89554);
        this.data = new NVMModeQuery.RequestData();
        MethodTrace.exit(89554);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89555);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.NVMModeQuery", gson.toJson(this.data), "217731");
        MethodTrace.exit(89555);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89556);
        NVMModeQuery.Response response = new NVMModeQuery.Response();
        MethodTrace.exit(89556);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/NVM/mode/query";
        public NVMModeQuery.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89551);
            // content is created here so the body always has one, written as {} when chan and sn
            // are null.
            this.content = new NVMModeQuery.RequestData.Content();
            MethodTrace.exit(89551);
        }

        public static class Content {
            public String chan;
            public String sn;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public NVMModeQuery.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89552);
            Gson gson = new Gson();

            try {
                // If parsing fails, data is left as before rather than partly filled, because the
                // assignment happens only after fromJson returns.
                this.data = gson.fromJson(dataJson.toString(), NVMModeQuery.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89552);
        }
    }

    public static class ResponseData {
        public List<String> modes;
        /**
         * Kept separate from modes; nothing here checks that it appears in that list.
         */
        public String mode;

        public ResponseData() {
            MethodTrace.enter(89553);
            // The empty list survives when the reply omits modes, as Gson uses this constructor
            // and assigns only keys that are present.
            this.modes = new ArrayList();
            MethodTrace.exit(89553);
        }
    }
}
