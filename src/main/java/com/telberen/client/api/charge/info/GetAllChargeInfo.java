/*
 * Lists the services available for a service type, each with display text, an icon, level, mark
 * and link fields. build turns data into JSON with Gson and passes it to buildSaasApi as
 * charge.info.GetAllChargeInfo. The Response made by createResponse parses the reply into a list
 * of ServicesElement, kept in the order of the reply array.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAllChargeInfo extends SaasApiRequest {
    public RequestData data;

    public GetAllChargeInfo() { MethodTrace.begin(71671);
        data = new RequestData();
         MethodTrace.end(71671);
    }

    @Override
    public boolean build() { MethodTrace.begin(71673);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.GetAllChargeInfo", jsonOfData, "217731");
         MethodTrace.end(71673);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71675);
        Response response = new Response();
         MethodTrace.end(71675);
		return response;
    }

    public static class RequestData {
        /**
         * A null serviceType is omitted by Gson, so the request body becomes {}.
         */
        public String serviceType;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71667);
            Gson gson = new Gson();
            try {
                // Parse errors are only printed, so data stays null on a fresh Response and must
                // be checked before services is read.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71667);
        }
    }

    public static class ResponseData {
        public static class ServicesElement {
            /**
             * Every field is a string; level and mark are not parsed as numbers, so numeric
             * comparison needs a conversion by the caller.
             */
            public String desc, icon;
            public String level, mark;
            public String name;
            public String serviceType;
            public String url;
            public String buttonLink;
        }

        public List<ServicesElement> services;
        /**
         * Starts empty, so a reply without a services key still iterates as zero entries.
         */
        public ResponseData() { MethodTrace.begin(71669);
            services = new ArrayList<ServicesElement>();
            MethodTrace.end(71669);
        }
    }
}
