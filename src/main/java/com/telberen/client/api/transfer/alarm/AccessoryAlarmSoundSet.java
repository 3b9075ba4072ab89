/*
 * Sends a new accessory alarm sound to a device through the SaaS API layer. The constructor builds
 * RequestData, whose own constructor fixes the config url and creates an empty Content. The caller
 * fills deviceId and content.sound, then calls build(), which serializes the whole tree with Gson
 * and passes it to buildSaasApi. The Response only reads the reply into a ResponseData that holds
 * a single int field.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AccessoryAlarmSoundSet extends SaasApiRequest {

    public AccessoryAlarmSoundSet() {
        super();
        MethodTrace.begin(88824);
        data = new RequestData();
        MethodTrace.end(88824);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88825);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The JSON string is a snapshot taken here, so later edits to data are not sent unless
        // build() runs again. Gson omits a null deviceId or sound instead of sending null.
        boolean result = buildSaasApi("transfer.alarm.AccessoryAlarmSoundSet", dataBuff, "217731");
        MethodTrace.end(88825);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88826);
        Response response = new Response();
        MethodTrace.end(88826);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/accessory/sound/config
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {
            public String sound;
        }

        public RequestData() {
            MethodTrace.begin(88822);
            // url is final and assigned only here. content is created up front so that callers can
            // write data.content.sound without a null check.
            url = "/device/accessory/sound/config";
            content = new Content();
            MethodTrace.end(88822);
        }

        public final String url;

        public String deviceId;

        public Content content;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88823);
            Gson gson = new Gson();
            try {
                // If the reply has no _nouse key, Gson leaves it at 0. A parse error is only
                // printed, which leaves data null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88823);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }

}
