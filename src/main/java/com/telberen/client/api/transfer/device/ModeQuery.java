/*
 * Asks the fixed url about a device for a list of types. build serializes data, whose content
 * holds the requested types plus chan and sn, through Gson and passes it to buildSaasApi under
 * transfer.device.ModeQuery. createResponse returns the Response that parses the answer. The reply
 * maps to a list of TypesElement, each holding a type, a mode and a list of modes.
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

public class ModeQuery extends SaasApiRequest {
    public ModeQuery.RequestData data;
    public ModeQuery() {
        MethodTrace.enter(89532);
        this.data = new ModeQuery.RequestData();
        MethodTrace.exit(89532);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89533);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.ModeQuery", gson.toJson(this.data), "217731");
        MethodTrace.exit(89533);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89534);
        ModeQuery.Response response = new ModeQuery.Response();
        MethodTrace.exit(89534);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ModeQuery.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89529);
            Gson gson = new Gson();

            try {
                // Gson builds ResponseData and each TypesElement through their no-arg
                // constructors, so lists absent from the reply stay empty instead of null.
                this.data = gson.fromJson(dataJson.toString(), ModeQuery.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89529);
        }
    }

    public static class RequestData {
        public final String url = "/device/mode/query";
        public ModeQuery.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89528);
            this.content = new ModeQuery.RequestData.Content();
            MethodTrace.exit(89528);
        }

        public static class Content {
            public List<String> types;
            public String chan;
            public String sn;

            public Content() {
                MethodTrace.enter(89527);
                // Starts empty, so a request built without adding types sends "types":[] rather
                // than leaving the key out.
                this.types = new ArrayList();
                MethodTrace.exit(89527);
            }
        }
    }

    public static class ResponseData {
        /**
         * Elements keep the order of the array in the reply.
         */
        public List<ModeQuery.ResponseData.TypesElement> types;

        public ResponseData() {
            MethodTrace.enter(89531);
            this.types = new ArrayList();
            MethodTrace.exit(89531);
        }

        public static class TypesElement {
            public String mode;
            public String type;
            public List<String> modes;

            public TypesElement() {
                MethodTrace.enter(89530);
                // Gives each element an empty modes list when that element in the reply has no
                // modes key.
                this.modes = new ArrayList();
                MethodTrace.exit(89530);
            }
        }
    }
}
