/*
 * Calls "ai.face.DeviceFamilyRepositoryCreateByOtherDev", which adds existing members, listed by
 * name and memberId, to a channel of a given device with a repository type. build() serializes the
 * request, including the members array, with Gson for buildSaasApi. The reply maps only to a
 * placeholder ResponseData.
 */
package com.telberen.client.api.ai.face;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加人员到channelId，由APP变相将图片跨设备新增
 */
public class DeviceFamilyRepositoryCreateByOtherDev extends SaasApiRequest {
    public RequestData data;

    public DeviceFamilyRepositoryCreateByOtherDev() {
        MethodTrace.enter(71160);
        this.data = new RequestData();
        MethodTrace.exit(71160);
    }

    /**
     * repositoryType is a String here, unlike the int in CreateMemberRepository, so it goes out
     * quoted. Two members give "members":[{"name":"A","memberId":1},{"name":"B","memberId":2}].
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71161);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DeviceFamilyRepositoryCreateByOtherDev", gson.toJson(this.data), "217731");
        MethodTrace.exit(71161);
        return result;
    }

    /**
     * New Response each call; data null until parsed.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71162);
        Response response = new Response();
        MethodTrace.exit(71162);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 设备id
         */
        public String deviceId;

        /**
         * 通道id
         */
        public String channelId;

        /**
         * 仓库类型
         */
        public String repositoryType;

        /**
         * 成员列表
         */
        public List<MembersElement> members;

        /**
         * Pre-creating the list lets callers add members directly, and an untouched request sends
         * "members":[] rather than omitting the key.
         */
        public RequestData() {
            MethodTrace.enter(71158);
            this.members = new ArrayList<MembersElement>();
            MethodTrace.exit(71158);
        }

        /**
         * memberId is a primitive long, so every element sends it, as 0 if never set, while a null
         * name is dropped.
         */
        public static class MembersElement {
            /**
             * 名字
             */
            public String name;

            /**
             * memberId
             */
            public long memberId;

        }

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * no use
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71159);
            Gson gson=new Gson();
            try {
                // The this qualifier selects the field. A JsonParseException is printed and data
                // is left as it was.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71159);
        }
    }
}
