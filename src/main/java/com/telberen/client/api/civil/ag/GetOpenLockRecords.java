/*
 * Wraps the civil.ag.GetOpenLockRecords call. A caller fills the public data field, then build()
 * serializes it with Gson and passes the method name and JSON body to buildCivilApi.
 * createResponse() supplies a Response, whose parseData() turns the returned JSON object into a
 * ResponseData holding a list of unlock records. The only setup build() needs is for data's fields
 * to be assigned before it is called.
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
 * 查询开锁记录
 */
public class GetOpenLockRecords extends CivilApiRequest {
    /**
     * Returns whatever buildCivilApi reports. Gson leaves null strings out but writes primitives,
     * so an unset count and unlockRecordId still go out as 0. For example, with only deviceId "d1"
     * set, the body is {"deviceId":"d1","count":0,"unlockRecordId":0}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72067);
        boolean result = super.buildCivilApi(
                "civil.ag.GetOpenLockRecords",
                new Gson().toJson(data));

        MethodTrace.end(72067);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72068);
        Response resp = new Response();
        MethodTrace.end(72068);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Goes through the object's string form so Gson can bind it to ResponseData. On a
         * JsonParseException the stack trace is printed and data keeps its earlier value, which is
         * null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72061);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72061);
        }
        /**
         * Null until parseData binds a result, so check it before reading unlockRecords.
         */
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * 开锁记录
         */
        public static class UnlockRecordsElement {
            /**
             * 开锁使用的钥匙类型
             */
            public String type;

            /**
             * 开锁使用的钥匙ID
             */
            public String keyId;

            /**
             * 开锁使用的钥匙名
             */
            public String name;

            /**
             * 开锁记录id
             */
            public long unlockRecordId;

            /**
             * 开锁时间:毫秒UTC时间戳
             */
            public long unlockTime;

            /**
             * 可选,开锁结果。仅当加了指令参数number时，才返回该参数
             */
            public boolean result;

            /**
             * 可选,开锁总人数。仅当加了指令参数number时，才返回该参数
             */
            public int number;
        }

        /**
         * 开锁记录
         */
        public List<UnlockRecordsElement> unlockRecords;

        /**
         * Gson uses this no-arg constructor when it builds the object. A response with no
         * unlockRecords key therefore yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(72064);
            final List<UnlockRecordsElement> initVar = new ArrayList<UnlockRecordsElement>();
            this.unlockRecords = initVar;;
            MethodTrace.end(72064);
        }
    };

    /**
     * {@link #build()}
     */
    public static class RequestData {
        /**
         * 前端摄像机ID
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
        public long unlockRecordId;
    };

    public RequestData data;

    /**
     * Creates data up front so callers can assign request fields directly before calling build().
     */
    public GetOpenLockRecords() {
        MethodTrace.begin(72066);
        this.data = new RequestData();
        MethodTrace.end(72066);
    };
}
