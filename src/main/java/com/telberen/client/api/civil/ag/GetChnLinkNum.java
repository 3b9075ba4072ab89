/*
 * Sends the civil.ag.GetChnLinkNum call, whose request carries only _nouse and whose reply lists,
 * per device channel, a num count and an isExceed flag. build passes Gson's JSON of data with the
 * method name to buildCivilApi. createResponse returns the Response whose parseData binds the
 * reply.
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

public class GetChnLinkNum extends CivilApiRequest {

    public GetChnLinkNum(){
        MethodTrace.enter(72056);
        data = new RequestData();
        MethodTrace.exit(72056);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72051);
            Gson gson = new Gson();
            try {
                // An entry missing isExceed reads as false, and one missing num reads as 0.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(72051);
        }
    }

    public static class ResponseData {

        public static class LinkagesElement {
            public String deviceId;
            public String channelId;
            public int num;
            public boolean isExceed;
        }

        public List<LinkagesElement> linkages;

        public ResponseData() {
            MethodTrace.enter(72054);
            // Filled in the constructor that Gson calls, so a reply without linkages yields an
            // empty list.
            linkages = new ArrayList<>();
            MethodTrace.exit(72054);
        }
    }

    public static class RequestData {
        /**
         * Serialized as 0 by default, so the request body is {"_nouse":0} unless this field is
         * set.
         */
        public int _nouse;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(72057);
        boolean ss = buildCivilApi("civil.ag.GetChnLinkNum", new Gson().toJson(this.data));
        MethodTrace.exit(72057);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72058);
        Response response = new Response();
        MethodTrace.exit(72058);
        return response;
    }
}
