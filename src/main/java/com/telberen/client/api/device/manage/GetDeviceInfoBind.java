/*
 * Requests device.manage.GetDeviceInfoBind with prePage and page strings and maps the reply's
 * sninfo array into a list of sn and state pairs. build() serializes the request from data. The
 * Response from createResponse() fills ResponseData, whose constructor starts sninfo as an empty
 * list.
 */
package com.telberen.client.api.device.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDeviceInfoBind extends SaasApiRequest {
    public RequestData data;

    public GetDeviceInfoBind() {
		MethodTrace.enter(84589);
        data = new RequestData();
		MethodTrace.exit(84589);
    }

    @Override
    public boolean build() {
		MethodTrace.enter(84590);
        Gson object = new Gson();
        String json = object.toJson(data);
        // An unset prePage or page is left out of the JSON, so an untouched request sends {}.
        boolean result =  buildSaasApi("device.manage.GetDeviceInfoBind", json, "217731");
		MethodTrace.exit(84590);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
		MethodTrace.enter(84591);
        Response rsp = new Response();
		MethodTrace.exit(84591);
        return rsp;
    }

    public static class RequestData {
        public String prePage;
        public String page;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
			MethodTrace.enter(84587);
            Gson object = new Gson();

            try {
                // Each object in sninfo becomes one SninfoElement in reply order; a missing sninfo
                // key leaves the empty list, and a parse error is printed with data left null.
                data = object.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
			MethodTrace.exit(84587);
        }

    }

    public static class ResponseData {
        public List<SninfoElement> sninfo;

        /**
         * A non-null start lets callers loop over sninfo even when the reply leaves out the key.
         */
        public ResponseData() {
			MethodTrace.enter(84588);
            sninfo = new ArrayList<SninfoElement>();
			MethodTrace.exit(84588);
        }

        public static class SninfoElement {
            public String sn;
            public String state;
        }
    }

}
