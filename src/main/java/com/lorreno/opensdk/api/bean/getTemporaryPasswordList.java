/*
 * Lists the temporary passwords for one channel of a device. build serializes the token, deviceId
 * and channelId bean with Utils.toJSONByBean into buildApi under the getTemporaryPasswordList
 * name. The Response from createResponse maps the reply into chan, maxNumber and a list of
 * TemporarypasswordElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the getTemporaryPasswordList API. The body is the JSON form of data. */
public class getTemporaryPasswordList extends BaseRequest {

    public RequestData data;

    public getTemporaryPasswordList() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("getTemporaryPasswordList", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
        /**
         * channelId is sent as a String, while the reply reports the channel as the int chan.
         */
        public String channelId = "";
    }

    public static class ResponseData {
        public int chan;
        /**
         * maxNumber and chan are primitive ints, so they are 0 if the reply does not set them.
         */
        public int maxNumber;
        /**
         * temporarypassword starts as an empty list, not null.
         */
        public List<TemporarypasswordElement> temporarypassword = new ArrayList<TemporarypasswordElement>();
        /**
         * effectCount is an int; beginTime, endTime and password are Strings that are not parsed
         * here.
         */
        public static class TemporarypasswordElement { public String beginTime = ""; public String endTime = ""; public int effectCount; public String password = ""; }
    }
}
