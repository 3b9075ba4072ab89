/*
 * Wraps "ai.face.DeviceFamilyGetAllFaceMember", which lists face members for a device channel. For
 * each member it gives an id, a name, an image URL and whether it was added to the target area.
 * The request carries only deviceId and channelId. Response.parseData maps the reply onto a
 * ResponseData whose memberList the constructor sets up ahead of time.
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
 * 设备人脸信息
 */
public class DeviceFamilyGetAllFaceMember extends SaasApiRequest {
    public RequestData data;

    public DeviceFamilyGetAllFaceMember() {
        MethodTrace.enter(71142);
        this.data = new RequestData();
        MethodTrace.exit(71142);
    }

    /**
     * With both fields set the body is {"deviceId":"d1","channelId":"1"}; a null field is left
     * out.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71143);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DeviceFamilyGetAllFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71143);
        return result;
    }

    /**
     * Returns a Response with data null until parseData fills it.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71144);
        Response response = new Response();
        MethodTrace.exit(71144);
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

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * 成员名单
         */
        public List<MemberListElement> memberList;

        /**
         * Gson calls this no-arg constructor during deserialization. A reply with no memberList
         * key therefore yields an empty list rather than null, while an explicit "memberList":null
         * still sets null.
         */
        public ResponseData() {
            MethodTrace.enter(71141);
            this.memberList = new ArrayList<MemberListElement>();
            MethodTrace.exit(71141);
        }

        /**
         * isSelected is a String, so Gson turns a JSON true or 1 into the text "true" or "1".
         * Callers compare text, not booleans.
         */
        public static class MemberListElement {
            /**
             * 人员id
             */
            public long memberId;

            /**
             * 名字
             */
            public String name;

            /**
             * 图片url
             */
            public String downloadUrl;

            /**
             * 是否有被添加到目标区域
             */
            public String isSelected;

        }

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71140);
            Gson gson=new Gson();
            try {
                // A type mismatch in any element, such as a non-numeric memberId, fails the whole
                // parse. The trace is printed and data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71140);
        }
    }
}
