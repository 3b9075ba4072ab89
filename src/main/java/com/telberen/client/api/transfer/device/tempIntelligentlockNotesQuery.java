/*
 * Fetches a page of a smart lock's operation records. The caller sets data.deviceId and the paging
 * values content.index and content.count. build() serializes data with Gson and passes it to
 * buildSaasApi with the service name and fixed version string. Response.parseData maps the reply's
 * data object into ResponseData, whose detail list holds one DetailElement per record, with every
 * field kept as a string.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class tempIntelligentlockNotesQuery extends SaasApiRequest {
    public RequestData data;

    public tempIntelligentlockNotesQuery() {
        MethodTrace.begin(89863);
        data = new RequestData();
        MethodTrace.end(89863);
    }

    public static class ResponseData {

        public List<DetailElement> detail;

        /**
         * Gson uses this constructor, so a reply without a detail key yields an empty list rather
         * than null.
         */
        public ResponseData() {
            MethodTrace.begin(89862);
            detail = new ArrayList<>();
            MethodTrace.end(89862);
        }


        /**
         * DetailElement has no constructor of its own, so record keys missing from the reply leave
         * the matching fields null. time and localTime are stored as received, with no conversion.
         */
        public static class DetailElement {

            /**
*          操作类型   *0 门锁运行 *1 门锁掉电 *2 门锁无电 *3 app端设置锁 *4 app端解锁
*
             */
            public String operateType;

            /**
*          钥匙类型 *0通行卡 *1 密码 *2 鸡械锁 *3（-1） ＊－1表示无效
             */
            public String keyType;

            /**
*          如果是鸡械锁 ，则表示鸡械序号，其他则表示序列号
             */
            public String name;

            /**
*          操作时间戳
             */
            public String time;

            /**
*          操作本地时间
             */
            public String localTime;

        }
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89861);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89861);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          开始下标 从大到小0，条数 表示0到-条
             */
            public int index;

            /**
*          获取多少条，默认10条，最多50条
             */
            public int count;

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89860);
            url = "/device/Intelligentlock/notes";
            // index and count are primitive ints and are always serialized. An unset pair
            // therefore goes out as content {"index":0,"count":0}.
            content = new Content();
            MethodTrace.end(89860);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89864);
        String service = "transfer.device.tempIntelligentlockNotesQuery";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89864);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89865);
        Response response = new Response();
        MethodTrace.end(89865);
        return response;
    }

}
