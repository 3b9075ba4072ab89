/*
 * Issues the civil.stream.GetTransferStreamList call and reads back one count. build() serializes
 * RequestData with Gson and hands it to buildCivilApi under the call name, and the Response from
 * createResponse() has parseData fill ResponseData from the reply JSON.
 */
package com.telberen.client.api.civil.stream;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetTransferStreamList extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79018);
            Gson gson = new Gson();
            try {
                // A reply with no num key still maps, leaving num at 0; a reply that fails to map
                // is printed and leaves data null.
                this.data = gson.fromJson( inputJson.toString(), GetTransferStreamList.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79018);
        }
    }


    public RequestData data;

    public GetTransferStreamList() {
        MethodTrace.enter(79029);
        this.data = new RequestData();
        MethodTrace.exit(79029);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79030);
        boolean build = buildCivilApi( "civil.stream.GetTransferStreamList", new Gson().toJson( this.data ) );
        MethodTrace.exit(79030);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        // Each call returns a new, empty Response; its data is set only once parseData runs on it.
        MethodTrace.enter(79031);
        Response response = new Response();
        MethodTrace.exit(79031);
        return response;
    }

    public static class ResponseData {
        public int num;
    }

    public static class RequestData {
        /**
         * Being a primitive int, _nouse is always written, 0 unless set, so the body is
         * {"_nouse":0} rather than an empty object.
         */
        public int _nouse;
    }
}
