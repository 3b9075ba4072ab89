/*
 * Sends a list of msgType and updateStamp pairs to cloud.message.RefreshMessageGraphic. build()
 * serializes them with Gson. parseData decodes the reply into its own refreshInfos list, which
 * adds imageUrl and content to each msgType and updateStamp. Both sides pre-create their lists in
 * constructors, so an untouched request sends [] and a reply without the key gives an empty list.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefreshMessageGraphic extends SaasApiRequest {
    public RefreshMessageGraphic() {
        MethodTrace.enter(80974);
        this.data = new RequestData();
        MethodTrace.exit(80974);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80975);
        boolean b = buildSaasApi("cloud.message.RefreshMessageGraphic", new Gson().toJson(data), "217731");
        MethodTrace.exit(80975);
        return b;
    }
    public static class RequestData {
        public RequestData() {
            MethodTrace.enter(80971);
            // Starts empty rather than null, so elements can be added directly, and an untouched
            // request sends refreshInfos as [].
            this.refreshInfos = new ArrayList<RefreshInfosElement>();
            MethodTrace.exit(80971);
        }
        public List<RefreshInfosElement> refreshInfos ;
        public static class RefreshInfosElement {
            /**
             * updateStamp is a primitive long, so each element always sends it, as 0 unless set; a
             * null msgType is omitted from that element.
             */
            public long updateStamp ;
            public String msgType ;
        }
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80976);
        Response r = new Response();
        MethodTrace.exit(80976);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80972);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data keeps its previous value,
                // which is null at first.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80972);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80973);
            this.refreshInfos = new ArrayList<RefreshInfosElement>();
            MethodTrace.exit(80973);
        }
        public List<RefreshInfosElement> refreshInfos ;
        /**
         * A separate class from RequestData.RefreshInfosElement despite the same simple name, so
         * qualify it when both are in use. A missing updateStamp stays 0 and missing strings stay
         * null.
         */
        public static class RefreshInfosElement {
            public String msgType ;
            public long updateStamp ;
            public String imageUrl ;
            public String content ;
        }
    }
}
