/*
 * Builds the request that claims a rotate-table prize and reads back the reply. A caller fills the
 * public data fields first, because build serializes them at the moment it is called.
 * createResponse hands back a Response whose parseData copies the reply JSON into ResponseData,
 * where couponUrl is the single returned value.
 */
package com.telberen.client.api.game.rotateTable;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 领取奖品
 */
public class ObtainPrize extends SaasApiRequest {
    public ObtainPrize() {
        MethodTrace.enter(86418);
        data = new RequestData();
        MethodTrace.exit(86418);
    }

    public RequestData data;

    public static class RequestData{
        public long id;
        public String type;
        public String userName;
        public String contactInfo;
        public String address;
        public String detailAddress;
    }

    public boolean build()
    {
        MethodTrace.enter(86419);
        // Gson drops null fields, so with only id set to 5 the body is {"id":5}. id is a
        // primitive, so it is always sent, as 0 when unset.
        boolean bRet = buildSaasApi("game.rotateTable.ObtainPrize", (new Gson()).toJson(data), "217731");
        MethodTrace.exit(86419);
        return bRet;
    }

    public TelberenResponse createResponse()
    {
        MethodTrace.enter(86420);
        TelberenResponse response = new ObtainPrize.Response();
        MethodTrace.exit(86420);
        return response;
    }

    public static class ResponseData{
        public String couponUrl;
    }

    public static class Response extends SaasApiResponse
    {
        public ResponseData data;

        /**
         * Only JsonParseException is caught. It is printed and swallowed, and data keeps its prior
         * value, which is null on a fresh Response.
         */
        public void parseData(JSONObject dataObj)
        {
            MethodTrace.enter(86417);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(86417);
        }
    }
}
