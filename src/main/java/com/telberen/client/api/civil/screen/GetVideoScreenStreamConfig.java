/*
 * Sends the civil.screen.GetVideoScreenStreamConfig call and maps the reply into four ints, one
 * per layout field. The constructor creates RequestData. build serializes it with Gson and passes
 * it, with the method name, to buildCivilApi. createResponse returns a fresh Response whose
 * parseData decodes the reply.
 */
package com.telberen.client.api.civil.screen;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/*
 获取终端单画面，四画面，9画面，16画面的码流设置
*/
public class GetVideoScreenStreamConfig extends CivilApiRequest {
    public GetVideoScreenStreamConfig() {
        MethodTrace.begin(77484);
        data = new RequestData();
        MethodTrace.end(77484);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77485);
        Gson gson = new Gson();
        // The request carries only _nouse, so the body sent is {"_nouse":0}.
        boolean built = buildCivilApi("civil.screen.GetVideoScreenStreamConfig", gson.toJson(this.data));
        MethodTrace.end(77485);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77486);
        Response response = new Response();
        MethodTrace.end(77486);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(77483);
            Gson gson = new Gson();
            try {
                // Any of oneScreen, fourScreen, nineScreen or sixteenScreen that is absent from
                // the reply stays 0. On a JsonParseException only the trace is printed, and data
                // stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(77483);
        }
    }
    public static class ResponseData {
        public int oneScreen;
        public int fourScreen;
        public int nineScreen;
        public int sixteenScreen;
    }
    public RequestData data;

    public static class RequestData {
        /**
         * 这个可忽略
         */
        public int _nouse;
    }
}
