/*
 * Wraps "ai.face.GetAllFaceMember", which lists every member with its name, image URL, memberId
 * and the repository types it belongs to. The request has no real parameters. The Response relies
 * on Gson calling the no-arg constructors so that missing lists come back empty rather than null.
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
 * 获取人脸库所有信息
 */
public class GetAllFaceMember extends SaasApiRequest {
    public RequestData data;

    public GetAllFaceMember() {
        MethodTrace.enter(71166);
        this.data = new RequestData();
        MethodTrace.exit(71166);
    }

    /**
     * The request holds only the int _nouse, so the body is always {"_nouse":0}.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71167);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.GetAllFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71167);
        return result;
    }

    /**
     * A new Response per call; data stays null until parseData.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71168);
        Response response = new Response();
        MethodTrace.exit(71168);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * no use
         */
        public int _nouse;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * 成员名单
         */
        public List<MemberListElement> memberList;

        /**
         * Gson calls this constructor while parsing, so a reply with no memberList key gives an
         * empty list. An explicit null still sets null.
         */
        public ResponseData() {
            MethodTrace.enter(71165);
            this.memberList = new ArrayList<MemberListElement>();
            MethodTrace.exit(71165);
        }

        public static class MemberListElement {
            /**
             * 名字
             */
            public String name;

            /**
             * 图片url
             */
            public String downloadUrl;

            /**
             * memberId
             */
            public long memberId;

            /**
             * 该人员所包含的仓库种类
             */
            public List<Integer> repositoryTypeList;

            /**
             * Gson also builds each element with this constructor, so a member without
             * repositoryTypeList gets an empty list. A non-integer entry in that array fails the
             * whole parse.
             */
            public MemberListElement() {
                MethodTrace.enter(71164);
                this.repositoryTypeList = new ArrayList<Integer>();
                MethodTrace.exit(71164);
            }
        }

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71163);
            Gson gson=new Gson();
            // The this qualifier is needed because the parameter hides the field. On a
            // JsonParseException the trace is printed and data keeps its previous value.
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71163);
        }
    }
}
