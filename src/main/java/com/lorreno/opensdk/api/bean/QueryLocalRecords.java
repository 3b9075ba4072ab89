/*
 * Lists local records on one channel of a device between beginTime and endTime, filtered by type
 * and queryRange, with a sessionId. build serializes the bean through Utils.toJSONByBean into
 * buildApi under the queryLocalRecords name. The Response from createResponse maps the reply into
 * a sessionId and a list of RecordsElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the queryLocalRecords API. The body is the JSON form of data. */
public class QueryLocalRecords extends BaseRequest {

    public RequestData data;

    public QueryLocalRecords() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("queryLocalRecords", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
        public String channelId = "";
        public String type = "";
        /**
         * The times are plain Strings, and no format or ordering between beginTime and endTime is
         * checked before build.
         */
        public String beginTime = "";
        public String endTime = "";
        public String queryRange = "";
        public String sessionId = "";
    }

    public static class ResponseData {
        /**
         * The reply's sessionId is a String like RequestData.sessionId, so it can be copied into a
         * new request's data without conversion.
         */
        public String sessionId = "";
        public List<RecordsElement> records = new ArrayList<RecordsElement>();
        /**
         * fileLength is a long, so sizes above Integer.MAX_VALUE fit, while times and type stay
         * Strings.
         */
        public static class RecordsElement { public String recordId = ""; public String beginTime = ""; public String endTime = ""; public long fileLength; public String type = ""; }
    }
}
