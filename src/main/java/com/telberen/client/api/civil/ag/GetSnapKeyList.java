/*
 * Wraps the civil.ag.GetSnapKeyList call. build() turns the public RequestData into JSON and hands
 * it to buildCivilApi under that method name. The Response from createResponse() later parses the
 * returned object into a ResponseData with a list of snapshot keys. data must be filled in before
 * build(), because serialization reads it at that moment.
 */
package com.telberen.client.api.civil.ag;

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
 * 查询快照钥匙
 */
public class GetSnapKeyList extends CivilApiRequest {
    /**
     * The boolean comes straight from buildCivilApi. The numeric fields count and snapKeyRecordId
     * are always serialized, even when left at 0, while null deviceId or apId are omitted. Setting
     * apId "a1" and count 5 gives {"apId":"a1","count":5,"snapKeyRecordId":0}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72075);
        boolean result = super.buildCivilApi(
                "civil.ag.GetSnapKeyList",
                new Gson().toJson(data));

        MethodTrace.end(72075);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72076);
        Response resp = new Response();
        MethodTrace.end(72076);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Binds the server's JSON to ResponseData via its string form. A parse failure is only
         * printed, so data stays null on a new Response.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72070);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72070);
        }
        /**
         * Holds the parsed snapshot keys once parseData succeeds. It is null before that or after
         * a failed parse.
         */
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * 快照钥匙列表
         */
        public static class SnapKeysElement {
            /**
             * 钥匙快照id
             */
            public long snapKeyRecordId;

            /**
             * 钥匙状态
             */
            public String status;

            /**
             * 钥匙ID
             */
            public String keyId;

            /**
             * 钥匙过期时间
             */
            public long expired;

            /**
             * 快照图片钥匙
             */
            public String snapKey;

            /**
             * 钥匙使用时间:为0时钥匙没被使用，只有一个时间
             */
            public long usedTime;

            /**
             * 钥匙未使用时间:为0时钥匙被使用或钥匙过期了，只有一个时间
             */
            public long unusedTime;
        }

        /**
         * 快照钥匙列表
         */
        public List<SnapKeysElement> snapKeys;

        /**
         * Because Gson calls this constructor, a reply without snapKeys gives an empty list.
         * Inside each element, a missing usedTime, unusedTime or expired reads as 0, so 0 here
         * cannot tell "absent" from an explicit zero.
         */
        public ResponseData() {
            MethodTrace.begin(72072);
            final List<SnapKeysElement> initVar = new ArrayList<SnapKeysElement>();
            this.snapKeys = initVar;;
            MethodTrace.end(72072);
        }
    }

    /**
     * {@link #build()}
     */
    public static class RequestData {
        /**
         * 设备ID
         */
        public String deviceId;

        /**
         * ap锁ID
         */
        public String apId;

        /**
         * 取最新的前count个数
         */
        public int count;

        /**
         * 起始记录ID,默认从最新的的记录开始
         */
        public long snapKeyRecordId;
    };
    public RequestData data;

    /**
     * Prepares an empty RequestData for the caller to populate before build().
     */
    public GetSnapKeyList() {
        MethodTrace.begin(72074);
        this.data = new RequestData();
        MethodTrace.end(72074);
    };
}
