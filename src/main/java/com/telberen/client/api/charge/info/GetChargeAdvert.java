/*
 * Fetches the advert entries for a charge type, each with a link URL, a resource URL and type
 * strings. build serializes chargeType with Gson and sends it to buildSaasApi as
 * charge.info.GetChargeAdvert. The Response from createResponse parses the reply into a list of
 * DetailsElement.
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

public class GetChargeAdvert extends SaasApiRequest {
    public RequestData data;
    
    public GetChargeAdvert() { MethodTrace.begin(71697);
        data = new RequestData();
         MethodTrace.end(71697);
    }
    
    @Override
    public boolean build() { MethodTrace.begin(71698);
        boolean success = false;
        Gson gson = new Gson();
        String jsonOfData = gson.toJson(data);
        success = buildSaasApi("charge.info.GetChargeAdvert", jsonOfData, "217731");
         MethodTrace.end(71698);
		return success;
    }

    @Override
    public TelberenResponse createResponse() { MethodTrace.begin(71700);
        Response response = new Response();
         MethodTrace.end(71700);
		return response;
    }
    
    public static class RequestData {
        /**
         * Omitted from the JSON while null, giving {}.
         */
        public String chargeType;
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) { MethodTrace.begin(71686);
            Gson gson = new Gson();
            try {
                // A JsonParseException leaves data null; a well-formed reply always yields a
                // non-null details list.
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(71686);
        }
    }

    public static class ResponseData {
        public static class DetailsElement {
            public String url;
            /**
             * resourceType and urlType are raw strings; no behaviour in this class branches on
             * them.
             */
            public String resourceUrl, resourceType;
            public String urlType;
        }

        public List<DetailsElement> details;
        /**
         * Starts empty, so a reply without details iterates as zero entries.
         */
        public ResponseData() { MethodTrace.begin(71692); details = new ArrayList<DetailsElement>(); MethodTrace.end(71692); }
    }
}
