/*
 * Sends the delete call in the nested form used by buildCivilApi. deviceId sits at the top level,
 * while the channel and the names to delete sit inside transferContent. Both constructors create
 * their objects up front, so callers can fill data.transferContent.names directly. build()
 * serializes the whole tree, and createResponse() supplies the Response that maps the reply.
 */
package com.telberen.client.api.things.collection;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferDeleteCollection extends CivilApiRequest {
    public static class RequestData {
        public static class TransferContent {
            /**
             * An int here, unlike the String channelId of the SaaS requests, so it is always
             * written and defaults to 0.
             */
            public int channelId;
            public List<String> names;

            public TransferContent() {
                MethodTrace.begin(88409);
                names = new ArrayList<>();
                MethodTrace.end(88409);
            }
        }
        public String deviceId;
        /**
         * Created in the constructor; setting it to null drops the whole "transferContent" key
         * from the JSON.
         */
        public TransferContent transferContent;

        public RequestData() {
            MethodTrace.begin(88410);
            transferContent = new TransferContent();
            MethodTrace.end(88410);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public TransferDeleteCollection() {
        MethodTrace.begin(88412);
        data = new RequestData();
        MethodTrace.end(88412);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88413);
        Gson gson = new Gson();
        // No third argument is passed here, unlike the buildSaasApi calls. With deviceId "d1" and
        // names ["a"], the JSON is
        // {"deviceId":"d1","transferContent":{"channelId":0,"names":["a"]}}.
        boolean result = buildCivilApi("things.collection.TransferDeleteCollection", gson.toJson(data));
        MethodTrace.end(88413);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88414);
        Response response = new Response();
        MethodTrace.end(88414);
        return response;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jobj) {
            MethodTrace.begin(88411);
            Gson gson = new Gson();
            try {
                // Errors are printed and swallowed; data stays null in that case.
                data = gson.fromJson(jobj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88411);
        }
    }
}
