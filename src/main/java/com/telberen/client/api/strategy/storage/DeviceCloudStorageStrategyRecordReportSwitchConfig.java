/*
 * Sets the record switch status for one channel of one device. channelId, deviceId and
 * recordSwitchStatus are serialized as JSON under
 * strategy.storage.DeviceCloudStorageStrategyRecordReportSwitchConfig, and the reply carries one
 * result string. Fill data before calling build, which reads it once.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceCloudStorageStrategyRecordReportSwitchConfig extends SaasApiRequest
{
    //请求数据
    public RequestData data;

    public DeviceCloudStorageStrategyRecordReportSwitchConfig()
    {
        MethodTrace.enter(88215);
        data = new RequestData();
        MethodTrace.exit(88215);
    }

    @Override
    public boolean build()
    {
        MethodTrace.enter(88216);
        Gson gson = new Gson();
        // Gson's defaults leave null fields out of the JSON, so an unset recordSwitchStatus is
        // missing from the body rather than sent as null.
        boolean flag = buildSaasApi("strategy.storage.DeviceCloudStorageStrategyRecordReportSwitchConfig",
                gson.toJson(data), "217731");
        MethodTrace.exit(88216);
        return flag;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(88217);
        Response response = new Response();
        MethodTrace.exit(88217);
        return response;
    }

    //响应数据
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject)
        {
            MethodTrace.enter(88214);
            Gson gson = new Gson();
            try
            {
                // A JsonParseException is printed and swallowed, which leaves data null on a new
                // Response.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(88214);
        }
    }

    public static class RequestData
    {
        public String channelId;
        public String deviceId;
        /**
         * Sent as whatever string the caller sets; no allowed values are enforced here.
         */
        public String recordSwitchStatus;
    }

    public static class ResponseData
    {
        public String result;
    }
}
