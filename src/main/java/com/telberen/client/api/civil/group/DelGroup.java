/*
 * Builds the request that deletes the group named by data.groupId. build turns data into JSON and
 * sends it with the civil.group.DelGroup method name through buildCivilApi, returning that call's
 * boolean. The Response from createResponse maps the reply's data object onto a ResponseData whose
 * single field is the int _nouse.
 */
package com.telberen.client.api.civil.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 删除分组
 */
public class DelGroup extends CivilApiRequest {
    public RequestData data;

    public DelGroup() {
        MethodTrace.enter(76666);
        data = new RequestData();
        MethodTrace.exit(76666);
    }

    public static class RequestData {
        /**
         * 分组Id，长整形
         */
        public long groupId;

    }

    public static class ResponseData {
        /**
         * Gson sets this only when the reply's data object has a matching key; otherwise it keeps
         * the default 0.
         */
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.enter(76665);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Because the parse error is caught here, the exit trace after it still runs and
                // data stays as it was.
                e.printStackTrace();
            }
            MethodTrace.exit(76665);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76667);
        Gson gson = new Gson();
        // groupId is a primitive, so it is always written; an id that was never set goes out as
        // {"groupId":0}.
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.DelGroup", jsonString);
        MethodTrace.exit(76667);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76668);
        Response result = new Response();
        MethodTrace.exit(76668);
        return result;
    }


}
