/*
 * Requests "civil.device.GetDeviceSharePlus" and parses the reply into ResponseData. The request
 * takes the same deviceId and channelId as GetDeviceShare, serialized by build and passed to
 * buildCivilApi. createResponse returns a Response whose parseData fills data. Compared with
 * GetDeviceShare's reply, ResponseData has no owner field, and each share entry carries userId
 * instead of username, email and phoneNumber.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备的分享信息
 */
public class GetDeviceSharePlus extends CivilApiRequest {
    /**
     * Both fields start null, and Gson leaves null fields out, so only the ids that were set
     * appear in the request JSON.
     */
    public static class RequestData {
        public String channelId;
        public String deviceId;
    }

    /**
     * Filled by the caller and read once, at build time.
     */
    public GetDeviceSharePlus.RequestData data;

    public GetDeviceSharePlus() {
        MethodTrace.enter(75370);
        this.data = new GetDeviceSharePlus.RequestData();
        MethodTrace.exit(75370);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75371);
        // Returns buildCivilApi's result unchanged.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceSharePlus", (new Gson()).toJson(this.data));
        MethodTrace.exit(75371);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75372);
        GetDeviceSharePlus.Response response = new GetDeviceSharePlus.Response();
        MethodTrace.exit(75372);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Stays null if parsing fails or has not happened yet.
         */
        public GetDeviceSharePlus.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75363);
            Gson gson = new Gson();

            try {
                // Converts the JSONObject to text for Gson. Reply keys bind to fields by exact
                // name.
                this.data = gson.fromJson(object.toString(), GetDeviceSharePlus.ResponseData.class);
            } catch (JsonParseException e) {
                // The exception is printed and swallowed, so the caller must check data for null.
                e.printStackTrace();
            }
            MethodTrace.exit(75363);
        }
    }

    public static class ResponseData {
        public List<GetDeviceSharePlus.ResponseData.ShareInfosElement> shareInfos;
        public int allowShareCount;
        public int leftShareCount;
        /**
         * allowShareCount, leftShareCount and defaultNum read 0 when the reply lacks them.
         */
        public int defaultNum;

        public ResponseData() {
            MethodTrace.enter(75369);
            // Starts empty so the list is usable when the reply has no shareInfos key.
            this.shareInfos = new ArrayList<>();
            MethodTrace.exit(75369);
        }

        public static class ShareInfosElement {
            public GetDeviceSharePlus.ResponseData.ShareInfosElement.FriendInfo friendInfo;
            public String userIcon;
            public String functions;
            /**
             * Takes the place of GetDeviceShare's username, email and phoneNumber fields in this
             * reply.
             */
            public String userId;
            public long shareTime;
            public String nickname;

            public ShareInfosElement() {
                MethodTrace.enter(75365);
                // Pre-created so friendInfo.alias can be read as null, not through a null
                // friendInfo, when the key is absent.
                this.friendInfo = new GetDeviceSharePlus.ResponseData.ShareInfosElement.FriendInfo();
                MethodTrace.exit(75365);
            }

            public static class FriendInfo {
                public String alias;

                public FriendInfo() {
                }
            }
        }
    }
}
