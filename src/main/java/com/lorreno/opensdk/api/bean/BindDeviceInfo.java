/*
 * Builds a bindDeviceInfo call and parses its reply. The caller fills the public data bean and
 * calls build(id), which passes buildApi the method name, the bean converted by
 * Utils.toJSONByBean, the id and "T", and returns buildApi's result. createResponse then supplies
 * a Response whose parseData maps the reply object into ResponseData through Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the bindDeviceInfo API. The body is the JSON form of data. */
public class BindDeviceInfo extends BaseRequest {

    public RequestData data;

    public BindDeviceInfo() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        // The bean is read when build runs, so a field changed afterwards is not in the built
        // request.
        return buildApi("bindDeviceInfo", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            // Until parseData runs, data stays null; afterwards it holds whatever
            // Utils.toBeanByJSON returns for the reply object.
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public String ability = "";
        public String caps = "";
        public int channelNum;
        public String status = "";
        /**
         * channels starts as an empty list, not null.
         */
        public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
        public static class ChannelsElement { public String channelAbility = ""; public int channelId; public String channelName = ""; public boolean channelOnline; }
    }
}
