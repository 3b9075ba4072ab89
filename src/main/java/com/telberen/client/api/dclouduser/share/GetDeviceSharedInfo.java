/*
 * Sends a deviceCode to "dclouduser.share.GetDeviceSharedInfo" and reads back a list of share
 * records plus the counts shareCount, leftShareCount and allowShareCount and the ownerAccount. The
 * caller sets data.deviceCode and calls build, which serializes the request and hands it to
 * buildSaasApi with its own code string. createResponse gives the Response whose parseData fills
 * ResponseData and each ShareInfoListElement from the reply JSON.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDeviceSharedInfo extends SaasApiRequest {
    public GetDeviceSharedInfo(){
        super();
        MethodTrace.enter(83381);
        this.data     = new RequestData();
        MethodTrace.exit(83381);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83382);
        Gson gson = new Gson();
        String data = gson.toJson(this.data);
        // A null deviceCode is left out by Gson, so the body becomes {}.
        boolean status = buildSaasApi("dclouduser.share.GetDeviceSharedInfo", data, "221604");
        MethodTrace.exit(83382);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83383);
        Response res =  new Response();
        MethodTrace.exit(83383);
        return res;
    }

    public static class RequestData {
        public String deviceCode;
    }
    public static class ResponseData {


        public ResponseData() {
            MethodTrace.enter(83288);
            // Gson creates ResponseData through this constructor, so when the reply lacks
            // shareInfoList the list stays empty rather than null.
            shareInfoList = new ArrayList<ShareInfoListElement>();
            MethodTrace.exit(83288);
        }

        public static class ShareInfoListElement {
            /**
             * shareTime is a long, while date, beginDate, configureTime and arcEndTime are
             * Strings. A shareTime value that cannot be read as a number makes Gson fail with a
             * JsonParseException for the whole reply.
             */
            public long shareTime;
            public String accountStatus;
            public String functions;
            public String picPath;
            public String userId;
            public String account;
            public String status;
            public String date;
            public String shareType;
            public String configureTime;
            public String companyAddress;
            public String companyEmail;
            public String companyId;
            public String companyName;
            public String beginDate;
            public String reason;
            /**
             * Defaults to 0 when the key is absent, so a real 0 cannot be told apart from a
             * missing value.
             */
            public int depositPeriod;
            public String arcEndTime;
            public String arcAuth;
        }
        /**
         * These count fields are Strings. Convert them before doing arithmetic; for example,
         * leftShareCount "3" must be parsed to get the number 3.
         */
        public String shareCount;
        public List<ShareInfoListElement> shareInfoList;
        public String ownerAccount;
        public String leftShareCount;
        public String allowShareCount;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83285);
            Gson gson = new Gson();
            try {
                // On a parse failure the trace is printed and data keeps its prior value, null on
                // a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83285);
        }
        public ResponseData data;
    }
}
