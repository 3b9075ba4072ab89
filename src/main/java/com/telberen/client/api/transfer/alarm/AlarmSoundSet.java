/*
 * Sets the alarm sound of a device through the SaaS API layer. The constructor builds RequestData,
 * which fixes the config url and creates an empty Content. The caller sets deviceId and
 * content.sound, and build() then serializes the tree with Gson for buildSaasApi. The reply is
 * only parsed into a ResponseData with a single int field.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AlarmSoundSet extends SaasApiRequest {

    public AlarmSoundSet() {
        super();
        MethodTrace.begin(88841);
        data = new RequestData();
        MethodTrace.end(88841);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88842);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The JSON string is fixed at this call, so changes made to data after build() are not
        // part of it. Null fields are left out of the JSON instead of being sent as null.
        boolean result = buildSaasApi("transfer.alarm.AlarmSoundSet", dataBuff, "217731");
        MethodTrace.end(88842);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88843);
        Response response = new Response();
        MethodTrace.end(88843);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/alarm/sound/config
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {
            public String sound;
        }

        public RequestData() {
            MethodTrace.begin(88839);
            // url is final and assigned only here. content is allocated now so that
            // data.content.sound can be written without a null check.
            url = "/device/alarm/sound/config";
            content = new Content();
            MethodTrace.end(88839);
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
            MethodTrace.begin(88840);
            Gson gson = new Gson();
            try {
                // A reply without _nouse leaves it at 0. A parse error is printed and swallowed,
                // so data may remain null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88840);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
