/*
 * Fetches share information for a device or channel through "civil.device.GetDeviceShare" and
 * parses the reply. The caller sets deviceId and channelId on data. build serializes data with
 * Gson and forwards it to buildCivilApi. createResponse returns a Response whose parseData maps
 * the reply into ResponseData. The nested constructors pre-create shareInfos and each friendInfo,
 * so those stay non-null even when their keys are missing.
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
public class GetDeviceShare extends CivilApiRequest {
    /**
     * Both ids are strings, and there is no constructor. Any id left null is dropped from the
     * JSON, so an untouched instance sends {}.
     */
    public static class RequestData {
        public String channelId;
        public String deviceId;
    }

    /**
     * Serialized by build, so it must be filled before build is called.
     */
    public GetDeviceShare.RequestData data;

    public GetDeviceShare() {
        MethodTrace.enter(75352);
        this.data = new GetDeviceShare.RequestData();
        MethodTrace.exit(75352);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75353);
        // The JSON reflects data at this moment, and the boolean comes straight from
        // buildCivilApi.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceShare", (new Gson()).toJson(this.data));
        MethodTrace.exit(75353);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75354);
        GetDeviceShare.Response response = new GetDeviceShare.Response();
        MethodTrace.exit(75354);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until parseData succeeds. A parse error leaves it null.
         */
        public GetDeviceShare.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75349);
            Gson gson = new Gson();

            try {
                // Gson matches reply keys to field names. Keys with no matching field are skipped,
                // and missing ints default to 0.
                this.data = gson.fromJson(object.toString(), GetDeviceShare.ResponseData.class);
            } catch (JsonParseException e) {
                // Only logs the failure. Nothing tells the caller except the unchanged data.
                e.printStackTrace();
            }
            MethodTrace.exit(75349);
        }
    }

    public static class ResponseData {
        public List<GetDeviceShare.ResponseData.ShareInfosElement> shareInfos;
        /**
         * allowShareCount, leftShareCount and defaultNum are ints and read 0 when absent, which
         * cannot be told apart from a real 0.
         */
        public int allowShareCount;
        public int leftShareCount;
        public String owner;
        public int defaultNum;

        public ResponseData() {
            MethodTrace.enter(75351);
            // An empty default means iterating shareInfos is safe when the reply has no such key.
            this.shareInfos = new ArrayList<>();
            MethodTrace.exit(75351);
        }

        /**
         * One entry of shareInfos. shareTime is a long, so large numeric values fit.
         */
        public static class ShareInfosElement {
            public GetDeviceShare.ResponseData.ShareInfosElement.FriendInfo friendInfo;
            public String userIcon;
            public String username;
            public String email;
            public String phoneNumber;
            public String functions;
            public long shareTime;
            public String nickname;

            public ShareInfosElement() {
                MethodTrace.enter(75350);
                // friendInfo is created up front, so when the key is missing, reading
                // friendInfo.alias gives null instead of throwing.
                this.friendInfo = new GetDeviceShare.ResponseData.ShareInfosElement.FriendInfo();
                MethodTrace.exit(75350);
            }

            public static class FriendInfo {
                public String alias;

                public FriendInfo() {
                }
            }
        }
    }
}
