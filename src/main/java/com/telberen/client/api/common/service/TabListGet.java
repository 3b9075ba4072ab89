/*
 * Fetches the bottom tab bar icons from common.service.TabListGet. A caller adds
 * TabNameListElement entries to data.tabNameList, and build() serializes that list through
 * buildSaasApi. The Response from createResponse() maps the reply into a list of TabListElement
 * with Gson. Both lists start empty, so neither is null unless a reply carries an explicit null
 * for it.
 */
package com.telberen.client.api.common.service;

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
 * 底部tab栏图标获取
 *
 */
public class TabListGet extends SaasApiRequest {

    public RequestData data;

    public TabListGet() {
        MethodTrace.enter(81193);
        data = new RequestData();
        MethodTrace.exit(81193);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81194);
        // With one entry whose iconNameDefault is "home", the body becomes
        // {"tabNameList":[{"iconNameDefault":"home"}]}. With no entries it is {"tabNameList":[]}.
        boolean ret = buildSaasApi("common.service.TabListGet", new Gson().toJson(data), "217731");
        MethodTrace.exit(81194);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81195);
        Response ret = new Response();
        MethodTrace.exit(81195);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        /**
         * Tab栏信息
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81189);
            Gson gson = new Gson();
            try {
                // Gson runs the no-argument constructor before filling fields, so a reply without
                // tabList leaves an empty list.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is printed and swallowed, and data then stays null on a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81189);
        }
    }

    public static class ResponseData {
        public List<TabListElement> tabList;

        public ResponseData() {
            MethodTrace.enter(81191);
            // Starting empty lets callers iterate tabList without a null check when the key is
            // absent.
            tabList = new ArrayList<TabListElement>();
            MethodTrace.exit(81191);
        }

        public static class TabListElement {
            /**
             * 被选择时的图标
             */
            public String iconPicSelected;
            /**
             * 图片名称
             */
            public String iconName;
            /**
             * 原始的图标
             */
            public String iconPic;
            /**
             * 默认图标名称
             */
            public String iconNameDefault;
        }

    }

    public static class RequestData {
        public List<TabNameListElement> tabNameList;

        public RequestData() {
            MethodTrace.enter(81188);
            // Created here so callers can add to tabNameList right after construction.
            tabNameList = new ArrayList<TabNameListElement>();
            MethodTrace.exit(81188);
        }
        public static class TabNameListElement {
            public String iconNameDefault;
        }
    }
}
