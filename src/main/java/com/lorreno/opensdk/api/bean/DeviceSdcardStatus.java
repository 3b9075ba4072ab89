/*
 * Queries the status of one SD card on a device, chosen by index. build(id) serializes RequestData
 * with Utils.toJSONByBean and passes it to buildApi as "deviceSdcardStatus" with the flag "T".
 * RequestData also carries a final method field holding that same name. The Response from
 * createResponse keeps a ResponseData with a single status string.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**查询设备SD卡状态
 * Device SD card status
 *  */
public class DeviceSdcardStatus extends BaseRequest {

    /**
     * Set up in the constructor and read by build when it is called.
     */
    public RequestData data;

    public DeviceSdcardStatus() {
        MethodTrace.begin(87273);
        data = new RequestData();
        MethodTrace.end(87273);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.begin(87274);
        boolean built = buildApi("deviceSdcardStatus",
                Utils.toJSONByBean(data),
                id,
                "T");
        MethodTrace.end(87274);
        return built;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.begin(87275);
        Response response = new Response();
        MethodTrace.end(87275);
        return response;
    }

    public static class RequestData {
        /**
         * Final and fixed, so it cannot vary per request. It repeats the name build already passes
         * to buildApi.
         */
        public final String method = "deviceSdcardStatus";
        /**
         * token, deviceId and index all default to "". index is a string, not a number.
         */
        public String token="";
        //设备ID
        public String deviceId="";
        //sd卡编号
        public String index="";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87266);
            // Each call to parseData replaces data with a newly mapped ResponseData.
            this.data = Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.end(87266);
        }
    }

    public static class ResponseData {
        /**
         * Defaults to "" before any reply is parsed.
         */
        public String status = "";
    }
}
