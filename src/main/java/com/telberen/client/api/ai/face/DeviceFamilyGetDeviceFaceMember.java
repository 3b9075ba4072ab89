/*
 * Issues "ai.face.DeviceFamilyGetDeviceFaceMember" to fetch the members already placed in the
 * target area of a device channel. The request shape is the same as DeviceFamilyGetAllFaceMember,
 * but each returned element has only an id, a name and an image URL, with no selection flag.
 * build() serializes data for buildSaasApi, and parseData maps the reply.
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
 * 获取目标区域人员信息
 */
public class DeviceFamilyGetDeviceFaceMember extends SaasApiRequest {
    public RequestData data;

    public DeviceFamilyGetDeviceFaceMember() {
        MethodTrace.enter(71147);
        this.data = new RequestData();
        MethodTrace.exit(71147);
    }

    /**
     * deviceId and channelId are Strings, so a numeric channel still goes out quoted, e.g.
     * {"deviceId":"d1","channelId":"1"}.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71148);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DeviceFamilyGetDeviceFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71148);
        return result;
    }

    /**
     * Fresh Response each call, unparsed until parseData.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71149);
        Response response = new Response();
        MethodTrace.exit(71149);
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
         * Gson uses this constructor, so a reply that omits memberList leaves the empty list here
         * instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(71146);
            this.memberList = new ArrayList<MemberListElement>();
            MethodTrace.exit(71146);
        }

        /**
         * Any isSelected key in the reply is ignored because this class has no such field.
         * memberId falls back to 0 when absent.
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

        }

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71145);
            Gson gson=new Gson();
            try {
                // The this qualifier avoids assigning to the parameter. On a JsonParseException
                // the trace is printed and data keeps its prior value.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71145);
        }
    }
}
