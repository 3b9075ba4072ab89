/*
 * Sends the sight.user.GetOfficialUser call with a body holding only _nouse and reads back a list
 * of long user ids. build serializes data with Gson for buildSaasApi, and the Response made by
 * createResponse fills its own data from the reply.
 */
package com.telberen.client.api.sight.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetOfficialUser extends SaasApiRequest {

    public static class RequestData  {
        public int  _nouse;
    }

    public static class ResponseData {
        public List<Long>  userIdList;

        /**
         * Because the list starts empty, userIdList stays empty, not null, when Gson finds no such
         * key in the reply.
         */
        public ResponseData(){
            MethodTrace.begin(87689);
            userIdList = new ArrayList<Long>();
            MethodTrace.end(87689);
        }
    }

    public RequestData data;

    public GetOfficialUser(){
        MethodTrace.begin(87690);
        data =  new RequestData();
        MethodTrace.end(87690);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87691);
        // The JSON text is produced here, so fields set on data after build are not in the sent
        // text. The result is kept in flag so the closing trace call runs before the return.
        boolean flag = buildSaasApi("sight.user.GetOfficialUser", new Gson().toJson(data), "217731");
        MethodTrace.end(87691);
        return flag;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.begin(87692);
        TelberenResponse res = new Response();
        MethodTrace.end(87692);
        return res;
    }

    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87688);
            Gson g = new Gson();
            try {
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87688);
        }
    }
}
