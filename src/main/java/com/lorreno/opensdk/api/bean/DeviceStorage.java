/*
 * Queries the used and total storage of one device, with the storage slot picked by index.
 * build(id) passes RequestData through Utils.toJSONByBean to buildApi as "deviceStorage" with the
 * flag "T". The Response from createResponse fills a ResponseData holding two long byte counts via
 * Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**查询设备存储空间
 * Device storage usage
 *  */
public class DeviceStorage extends BaseRequest {

    /**
     * Created by the constructor; its fields must be set before build reads them.
     */
    public RequestData data;

    public DeviceStorage() {
        MethodTrace.begin(87279);
        data = new RequestData();
        MethodTrace.end(87279);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.begin(87280);
        boolean built = buildApi("deviceStorage",
                Utils.toJSONByBean(data),
                id,
                "T");
        MethodTrace.end(87280);
        return built;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.begin(87281);
        Response response = new Response();
        MethodTrace.end(87281);
        return response;
    }

    /**
     * All three fields are strings defaulting to "", including the numeric-looking index.
     */
    public static class RequestData {
        //设备ID
        public String deviceId="";
        //String类型，用来授权参数
        public String token="";
        //存储编号
        public String index="";

    }
    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87277);
            this.data = Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.end(87277);
        }
    }

    public static class ResponseData {
        /**
         * Counts are long because int stops at 2,147,483,647 bytes. Free space is totalBytes minus
         * usedBytes, for example 64,000,000,000 - 12,000,000,000 = 52,000,000,000.
         */
        public long usedBytes;
        public long totalBytes;
    }
}
