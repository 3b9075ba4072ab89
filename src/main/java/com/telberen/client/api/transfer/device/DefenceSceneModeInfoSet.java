/*
 * Sends a scene mode type plus a list of strings for one device to the
 * "/device/scenemode/list/config" path, and reads back the reply. A caller fills data.deviceId and
 * data.content. build() turns data into JSON with Gson and hands it to buildSaasApi under the name
 * "transfer.device.DefenceSceneModeInfoSet". createResponse() supplies the Response whose
 * parseData maps the reply onto ResponseData. Each method is wrapped in MethodTrace.enter and exit
 * calls with the same number.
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

public class DefenceSceneModeInfoSet extends SaasApiRequest{

    /**
     * The constructor creates this object, so callers can set its fields right away; it is what
     * build() serializes.
     */
    public RequestData data;

    public DefenceSceneModeInfoSet() {
        MethodTrace.enter(89221);
        data = new RequestData();
        MethodTrace.exit(89221);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89222);
        Gson gson = new Gson();
        // Gson leaves out null fields, so an unset deviceId or type is missing from the JSON. The
        // final url is always written.
        String strData = gson.toJson(data);
        boolean booleanValue = buildSaasApi("transfer.device.DefenceSceneModeInfoSet", strData, "217731");
        MethodTrace.exit(89222);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89223);
        TelberenResponse response = new Response();
        MethodTrace.exit(89223);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89220);
            Gson gson  = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its earlier
                // value, which is null on a fresh Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89220);
        }
    }

    public static class ResponseData{

        /**
         * Gson skips reply keys that have no matching field, so _nouse is the only value that can
         * be read back.
         */
        public int _nouse;

    }

    public static class RequestData{
        /**
         * For example, deviceId "d1", type "t" and list ["a"] give
         * {"url":"/device/scenemode/list/config","deviceId":"d1","content":{"type":"t","list":["a"]}}.
         */
        public final String url = "/device/scenemode/list/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89219);
            content = new Content();
            MethodTrace.exit(89219);
        }

        public static class Content{
            public String type;

            public List<String> list;

            public Content() {
                MethodTrace.enter(89218);
                // Starting with an empty list lets callers add entries at once. If none are added,
                // "list":[] is sent.
                list = new ArrayList<>();
                MethodTrace.exit(89218);
            }
        }
    }
}
