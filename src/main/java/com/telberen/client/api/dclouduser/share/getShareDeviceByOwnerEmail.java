/*
 * Sends an ownerEmail to "dclouduser.share.getShareDeviceByOwnerEmail" and reads back a list of
 * strings in deviceCodeList. The caller sets data.ownerEmail and calls build, which serializes it
 * with Gson for buildSaasApi. The Response from createResponse then parses the reply.
 */
package com.telberen.client.api.dclouduser.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class getShareDeviceByOwnerEmail extends SaasApiRequest {
    public getShareDeviceByOwnerEmail(){
        super();
        MethodTrace.enter(83521);
        this.data     = new RequestData();
        MethodTrace.exit(83521);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(83522);
        Gson gson = new Gson();
        String data = gson.toJson(this.data);
        // A null ownerEmail is omitted by Gson, leaving the body {}.
        boolean status = buildSaasApi("dclouduser.share.getShareDeviceByOwnerEmail", data, "220452");
        MethodTrace.exit(83522);
        return status;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(83523);
        Response res =  new Response();
        MethodTrace.exit(83523);
        return res;
    }

    public static class RequestData {
        public String ownerEmail;
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(83520);
            // Gson creates ResponseData through this constructor, so a reply without
            // deviceCodeList leaves an empty list rather than null.
            deviceCodeList = new ArrayList<String>();
            MethodTrace.exit(83520);
        }

        public List<String> deviceCodeList;
    }

    public RequestData data;
    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(83519);
            Gson gson = new Gson();
            try {
                // Unknown reply keys are skipped. A JsonParseException is caught and printed, so
                // data stays null on a fresh Response.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(83519);
        }
        public ResponseData data;
    }
}
